/*
 * Binds ranked report rows (ReportRankBean.FDetailsBean) into RecyclerView cards in either a
 * profit style or a plain style, chosen by isProfit at construction. The layout is inflated in
 * onCreateViewHolder, and MyHolder sets the style's static label and ring visibility once.
 * bindView writes the per-row rank, name, figures, drill-down arrow and click handler. A click
 * hands the position, a last-level flag computed from FIsLast, and the item to
 * OnItemSelectedListener.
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
public class ReportItemRankRcvAdapter extends BaseRcvAdapter<ReportRankBean.FDetailsBean, ReportItemRankRcvAdapter.MyHolder> {


    private String mReporid = "";// 报告ID

    private boolean isMore;//是否可以进入新的层级
    private boolean aloneShowRightImage;//强制显示尾部图片

    private StartAndEndTimeBean startAndEndTimeBean;//开始和结束时间
    /**
     * True only through the six-argument constructor; it decides both the inflated layout and
     * which fields bindView writes.
     */
    private boolean isProfit;

    /**
     * Leaves isMore, aloneShowRightImage and isProfit false: plain cards with no arrow on any row.
     */
    public ReportItemRankRcvAdapter(Context context, String reporid) {
        super(context);
        this.mReporid = reporid;
    }

    /**
     * Still plain cards; an arrow appears only where isMore is set and FIsLast is non-null and not
     * "1".
     */
    public ReportItemRankRcvAdapter(Context context, String reporid, boolean isMore, StartAndEndTimeBean startAndEndTimeBean) {
        super(context);
        this.mReporid = reporid;
        this.isMore = isMore;
        this.startAndEndTimeBean = startAndEndTimeBean;
    }

    public ReportItemRankRcvAdapter(Context context, String reporid, boolean isMore, StartAndEndTimeBean startAndEndTimeBean, boolean aloneShowRightImage, boolean isProfile) {
        super(context);
        this.mReporid = reporid;
        this.isMore = isMore;
        this.aloneShowRightImage = aloneShowRightImage;
        this.startAndEndTimeBean = startAndEndTimeBean;
        isProfit = isProfile;
    }

    @Override
    protected void bindView(MyHolder holder, int position, final ReportRankBean.FDetailsBean item) {
        // Numbers rows by list index plus one, e.g. the fifth item (index 4) shows 5; indexOf
        // finds this very object because FDetailsBean keeps the default identity equals.
        holder.tvRankNo.setIndex(getDatas().indexOf(item) + 1);
        holder.tvRankName.setText(StringUtil.getSafeTxt(item.getFName()));
        // Profit cards show sales with a 销售 prefix and the profit amount in the count view.
        if (isProfit) {
            holder.tv_rank_sale_amt_and_unit.setText("销售：" + StringUtil.getFmtMicrometer(item.getFSaleAmount()));
            holder.tvRankSaleCount.setText(StringUtil.getFmtMicrometer(item.getFProfitAmount()));
            // Divides the percent rate by 100, so a rate of "20" sets the ring to 0.2.
            holder.cl_analyze_cover_progress.setProgress(FloatUtils.toFloat(item.getFProfitRate()) / 100);
        } else {
            // Plain cards show the amount in the price view and the count text in the count view.
            holder.tvRankPrice.setText(StringUtil.getFmtMicrometer(item.getFAmount()));
            holder.tvRankSaleCount.setText(StringUtil.getSafeTxt(item.getFCount()));
        }
        // Forcing the image wins over both other checks. With no force, the arrow hides when
        // FIsLast is null or "1", or drilling is disabled, matching how a click treats the row.
        if ((item.getFIsLast() == null || "1".equals(item.getFIsLast()) || !isMore) && !aloneShowRightImage) {
            holder.iv_rank_next.setVisibility(View.GONE);
        } else {
            holder.iv_rank_next.setVisibility(View.VISIBLE);
        }
        // Position is captured when the row is bound, and the listener field is read at click
        // time; clicks fire even where isMore hides the arrow.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemSelectedListener != null) {
                //FIsLast为null时按末级处理
                boolean isLast = item.getFIsLast() == null || "1".equals(item.getFIsLast());
                mOnItemSelectedListener.onItemSelect(position, isLast, item);
            }
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Layout follows isProfit only; viewType plays no part, so both layouts must hold every
        // view the holder or bindView uses.
        if (isProfit) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rank_profit_detail, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_rank_detail, parent, false);
        }
        return new MyHolder(view);
    }


    /**
     * Per-style setup lives here so it runs once per holder; it depends on the views being bound
     * by the time super(view) returns.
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
                // Cleared since profit binding never writes the price view.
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
    public OnItemSelectedListener mOnItemSelectedListener;

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelect(int position, boolean isLast, ReportRankBean.FDetailsBean item);
    }

}
