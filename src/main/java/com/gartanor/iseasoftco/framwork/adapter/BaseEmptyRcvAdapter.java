package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.plugins.gloading.GlobalLoadingStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 带空状态的列表适配器: 条目布局由 getLayoutResId 给出, Holder (H) 按泛型参数反射创建;
 * 列表为空时显示一行 GlobalLoadingStatusView (加载中 / 暂无数据 / 加载失败,点击重试), 点击时回调 setEmptyView 给的
 * OnEmptyLister, 或让传入的下拉刷新布局重新刷新.
 */
public abstract class BaseEmptyRcvAdapter<T, H extends RcvHolder> extends BaseRcvAdapter<T, H> {
    public static final int TYPE_EMPTY = -0x100;
    public static final int STATE_LOADING = GlobalLoadingStatusView.STATUS_LOADING,
            STATE_EMPTY = GlobalLoadingStatusView.STATUS_EMPTY, STATE_FAILED = GlobalLoadingStatusView.STATUS_FAILED;
    private int mState = STATE_EMPTY;
    private View mRefreshView;
    private GlobalLoadingStatusView.OnEmptyLister mEmptyLister;
    private boolean mUseEmpty;
    /** 条目布局 id: 子类可在构造时赋值 (getLayoutResId 由子类给出) */
    protected int mLayoutResId;

    public BaseEmptyRcvAdapter(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();

    /** 传入列表所在的刷新布局: 打开空状态行, 点空状态行时刷新它 */
    @Override
    public void setEmptyView(View refreshView) {
        mRefreshView = refreshView;
        mUseEmpty = true;
        notifyDataSetChanged();
    }

    /** 打开空状态行, 点空/失败状态时回调 lister */
    public void setEmptyView(GlobalLoadingStatusView.OnEmptyLister lister) {
        mEmptyLister = lister;
        mUseEmpty = true;
        notifyDataSetChanged();
    }

    /** 加载完成而没有数据 (调用处都在空结果之后): 空状态行显示 暂无数据 */
    public void showLoadingEmpty() {
        showEmpty();
    }

    public void showLoadFailed() {
        mUseEmpty = true;
        mState = STATE_FAILED;
        notifyDataSetChanged();
    }

    public void showEmpty() {
        mUseEmpty = true;
        mState = STATE_EMPTY;
        notifyDataSetChanged();
    }

    @Override
    public void setDatas(java.util.List<T> datas) {
        if (mState == STATE_LOADING) mState = STATE_EMPTY;
        super.setDatas(datas);
    }

    public int getState() {
        return mState;
    }

    private boolean showEmptyRow() {
        return mUseEmpty && (datas == null || datas.isEmpty());
    }

    @Override
    public int getItemCount() {
        return showEmptyRow() ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return showEmptyRow() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            GlobalLoadingStatusView v = new GlobalLoadingStatusView(parent.getContext());
            v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(v) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        return createHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_EMPTY) {
            GlobalLoadingStatusView v = (GlobalLoadingStatusView) holder.itemView;
            v.setStatus(mState);
            v.setOnEmptyLister(() -> {
                if (mEmptyLister != null) mEmptyLister.onRefer();
                else if (mRefreshView instanceof SmartRefreshLayout) ((SmartRefreshLayout) mRefreshView).autoRefresh();
            });
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /** 按子类声明的第二个泛型参数 (H) 反射创建 Holder; 内部类的外部实例就是本适配器 */
    @SuppressWarnings("unchecked")
    protected H createHolder(View view) {
        try {
            Class<?> c = getClass();
            Type t = c.getGenericSuperclass();
            while (!(t instanceof ParameterizedType) || ((ParameterizedType) t).getRawType() != BaseEmptyRcvAdapter.class) {
                c = c.getSuperclass();
                t = c.getGenericSuperclass();
            }
            Class<H> hc = (Class<H>) ((ParameterizedType) t).getActualTypeArguments()[1];
            if (hc.getEnclosingClass() != null && !Modifier.isStatic(hc.getModifiers())) {
                Constructor<H> con = hc.getDeclaredConstructor(hc.getEnclosingClass(), View.class);
                con.setAccessible(true);
                return con.newInstance(this, view);
            }
            Constructor<H> con = hc.getDeclaredConstructor(View.class);
            con.setAccessible(true);
            return con.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot create holder for " + getClass().getName(), e);
        }
    }
}
