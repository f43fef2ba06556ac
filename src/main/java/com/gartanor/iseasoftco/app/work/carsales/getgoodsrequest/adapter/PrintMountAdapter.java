package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.model.PrintMountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印份数格子 (PrintPreviewActivity): 每格一个份数, 选中的一格蓝底白字 (默认第一格);
 * 点一格时以该格的份数 (mount) 回调 OnSelectDateListener.
 */
public class PrintMountAdapter extends BaseAdapter {
    private final Context mContext;
    private List<PrintMountBean> mData = new ArrayList<>();
    private int selected = 0;
    private OnSelectDateListener onSelectDateListener;

    public interface OnSelectDateListener {
        void select(int pos);
    }

    public PrintMountAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PrintMountBean> data) {
        mData = data == null ? new ArrayList<>() : data;
        selected = 0;
        notifyDataSetChanged();
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public PrintMountBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(14);
        final PrintMountBean bean = getItem(position);
        tv.setText(bean.getNameMount());
        boolean isSelected = position == selected;
        tv.setBackgroundColor(isSelected ? Color.parseColor("#1E88E5") : Color.parseColor("#EEEEEE"));
        tv.setTextColor(isSelected ? Color.WHITE : Color.parseColor("#333333"));
        tv.setOnClickListener(v -> {
            selected = position;
            notifyDataSetChanged();
            if (onSelectDateListener != null) onSelectDateListener.select(bean.getMount());
        });
        return tv;
    }
}
