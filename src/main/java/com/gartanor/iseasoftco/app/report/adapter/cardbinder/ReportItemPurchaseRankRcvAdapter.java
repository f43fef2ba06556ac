/*
 * Renders a ranked list of report rows, each a ReportRankBean.FDetailsBean, in one of two card
 * styles fixed by isProfit when the adapter is built. onCreateViewHolder picks the layout.
 * MyHolder's constructor applies that style's fixed label and ring visibility once per holder.
 * bindView then fills each row's rank, name, figures, arrow and click handler. Clicks go to an
 * OnItemSelectedListener with a last-level flag derived from FIsLast, and since isProfit is
 * assigned nowhere but a constructor, a holder's style never changes.
 */
package com.gartanor.iseasoftco.app.report.adapter.cardbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportRankBean;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.view.ReportRandTextView;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.CircularProgressView;

/**
 * 销售排行和利润排行的adapter
 */
public class ReportItemPurchaseRankRcvAdapter extends BaseRcvAdapter<ReportRankBean.FDetailsBean, ReportItemPurchaseRankRcvAdapter.MyHolder> {


    private String mReporid = "";// 报告ID

    private boolean isMore;//是否可以进入新的层级
    private boolean aloneShowRightImage;//强制显示尾部图片

    private StartAndEndTimeBean startAndEndTimeBean;//开始和结束时间
    /**
     * Selects the profit layout and profit bindings; only the six-argument constructor sets it, so
     * the other two leave it false.
     */
    private boolean isProfit;

    /**
     * With isMore and aloneShowRightImage left false, every row hides its arrow and the plain
     * layout is used.
     */
    public ReportItemPurchaseRankRcvAdapter(Context context, String reporid) {
        super(context);
        this.mReporid = reporid;
    }

    /**
     * Plain layout; the arrow shows only when isMore is true and the row's FIsLast is neither null
     * nor "1".
     */
    public ReportItemPurchaseRankRcvAdapter(Context context, String reporid, boolean isMore, StartAndEndTimeBean startAndEndTimeBean) {
        super(context);
        this.mReporid = reporid;
        this.isMore = isMore;
        this.startAndEndTimeBean = startAndEndTimeBean;
    }

    public ReportItemPurchaseRankRcvAdapter(Context context, String reporid, boolean isMore, StartAndEndTimeBean startAndEndTimeBean, boolean aloneShowRightImage, boolean isProfile) {
        super(context);
        this.mReporid = reporid;
        this.isMore = isMore;
        this.aloneShowRightImage = aloneShowRightImage;
        this.startAndEndTimeBean = startAndEndTimeBean;
        isProfit = isProfile;
    }

    @Override
    protected void bindView(MyHolder holder, int position, final ReportRankBean.FDetailsBean item) {
        // Rank comes from the item's index in the whole data list, not from position, so the item
        // at list index 2 shows 3; FDetailsBean has no equals, so indexOf matches this exact
        // object.
        holder.tvRankNo.setIndex(getDatas().indexOf(item) + 1);
        holder.tvRankName.setText(StringUtil.getSafeTxt(item.getFName()));
        if (isProfit) {
            // Profit mode puts sales on the amount/unit line and profit into the count view, which
            // the holder has labelled 毛利.
            holder.tv_rank_sale_amt_and_unit.setText("销售：" + StringUtil.getFmtMicrometer(item.getFSaleAmount()));
            holder.tvRankSaleCount.setText(StringUtil.getFmtMicrometer(item.getFProfitAmount()));
            // FProfitRate is treated as a percentage: "35" becomes 35f / 100 = 0.35 before it
            // reaches the ring.
            holder.cl_analyze_cover_progress.setProgress(FloatUtils.toFloat(item.getFProfitRate()) / 100);
        } else {
            // Plain mode writes FAmount to the price view and FCount to the count view; the
            // amount/unit line is left as inflated.
            holder.tvRankPrice.setText(StringUtil.getFmtMicrometer(item.getFAmount()));
            holder.tvRankSaleCount.setText(StringUtil.getSafeTxt(item.getFCount()));
        }
        // aloneShowRightImage always keeps the arrow. Otherwise the arrow hides for a last-level
        // item or when drilling is off. A null FIsLast counts as last level, matching the click.
        if ((item.getFIsLast() == null || "1".equals(item.getFIsLast()) || !isMore) && !aloneShowRightImage) {
            holder.iv_rank_next.setVisibility(View.GONE);
        } else {
            holder.iv_rank_next.setVisibility(View.VISIBLE);
        }
        // The lambda keeps the bind-time position and reads mOnItemSelectedListener only when
        // clicked, so a listener set later still gets clicks; isMore does not gate the call, so
        // rows with a hidden arrow still report.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemSelectedListener != null) {
                //FIsLast为null时按末级处理
                boolean isLast = item.getFIsLast() == null || "1".equals(item.getFIsLast());
                mOnItemSelectedListener.onItemSelect(position, isLast, item);
            }
        });

    }


    /**
     * viewType is ignored; every views the holder and bindView touch for the current isProfit must
     * exist in the layout chosen here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isProfit) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rank_profit_detail, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rank_detail, parent, false);
        }
        return new MyHolder(view);
    }


    /**
     * Mode setup runs once per holder instead of on each bind, which holds because isProfit never
     * changes; the bound views must already be set when super(view) returns.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_rank_no)
        ReportRandTextView tvRankNo;
        @BindView(R.id.tv_rank_name)
        TextView tvRankName;
        @BindView(R.id.tv_rank_price)
        TextView tvRankPrice;
        @BindView(R.id.tv_rank_sale_count_title)
        TextView tv_rank_sale_count_title;

        @BindView(R.id.tv_rank_sale_count)
        TextView tvRankSaleCount;

        @BindView(R.id.iv_rank_next)
        ImageView iv_rank_next;

        @BindView(R.id.tv_rank_sale_amt_and_unit)
        TextView tv_rank_sale_amt_and_unit;

        @BindView(R.id.cl_analyze_cover_progress)
        CircularProgressView cl_analyze_cover_progress;


        public MyHolder(View view) {
            super(view);
            if (isProfit) {
                tv_rank_sale_count_title.setText("毛利：");
                // Blanked because bindView never fills the price view in profit mode.
                tvRankPrice.setText("");
                //设置圆形progress的大小
                cl_analyze_cover_progress.setProgressSize(10);
                cl_analyze_cover_progress.setVisibility(View.VISIBLE);

            } else {
                cl_analyze_cover_progress.setVisibility(View.GONE);
            }
        }
    }


    //item选中监听
    public ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener mOnItemSelectedListener;

    public void setOnItemSelectedListener(ReportItemPurchaseRankRcvAdapter.OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelect(int position, boolean isLast, ReportRankBean.FDetailsBean item);
    }

}
