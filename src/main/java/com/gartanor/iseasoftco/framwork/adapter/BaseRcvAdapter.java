/*
 * Base RecyclerView adapter that holds a mutable item list, forwards row taps and long presses to
 * an OnItemClickListener, and hands each row to a subclass through bindView with its position and
 * item. setDatas replaces the list and addDatas extends it, and both trigger a full refresh. An
 * optional empty view lives in a FrameLayout built on first use, and getEmptyViewCount counts it
 * only while the list is empty. The loading helpers reach the LoadingView of the hosting
 * BaseActivity when the context is one.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.views.LoadingView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcvAdapter<T, H extends RcvHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    public OnItemClickListener mOnItemClickLitener;
    public List<T> datas = new ArrayList<>();
    public Context mContext;
    /**
     * Offset subtracted from adapter positions before clicks are reported; it is private and stays
     * 0 in this class, so reported positions equal adapter positions.
     */
    private int HEADER_CONUNT = 0;

    private boolean mIsUseEmpty = true;
    private boolean mHeadAndEmptyEnable;
    private boolean mFootAndEmptyEnable;
    private FrameLayout mEmptyLayout;

    public BaseRcvAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public BaseRcvAdapter(Context mContext, List<T> datas) {
        this(mContext);
        this.datas = datas;
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 设置新的集合
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加集合
     */
    public void addDatas(List<T> datas) {
        // Null replaces the list with an empty one, and getItemCount then reports 0.
        if (datas != null) {
            // Appends in place to the current list object, so that list must be mutable; a list
            // given to setDatas or the constructor is stored by reference and shared with the
            // caller.
            this.datas.addAll(datas);
            notifyDataSetChanged();
        } else {
            setDatas(new ArrayList<T>());
        }
    }

    /**
     * 获取对应position的对象数据
     */
    public T getItemData(int position) {
        T t = null;
        try {
            // An out-of-range position is caught and logged, and null is returned instead of an
            // exception.
            t = datas.get(position);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return t;
    }


    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = datas.get(position);
        // Captured when the row is bound, so both listeners report the position the row had at its
        // last bind.
        final int realPostion = position - HEADER_CONUNT;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, realPostion);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, realPostion);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        // The holder is cast to H without a check, so the holders created for this adapter must be
        // of that type.
        bindView((H) holder, position, position >= datas.size() ? null : datas.get(position));
    }




    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }


    public void setmOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void showLoading() {
        if (mContext != null)
            if (mContext instanceof BaseActivity) {
                BaseActivity act = (BaseActivity) mContext;
                act.mLoadingView.show();
            }
    }

    public void hideLoading() {
        if (mContext != null)
            if (mContext instanceof BaseActivity) {
                BaseActivity act = (BaseActivity) mContext;
                act.mLoadingView.dismiss();
            }
    }

    public LoadingView getLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            BaseActivity act = (BaseActivity) mContext;
            return act.mLoadingView;
        }
        // Callers get an exception rather than null when the context is not a BaseActivity.
        throw new NullPointerException();
    }

    @Override
    public void onClick(View v) {

    }


    public interface OnItemClickListener {
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);
    }

    public OnItemClickListener getmOnItemClickLitener() {
        return mOnItemClickLitener;
    }

    /**
     * 显示空布局
     */
    public void setEmptyView(View view) {
        boolean insert = false;
        // Count before the change, compared afterwards to choose between an insert notification
        // and a full refresh.
        int oldItemCount = getItemCount();
        // Runs on the first call only: it builds the container to match the parent, unless the
        // supplied view already carries layout params, whose width and height are copied; later
        // calls reuse the container and only swap its child.
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(view.getContext());
            final RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
            final ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
        mIsUseEmpty = true;
        if (insert) {
            if (getEmptyViewCount() == 1) {
                int position = 0;
                // With this flag set, the empty view sits after a header row, so the insert
                // position moves from 0 to 1.
                if (mHeadAndEmptyEnable) {
                    position++;
                }
                if (getItemCount() > oldItemCount) {
                    notifyItemInserted(position);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * 是否存在空布局
     */
    public int getEmptyViewCount() {
        // Returns 1 only when a view has been placed in the empty layout, empty mode is on and the
        // list has no items; if any of these fails, it returns 0.
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return 0;
        }
        if (!mIsUseEmpty) {
            return 0;
        }
        if (datas.size() != 0) {
            return 0;
        }
        return 1;
    }

    protected abstract void bindView(H holder, int position, T data);
}
