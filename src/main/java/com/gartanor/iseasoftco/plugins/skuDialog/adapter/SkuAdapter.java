package com.gartanor.iseasoftco.plugins.skuDialog.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.plugins.skuDialog.ProductModel;

import java.util.List;

/**
 * 规格/单位/批次/类型标签列表: 每项一个圆角文字标签, 选中蓝框, 不可选灰色; 点击回调 OnClickListener.
 */
public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.Holder> {
    private final List<ProductModel.AttributesEntity.AttributeMembersEntity> datas;
    public OnClickListener mOnClickListener;

    public SkuAdapter(List<? extends ProductModel.AttributesEntity.AttributeMembersEntity> datas) {
        @SuppressWarnings("unchecked")
        List<ProductModel.AttributesEntity.AttributeMembersEntity> d = (List<ProductModel.AttributesEntity.AttributeMembersEntity>) datas;
        this.datas = d;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getAttributeMembersEntities() {
        return datas;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getdatas() {
        return datas;
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        float d = parent.getResources().getDisplayMetrics().density;
        tv.setPadding((int) (12 * d), (int) (6 * d), (int) (12 * d), (int) (6 * d));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(13);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins((int) (4 * d), (int) (4 * d), (int) (4 * d), (int) (4 * d));
        tv.setLayoutParams(lp);
        return new Holder(tv);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductModel.AttributesEntity.AttributeMembersEntity e = datas.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(e.getName());
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(4 * tv.getResources().getDisplayMetrics().density);
        if (e.getStatus() == 1) {
            bg.setColor(Color.parseColor("#EAF2FF"));
            bg.setStroke(2, Color.parseColor("#3285FF"));
            tv.setTextColor(Color.parseColor("#3285FF"));
        } else if (e.getStatus() == 2) {
            bg.setColor(Color.parseColor("#F5F5F5"));
            tv.setTextColor(Color.parseColor("#CCCCCC"));
        } else {
            bg.setColor(Color.parseColor("#F5F5F5"));
            tv.setTextColor(Color.parseColor("#333333"));
        }
        tv.setBackground(bg);
        tv.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnClickListener != null) mOnClickListener.onItemClickListener(pos);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public interface OnClickListener {
        void onItemClickListener(int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView v) {
            super(v);
        }
    }
}
