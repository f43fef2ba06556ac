/*
 * Renders one purchase-analysis report card in a multi-type list: a header, a three-tab period
 * selector, two headline amounts with their prior-period values and percentage changes, and links
 * to drill-down screens. Data comes from a POST to api/Report/AppPurchaseAnalysis, fired once when
 * a holder is created and again on every tab click, and the response is written into the holder by
 * initUI. A single startAndEndTimeBean field is shared by every holder this binder creates: tab
 * clicks overwrite it, and the request and the three navigation helpers all read it. The card
 * therefore shows whichever range was picked last.
 */
package com.gartanor.iseasoftco.app.report.reportBinder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.model.ReportNewPurchaseAnalyzeModel;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.PurchaseTrendActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportPurchasePayActivity;
import com.gartanor.iseasoftco.app.report.ui.more.ReportRandPurchaseNewActivity;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.DateUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.TabRadioGroup;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds ReportMainBean items to the purchase-analysis layout; the Context given to the constructor
 * is used for requests, resources, the loading view and starting activities.
 */
public class ReportPurchaseAnalyzeBinder extends ItemViewBinder<ReportMainBean, ReportPurchaseAnalyzeBinder.ViewHolder> {

    /**
     * Kept from the constructor and returned by getmReportId; the drill-down links below use their
     * own fixed IDs instead.
     */
    public String mReportId;
    public Context mContext;
    /**
     * Starts as today's range; tab clicks replace it, so new holders and later navigation use the
     * most recently selected period.
     */
    private StartAndEndTimeBean startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);

    public ReportPurchaseAnalyzeBinder(Context context, String reportId) {
        mContext = context;
        mReportId = reportId;
    }

    public String getmReportId() {
        return mReportId;
    }

    /**
     * The loading view is only reachable through BaseActivity, so any other Context simply shows
     * no indicator; hideLoading applies the same check.
     */
    public void showLoading() {
        if (mContext != null && mContext instanceof BaseActivity)
            ((BaseActivity) mContext).mLoadingView.show();
    }

    public void hideLoading() {
        if (mContext != null && mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.dismiss();
        }
    }


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the RecyclerView attaches the item view
        // itself.
        View rootView = layoutInflater.inflate(R.layout.item_report_multi_new_purchase, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        // Loads data at creation time with the shared range, without showing the loading view;
        // binding does not request again, so a reused holder keeps its old numbers until a tab is
        // clicked.
        requestReportData(startAndEndTimeBean.getStratTime(), startAndEndTimeBean.getEndTime(), viewHolder);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ReportMainBean item) {
        // A null or empty report name falls back to the given placeholder text; the icon comes
        // from the report ID through ReportIdUtils.
        holder.iv_table_top_item_name.setText(StringUtil.getSafeTxt(item.getFReportName(), "未知表名"));
        holder.ivTableTopItemIcon.setBackgroundResource(ReportIdUtils.reportIdToIconRes(item.getFReportID()));
        // Listeners are set again on every bind, which replaces the previous ones on a reused
        // holder. Tab positions 0, 1 and 2 match the three titles added in the ViewHolder
        // constructor; each sets the range and the label for the comparison period.
        holder.tableTopItemTab.setOnTabTxtClickLister((position, value) -> {
            if (position == 0) {
                // Today is compared against yesterday, so both comparison labels say "昨日".
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.TODAY);
                holder.tvCycleOne.setText("昨日：");
                holder.tvCycleTwo.setText("昨日：");
            } else if (position == 1) {
                // For yesterday (LAST_DAY), the comparison labels switch to the day before.
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.LAST_DAY);
                holder.tvCycleOne.setText("前天：");
                holder.tvCycleTwo.setText("前天：");
            } else if (position == 2) {
                // The third tab uses the CURR_MONEY range from DateUtil and labels its comparison
                // as last month.
                startAndEndTimeBean = DateUtil.getStartAndEndTime(DateUtil.Day.CURR_MONEY);
                holder.tvCycleOne.setText("上月：");
                holder.tvCycleTwo.setText("上月：");
            }
            // The loading view appears here and is hidden by either request callback. A position
            // outside 0 to 2 keeps the previous range but still reloads.
            showLoading();
            requestReportData(startAndEndTimeBean.getStratTime(), startAndEndTimeBean.getEndTime(), holder);
        });
        // Each drill-down area opens the same rank screen with a different fixed report ID and the
        // current tab's title.
        holder.llReportSaleAnalyzeArea.setOnClickListener(v -> goToRandActivity(holder.tableTopItemTab, "888000003"));
        holder.llReportSaleAnalyzeClient.setOnClickListener(v -> goToRandActivity(holder.tableTopItemTab, "888000005"));
        holder.llReportSaleAnalyzeSaleman.setOnClickListener(v -> goToRandActivity(holder.tableTopItemTab, "888000004"));
        holder.llReportSaleAnalyzeGoods.setOnClickListener(v -> goToRandActivity(holder.tableTopItemTab, "888000006"));
        holder.llReportSaleAnalyzeTag.setOnClickListener(v -> goToRandActivity(holder.tableTopItemTab, "888000010"));
        // The income link and the four widgets of the left amount block all open the trend screen.
        holder.llReportSaleAnalyzeIncome.setOnClickListener(v -> goSaleTrendActivity());
        holder.ll_sale_re_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSaleTrendActivity();
            }
        });

        holder.iv_sale_re_left_amt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSaleTrendActivity();
            }
        });

        holder.tvSaleReLeftAmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSaleTrendActivity();
            }
        });

        holder.tv_sale_re_left_amt_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSaleTrendActivity();
            }
        });


        // The right amount block and its three inner widgets all open the payment screen.
        holder.ll_sale_re_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goReportDebtActivity();
            }
        });

        holder.tvSaleReRightAmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goReportDebtActivity();
            }
        });

        holder.iv_sale_re_right_amt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goReportDebtActivity();
            }
        });

        holder.tvFaramtUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goReportDebtActivity();
            }
        });
    }

    /**
     * Passes false and the currently selected range, so the payment screen starts from the same
     * period as the card.
     */
    private void goReportDebtActivity() {
        ReportPurchasePayActivity.start(mContext,false,startAndEndTimeBean);

    }

    /**
     * Opens the trend screen with no extras; unlike the other helpers, it does not pass the
     * selected range.
     */
    private void goSaleTrendActivity() {
        Intent toIntent=new Intent(mContext,PurchaseTrendActivity.class);
        mContext.startActivity(toIntent);
    }

    /**
     * The tab group is passed in only to read the selected title, which is sent as timeTitle next
     * to the shared range object.
     */
    private void goToRandActivity(TabRadioGroup tabRadioGroup, String reportId) {
        Intent toIntent = new Intent(mContext, ReportRandPurchaseNewActivity.class);
        toIntent.putExtra("startAndEndTimeBean", startAndEndTimeBean);
        toIntent.putExtra("timeTitle", tabRadioGroup.getCurrSlectText());
        toIntent.putExtra("reportID", reportId);
        // Both flags are always true from this card; only the report ID and the time values differ
        // between calls.
        toIntent.putExtra("isFirst", true);
        toIntent.putExtra("isNewReport", true);
        mContext.startActivity(toIntent);
    }

    /**
     * Fills the current and prior-period amounts and styles the two rate labels. A null rate
     * leaves that label, icon and colour unchanged, so a recycled holder can keep values from an
     * earlier load.
     */
    private void initUI(ViewHolder holder, ReportNewPurchaseAnalyzeModel beans) {
        // Current-period sums; getFmtMicrometer formats the raw value before display.
        holder.tvSaleReLeftAmt.setText(StringUtil.getFmtMicrometer(beans.getFSaleAmtSum()));
        holder.tvSaleReRightAmt.setText(StringUtil.getFmtMicrometer(beans.getFArAmtSum()));

        holder.tvSaleReLeftForderAmt.setText(StringUtil.getFmtMicrometer(beans.getFFrontSaleAmtSum()));
        holder.tvSaleReRightForderAmt.setText(StringUtil.getFmtMicrometer(beans.getFFrontArAmtSum()));

        // A rate starting with "-" is shown as returned, with a down icon in red. Any other value
        // gets a leading "+", an up icon and blue. For example, "12.5" shows as "+" plus
        // retainTwoZero("12.5") plus "%".
        if (StringUtil.isNotNull(beans.getFSaleAmtRate())) {
            if (beans.getFSaleAmtRate().startsWith("-")) {
                holder.tvSaleReLeftForderRate.setText(StringUtil.retainTwoZero(beans.getFSaleAmtRate()) + "%");
                holder.ivSaleReLeftForderRate.setImageResource(R.drawable.ic_report_down);
                holder.tvSaleReLeftForderRate.setTextColor(mContext.getResources().getColor(R.color.red_colorEA5149));
            } else {
                holder.tvSaleReLeftForderRate.setText("+" + StringUtil.retainTwoZero(beans.getFSaleAmtRate()) + "%");
                holder.ivSaleReLeftForderRate.setImageResource(R.drawable.ic_report_up);
                holder.tvSaleReLeftForderRate.setTextColor(mContext.getResources().getColor(R.color.blue_color3285ff));
            }
        }

        // Same sign-based styling as above, applied to the right-hand rate.
        if (StringUtil.isNotNull(beans.getFArAmtRate())) {
            if (beans.getFArAmtRate().startsWith("-")) {
                holder.tvSaleReRightForderRate.setText(StringUtil.retainTwoZero(beans.getFArAmtRate()) + "%");
                holder.ivSaleReRightForderRate.setImageResource(R.drawable.ic_report_down);
                holder.tvSaleReRightForderRate.setTextColor(mContext.getResources().getColor(R.color.red_colorEA5149));
            } else {
                holder.tvSaleReRightForderRate.setText("+" + StringUtil.retainTwoZero(beans.getFArAmtRate()) + "%");
                holder.ivSaleReRightForderRate.setImageResource(R.drawable.ic_report_up);
                holder.tvSaleReRightForderRate.setTextColor(mContext.getResources().getColor(R.color.blue_color3285ff));
            }
        }
    }

    /**
     * Sends the logged-in user ID from preferences with the given start and end times as JSON. The
     * holder is captured so the callback writes into the card that asked, even if the shared range
     * has changed since.
     */
    private void requestReportData(String startTime, String endTime, ViewHolder holder) {
        new HttpUtils<>(mContext)
                .param("CurUserID", PreferencesConfig.FUserID.get())
                .param("BeginDate", startTime)
                .param("EndDate", endTime)
                .postParmsToJson("api/Report/AppPurchaseAnalysis", new CallBack<NetResponse<ReportNewPurchaseAnalyzeModel>>() {
                    @Override
                    public void onSuccess(NetResponse<ReportNewPurchaseAnalyzeModel> response) {
                        // The loading view is hidden before the UI is filled, so the indicator is
                        // cleared even if filling the views fails.
                        hideLoading();
                        // The payload is read from FObject and handed straight to initUI with no
                        // null check.
                        ReportNewPurchaseAnalyzeModel beans = response.FObject;
                        initUI(holder, beans);
                    }

                    @Override
                    public void onFailure(String ex) {
                        // Calls the base failure handling first, then clears the loading view; the
                        // card keeps whatever values it showed before.
                        super.onFailure(ex);
                        hideLoading();
                    }
                });
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.ll_table_top_item_info)
        LinearLayout llTableTopItemInfo;
        @BindView(R.id.iv_table_top_item_name)
        TextView iv_table_top_item_name;
        @BindView(R.id.iv_table_top_item_icon)
        ImageView ivTableTopItemIcon;
        @BindView(R.id.iv_table_top_item_info)
        ImageView ivTableTopItemInfo;
        @BindView(R.id.tv_forderamt_title)
        TextView tvForderamtTitle;
        @BindView(R.id.table_top_item_tab)
        TabRadioGroup tableTopItemTab;
        @BindView(R.id.tv_sale_re_left_forder_amt)
        TextView tvSaleReLeftForderAmt;
        @BindView(R.id.iv_sale_re_left_forder_rate)
        ImageView ivSaleReLeftForderRate;
        @BindView(R.id.tv_sale_re_left_forder_rate)
        TextView tvSaleReLeftForderRate;
        @BindView(R.id.tv_sale_re_left_amt)
        TextView tvSaleReLeftAmt;
        @BindView(R.id.tv_sale_re_left_amt_unit)
        TextView tv_sale_re_left_amt_unit;
        @BindView(R.id.iv_sale_re_left_amt)
        ImageView iv_sale_re_left_amt;
        @BindView(R.id.iv_sale_re_right_forder_rate)
        ImageView ivSaleReRightForderRate;
        @BindView(R.id.tv_sale_re_right_forder_rate)
        TextView tvSaleReRightForderRate;
        @BindView(R.id.tv_sale_re_right_amt)
        TextView tvSaleReRightAmt;
        @BindView(R.id.iv_sale_re_right_amt)
        ImageView iv_sale_re_right_amt;
        @BindView(R.id.tv_sale_re_right_forder_amt)
        TextView tvSaleReRightForderAmt;
        @BindView(R.id.tv_faramtsum_title)
        TextView tvFaramtsumTitle;
        @BindView(R.id.tv_cycle_one)
        TextView tvCycleOne;
        @BindView(R.id.tv_cycle_two)
        TextView tvCycleTwo;
        @BindView(R.id.tv_faramt_unit)
        TextView tvFaramtUnit;
        @BindView(R.id.ll_report_sale_analyze_saleman)
        LinearLayout llReportSaleAnalyzeSaleman;
        @BindView(R.id.ll_report_sale_analyze_area)
        LinearLayout llReportSaleAnalyzeArea;
        @BindView(R.id.ll_report_sale_analyze_client)
        LinearLayout llReportSaleAnalyzeClient;
        @BindView(R.id.ll_report_sale_analyze_goods)
        LinearLayout llReportSaleAnalyzeGoods;
        @BindView(R.id.ll_report_sale_analyze_tag)
        LinearLayout llReportSaleAnalyzeTag;
        @BindView(R.id.ll_report_sale_analyze_income)
        LinearLayout llReportSaleAnalyzeIncome;
        @BindView(R.id.ll_sale_re_left)
        LinearLayout ll_sale_re_left;
        @BindView(R.id.ll_sale_re_right)
        LinearLayout ll_sale_re_right;

        @BindView(R.id.iv_report_sale_analyze_area)
        ImageView ivReportSaleAnalyzeArea;
        @BindView(R.id.iv_report_sale_analyze_client)
        ImageView ivReportSaleAnalyzeClient;
        @BindView(R.id.iv_report_sale_analyze_sale_man)
        ImageView ivReportSaleAnalyzeSaleMan;
        @BindView(R.id.iv_report_sale_analyze_goods)
        ImageView ivReportSaleAnalyzeGoods;
        @BindView(R.id.iv_report_sale_analyze_tag)
        ImageView ivReportSaleAnalyzeTag;
        @BindView(R.id.iv_report_sale_analyze_income)
        ImageView ivReportSaleAnalyzeIncome;
        @BindView(R.id.iv_report_sale_order_price)
        ImageView ivReportSaleOrderPrice;
        @BindView(R.id.iv_report_sale_order_getmoney)
        ImageView ivReportSaleOrderGetmoney;
        @BindView(R.id.tv_report_sale_analyze_area)
        TextView tvReportSaleAnalyzeArea;
        @BindView(R.id.tv_report_sale_analyze_client)
        TextView tvReportSaleAnalyzeClient;
        @BindView(R.id.tv_report_sale_analyze_saleman)
        TextView tvReportSaleAnalyzeSaleman;
        @BindView(R.id.tv_report_sale_analyze_goods)
        TextView tvReportSaleAnalyzeGoods;
        @BindView(R.id.tv_report_sale_analyze_tag)
        TextView tvReportSaleAnalyzeTag;
        @BindView(R.id.tv_report_sale_analyze_income)
        TextView tvReportSaleAnalyzeIncome;

        ViewHolder(View itemView) {
            // The fields are used right after this call, so they must already be bound when the
            // superclass constructor returns.
            super(itemView);
            // Three tabs, so only positions 0 to 2 can arrive at the tab listener; reordering
            // these titles changes which range each branch there selects.
            String[] titles = {"今日", "昨日", "本月"};
            tableTopItemTab.addTabs(R.color.yellow_colorF19951, titles);
            // Both headline amounts share the tab highlight colour; this is set once per holder,
            // not on each bind.
            tvSaleReLeftAmt.setTextColor(itemView.getContext().getResources().getColor(R.color.yellow_colorF19951));
            tvSaleReRightAmt.setTextColor(itemView.getContext().getResources().getColor(R.color.yellow_colorF19951));
        }
    }


}
