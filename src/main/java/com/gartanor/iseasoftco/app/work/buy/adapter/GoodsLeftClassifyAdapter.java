package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 选商品页左侧的分类列表 (子分类, 或 "全部分类" 模式下的品牌/标签/促销等): 选中项高亮, 点击切换选中
 */
public class GoodsLeftClassifyAdapter extends BaseEmptyRcvAdapter<CategoriesBean, GoodsLeftClassifyAdapter.Holder> {
    private boolean allCateMode;

    public GoodsLeftClassifyAdapter(Context context) {
        super(context);
    }

    public void setAllCateMode(boolean allCateMode) {
        this.allCateMode = allCateMode;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_classify;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (!(holder instanceof Holder)) return;
        final OnItemClickListener outer = mOnItemClickLitener;
        holder.itemView.setOnClickListener(v -> {
            for (int i = 0; i < datas.size(); i++) datas.get(i).setCheck(i == position);
            notifyDataSetChanged();
            if (outer != null) outer.onItemClick(v, position);
        });
    }

    @Override
    protected void bindView(Holder holder, int position, CategoriesBean data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFName()));
        boolean check = data.isCheck();
        holder.tvName.setTextColor(mContext.getResources().getColor(check
                ? R.color.goods_item_goods_top_classify_blue_0284fe : R.color.goods_item_goods_top_classify_black_333));
        holder.itemView.setBackgroundColor(check ? 0xFFFFFFFF : (allCateMode ? 0xFFF0F0F0 : 0xFFF5F5F5));
    }

    public class Holder extends RcvHolder {
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_classify_name);
        }
    }
}
