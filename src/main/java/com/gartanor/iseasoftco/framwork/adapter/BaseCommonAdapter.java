package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 通用适配器: 子类用 newView 建 Holder, 用 bindView 填数据; Holder 存在条目视图的 tag 里复用.
 */
public abstract class BaseCommonAdapter<T, H extends ViewHolder> extends BaseAdapter {
    public Context mContext;
    protected List<T> datas = new ArrayList<>();

    public BaseCommonAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<T> data) {
        this.datas = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return datas;
    }

    public void addData(List<T> data) {
        if (data != null) {
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            holder = newView(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        bindView(holder, position, getItem(position));
        return convertView;
    }

    /** 所在界面 (BaseActivity) 的加载框; mContext 不是 BaseActivity 时抛出 NullPointerException */
    public LoadingView getLoading() {
        if (mContext instanceof BaseActivity) {
            return ((BaseActivity) mContext).mLoadingView;
        }
        throw new NullPointerException();
    }

    protected abstract H newView(ViewGroup parent, int viewType);

    protected abstract void bindView(H holder, int position, T data);
}
