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
 * 选商品页顶部横向的一级分类: 点击的分类高亮并通知 OnItemClickListener
 */
public class GoodsTopClassifyAdapter extends BaseEmptyRcvAdapter<CategoriesBean, GoodsTopClassifyAdapter.Holder> {
    private int selectPosition = -1;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public GoodsTopClassifyAdapter(Context context) {
        super(context);
    }

    public void setmOnItemClickLitener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_classify;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (!(holder instanceof Holder)) return;
        holder.itemView.setOnClickListener(v -> {
            selectPosition = position;
            for (int i = 0; i < datas.size(); i++) datas.get(i).setCheck(i == position);
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onItemLongClick(v, position);
            return true;
        });
    }

    @Override
    protected void bindView(Holder holder, int position, CategoriesBean data) {
        holder.tvName.setText(StringUtil.getSafeTxt(data.getFName()));
        boolean check = data.isCheck() || position == selectPosition;
        holder.tvName.setTextColor(mContext.getResources().getColor(check
                ? R.color.goods_item_goods_top_classify_blue_0284fe : R.color.goods_item_goods_top_classify_black_333));
    }

    public class Holder extends RcvHolder {
        TextView tvName;

        public Holder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_classify_name);
        }
    }
}
