package com.gartanor.iseasoftco.app.work.apply.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.ApplyTaskDetailActivity;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 申请表单的表格控件 (table): 每一行明细是一组子控件 (FItemDetailsBean.List), 用与表单相同的控件 Binder 显示;
 * 可编辑时每行可删除 (由 OnClearListener 交给调用方)
 */
public class ApplyTableAdapter extends BaseRcvAdapter<ApplyBean.FItemDetailsBean, RcvHolder> {
    private final String mLabel;
    private final boolean mEditable;
    private OnClearListener onClearListener;

    /** 删除一行明细 */
    public interface OnClearListener {
        void onClear(int position);
    }

    public ApplyTableAdapter(Context context, String label, boolean editable) {
        super(context);
        mLabel = StringUtil.getSafeTxt(label, "明细");
        mEditable = editable;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    public void setDatas(List<ApplyBean.FItemDetailsBean> datas) {
        super.setDatas(datas == null ? new ArrayList<ApplyBean.FItemDetailsBean>() : datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RcvHolder holder = new RcvHolder(LayoutInflater.from(mContext).inflate(R.layout.item_apply_table_row, parent, false));
        ((RecyclerView) holder.getView(R.id.rcv_apply_table_row)).setLayoutManager(new LinearLayoutManager(mContext));
        return holder;
    }

    @Override
    protected void bindView(final RcvHolder holder, int position, ApplyBean.FItemDetailsBean data) {
        ((TextView) holder.getView(R.id.tv_apply_table_title)).setText(String.format("%s(%s)", mLabel, position + 1));
        TextView delete = holder.getView(R.id.tv_apply_table_delete);
        delete.setVisibility(mEditable && getItemCount() > 1 ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onClearListener != null && pos != RecyclerView.NO_POSITION) onClearListener.onClear(pos);
        });
        MultiTypeAdapter rowAdapter = ApplyTaskDetailActivity.getMultiTypeAdapter(mContext, mEditable);
        rowAdapter.setItems(data.getList() == null ? new ArrayList<ApplyBean.FItemBean>() : data.getList());
        ((RecyclerView) holder.getView(R.id.rcv_apply_table_row)).setAdapter(rowAdapter);
    }
}
