/*
 * Shows the details of one customer visit record handed over in the launch intent, and lets the
 * user step to the previous or next record and audit the current one. Record navigation reads and
 * extends the list adapter and page counter that VisitClientRecordActivity keeps in static fields,
 * so this screen and the list share one data list and one paging state. Going forward near the end
 * of that list fetches the next page into the shared adapter. An audit posts a score and comment,
 * then patches the current record, and its list entry when found, and redraws the screen. Every
 * navigation and audit step ends by re-rendering through initVisitClientTaskDetailsUi.
 */
package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.colleagues.ColleaguesMapShowActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientRecordPullListAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientTaskDetailsTaskRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientListBean;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitClientRecordListItemTask;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForDiscussStars;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 描述：客户拜访 详情
 */

public class VisitClientTaskDetailsAcivity extends BaseTitleActivity {

    @BindView(R.id.tv_customername)
    TextView tvCustomername;
    @BindView(R.id.tv_customername_title)
    TextView tvCustomernameTitle;
    @BindView(R.id.iv_client_taskdetails_arrow_right)
    ImageView ivClientTaskdetailsArrowRight;
    @BindView(R.id.ll_client_taskdetails_arrow)
    LinearLayout llClientTaskdetailsArrow;
    @BindView(R.id.tv_client_task_details_visitname)
    TextView tvClientTaskDetailsVisitname;
    @BindView(R.id.tv_client_task_details_arrivetime)
    TextView tvClientTaskDetailsArrivetime;
    @BindView(R.id.tv_client_task_details_lefttime)
    TextView tvClientTaskDetailsLefttime;
    @BindView(R.id.tv_client_task_details_spendtime)
    TextView tvClientTaskDetailsSpendtime;
    @BindView(R.id.tv_client_task_details_arrivedistance)
    TextView tvClientTaskDetailsArrivedistance;
    @BindView(R.id.tv_client_task_details_leftdistance)
    TextView tvClientTaskDetailsLeftdistance;
    @BindView(R.id.tv_client_task_details_summary_content)
    TextView tvClientTaskDetailsSummaryContent;
    @BindView(R.id.rcv_visitclient_task_details)
    RecyclerViewForScrollView rcvVisitclientTaskDetails;
    @BindView(R.id.ll_client_score)
    LinearLayout ll_client_score;
    @BindView(R.id.tv_client_score)
    TextView tv_client_score;
    @BindView(R.id.ll_call)
    LinearLayout ll_call;
    @BindView(R.id.tv_client_task_details_discuss)
    TextView tv_client_task_details_discuss;
    @BindView(R.id.ll_bottom_bnt)
    LinearLayout ll_bottom_bnt;
    @BindView(R.id.ll_bottm_audit)
    LinearLayout ll_bottm_audit;
    @BindView(R.id.tv_item_call_num)
    TextView tv_item_call_num;
    @BindView(R.id.iv_item_call)
    ImageView iv_item_call;
    @BindView(R.id.tv_item_visit_client_status)
    TextView tv_item_visit_client_status;
    @BindView(R.id.ll_last_record)
    LinearLayout ll_last_record;
    @BindView(R.id.tv_next_record)
    TextView tv_next_record;
    /**
     * Customer ID of the record on screen; refreshed on each render and sent as the cid extra when
     * the customer detail screen is opened.
     */
    private String fUserID;
    /**
     * Guid of the record on screen; sent as FGuid when an audit is committed.
     */
    private String guid;
    /**
     * Guards the next-page request so only one is in flight; cleared before the request and set
     * again on both success and failure.
     */
    private boolean nextLoad = true;
    private boolean isCarSale = false;
    /**
     * Record currently displayed. It starts as the intent record and is replaced when the user
     * steps to another record in the shared list.
     */
    private VisitClientListBean.ListBean mRecordData;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_visit_client_task_details_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitclient_task_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // The record arrives as a Serializable extra under ListBean; anything else leaves
        // mRecordData unset and only a toast is shown.
        Serializable serializableExtra = getIntent().getSerializableExtra("ListBean");
        VisitClientListBean.ListBean mRecordData1;
        isCarSale = getIntent().getBooleanExtra("isCarSale", false);
        // Only an activityfrom value of 1 shows the previous and next controls, because those
        // controls walk the static list adapter of VisitClientRecordActivity.
        int intExtra = getIntent().getIntExtra("activityfrom", 0);
        if (intExtra == 1) {
            ll_last_record.setVisibility(View.VISIBLE);
            tv_next_record.setVisibility(View.VISIBLE);
        } else {
            ll_last_record.setVisibility(View.GONE);
            tv_next_record.setVisibility(View.GONE);
        }
        if (isCarSale) {
            setTitle("到店详情");
        }
        // The instanceof check also rejects null, so the explicit null test adds nothing to the
        // outcome.
        if (serializableExtra != null && serializableExtra instanceof VisitClientListBean.ListBean) {
            mRecordData1 = (VisitClientListBean.ListBean) serializableExtra;
            mRecordData = mRecordData1;
            initVisitClientTaskDetailsUi(mRecordData1);
            if (isCarSale) {
                // Categories 0 and 1 and category 2 are gated by different checks, a role ID for
                // the first two and a privilege code for 2, but both add the same header action;
                // any other category gets no action.
                if ("0".equals(mRecordData1.getFCategory()) || "1".equals(mRecordData1.getFCategory())) {
                    if (StringUtil.isExistRoleID("11016")) {//有权限则显示下单按钮
                        // The lambda captures the record from the launch intent, so the order it
                        // starts is for that customer even after the user steps to other records.
                        setRightTitleText("下单", v -> {
                            Intent intent = new Intent(mActivity, CarSalesVehicleInventoryActivity.class);
                            GoodsCommitBean orderClientBean = new GoodsCommitBean();
                            orderClientBean.setClientId(mRecordData1.getFUserID());
                            orderClientBean.setClientName(mRecordData1.getFUserName());
                            orderClientBean.setClient(false);
                            orderClientBean.setAddress("");
                            // Concatenating with an empty string turns a null contact, mobile,
                            // name or guid into the text null rather than leaving it null.
                            orderClientBean.setContactMan(mRecordData1.getFContactMan() + "");
                            orderClientBean.setTelPhone(mRecordData1.getFMobile() + "");
                            orderClientBean.setRealName(mRecordData1.getFUserName() + "");
                            orderClientBean.setFguid(mRecordData1.getFUserGuid() + "");
                            orderClientBean.setCarSale(isCarSale);
                            intent.putExtra("orderClientBean", orderClientBean);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        });
                    }
                } else if ("2".equals(mRecordData1.getFCategory())) {
                    if (StringUtil.isExistRolesPrivileges("501022")) {//有权限则显示下单按钮
                        setRightTitleText("下单", v -> {
                            Intent intent = new Intent(mActivity, CarSalesVehicleInventoryActivity.class);
                            GoodsCommitBean orderClientBean = new GoodsCommitBean();
                            orderClientBean.setClientId(mRecordData1.getFUserID());
                            orderClientBean.setClientName(mRecordData1.getFUserName());
                            orderClientBean.setClient(false);
                            orderClientBean.setAddress("");
                            orderClientBean.setContactMan(mRecordData1.getFContactMan() + "");
                            orderClientBean.setTelPhone(mRecordData1.getFMobile() + "");
                            orderClientBean.setRealName(mRecordData1.getFUserName() + "");
                            orderClientBean.setFguid(mRecordData1.getFUserGuid() + "");
                            orderClientBean.setCarSale(isCarSale);
                            intent.putExtra("orderClientBean", orderClientBean);
                            intent.putExtra("type", 3);
                            startActivity(intent);
                        });
                    }
                }


            }
        } else {
            // With no valid record, no field is filled and no header action is added.
            ToastUtils.showShort("数据有误！");
        }

    }

    @Override
    protected void setListener() {
        super.setListener();

    }

    /**
     * Redraws every view from one record and rebinds all click listeners to it. It is called at
     * launch, after each previous or next step and after an audit, so each call must fully
     * overwrite what the last record set.
     */
    private void initVisitClientTaskDetailsUi(final VisitClientListBean.ListBean mDataBean) {
        fUserID = mDataBean.getFUserID();
        guid = mDataBean.getFGuid();
        tvCustomername.setText(StringUtil.getSafeTxt(mDataBean.getFUserName(), ""));
        tvClientTaskDetailsVisitname.setText(StringUtil.getSafeTxt(mDataBean.getFManagerName(), ""));
        // The bean formats times and distances from its own raw fields; the distance texts are
        // parsed as HTML, so markup in them is rendered rather than shown literally.
        tvClientTaskDetailsArrivetime.setText(StringUtil.getSafeTxt(mDataBean.getVisitRecordArriveTime(mDataBean.getFStartDate(), true), ""));
        tvClientTaskDetailsLefttime.setText(StringUtil.getSafeTxt(mDataBean.getVisitRecordEndTime(mDataBean.getFEndDate(), true), ""));
        tvClientTaskDetailsSpendtime.setText(StringUtil.getSafeTxt(mDataBean.getVisitRecordTimeLenth(mDataBean.getFStartDate(), mDataBean.getFEndDate()), ""));
        tvClientTaskDetailsArrivedistance.setText(Html.fromHtml(StringUtil.getSafeTxt(mDataBean.getVisitRecordInDistance(mDataBean.getFInOffset(), true), "")));
        tvClientTaskDetailsLeftdistance.setText(Html.fromHtml(StringUtil.getSafeTxt(mDataBean.getVisitRecordOutDistance(mDataBean.getFOutOffset(), true), "")));
        tvClientTaskDetailsSummaryContent.setText(StringUtil.getSafeTxt(mDataBean.getFSummary(), ""));
        //拜访任务列表
        if (StringUtil.isNotNull(mDataBean.getStepList())) {

            // The step list gets a fresh adapter on each render; a record whose step list fails
            // the non-null check keeps the adapter of the previous record.
            final List<VisitClientRecordListItemTask> stepList = mDataBean.getStepList();
            final VisitClientTaskDetailsTaskRcvAdapter visitClientTaskDetailsTaskRcvAdapter = new VisitClientTaskDetailsTaskRcvAdapter(mActivity, stepList);
            visitClientTaskDetailsTaskRcvAdapter.setDatas(stepList);
            rcvVisitclientTaskDetails.setLayoutManager(new LinearLayoutManager(mActivity));
            rcvVisitclientTaskDetails.setAdapter(visitClientTaskDetailsTaskRcvAdapter);

            // Tapping a step opens its detail screen with that step under the data extra; long
            // presses do nothing.
            visitClientTaskDetailsTaskRcvAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(mActivity, VisitTaskDetailsTaskShowActivity.class);
                    intent.putExtra("data", visitClientTaskDetailsTaskRcvAdapter.getItemData(position));
                    mActivity.startActivity(intent);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            });


        }
        // The call row appears only when a customer phone passes the non-null check, and tapping
        // it dials that number.
        if (StringUtil.isNotNull(mDataBean.getFUserPhone())) {
            ll_call.setVisibility(View.VISIBLE);
            tv_item_call_num.setText(StringUtil.getSafeTxt(mDataBean.getFUserPhone()));
            ll_call.setOnClickListener(v -> SystemUtil.callPhone(mActivity, mDataBean.getFUserPhone()));
        } else {
            ll_call.setVisibility(View.GONE);
        }
        //是否显示评分
        if (StringUtil.getSafeTxt(mDataBean.getFIsAudit()).equals("1")) {
            // FIsAudit of 1 hides the score row here and shows the audit button further down; any
            // other value does the opposite, so the two are never shown together.
            ll_client_score.setVisibility(View.GONE);
        } else {
            ll_client_score.setVisibility(View.VISIBLE);
        }
        //评分
        String scoretext = "评分：" + "<font color=\"#333333\"> " + StringUtil.getSafeTxt(mDataBean.getFScore()) + "分</font>";
        // The score and comment labels are built as HTML so the value part can use its own font
        // colour; an empty value still shows the label.
        tv_client_score.setText(Html.fromHtml(scoretext));
        //拜访评论
        String disscusText = "评论：" + "<font color=\"#333333\"> " + StringUtil.getSafeTxt(mDataBean.getFAppraise()) + "</font>";
        tv_client_task_details_discuss.setText(Html.fromHtml(disscusText));
        ll_bottom_bnt.setVisibility(View.VISIBLE);
        // Same flag as the score row above: for example FIsAudit 1 shows the audit button, and
        // after a successful audit it is set to 0, which hides the button and shows the score.
        if (StringUtil.getSafeTxt(mDataBean.getFIsAudit()).equals("1")) {
            ll_bottm_audit.setVisibility(View.VISIBLE);
        } else {
            ll_bottm_audit.setVisibility(View.GONE);
        }
        //查看到达地点
        tvClientTaskDetailsArrivedistance.setOnClickListener(new View.OnClickListener() { //调用百度地图
            @Override
            public void onClick(View view) {
                // initBaiduMap is invoked on the application before every map screen launch rather
                // than once at startup.
                AppApplication.getInstance().initBaiduMap();
                // A missing latitude or longitude is replaced by 0 before parsing, so the map
                // opens at 0,0 instead of failing on a null string.
                ColleaguesMapShowActivity.start(mActivity,
                        Double.parseDouble(StringUtil.getSafeTxt(mDataBean.getFInLat(), "0")),
                        Double.parseDouble(StringUtil.getSafeTxt(mDataBean.getFInLng(), "0")),
                        mDataBean.getFInPosition());
            }
        });
        //查看离开地点
        tvClientTaskDetailsLeftdistance.setOnClickListener(new View.OnClickListener() {//调用百度地图
            @Override
            public void onClick(View view) {
                AppApplication.getInstance().initBaiduMap();
                ColleaguesMapShowActivity.start(mActivity,
                        Double.parseDouble(StringUtil.getSafeTxt(mDataBean.getFOutLat(), "0")),
                        Double.parseDouble(StringUtil.getSafeTxt(mDataBean.getFOutLng(), "0")),
                        mDataBean.getFOutPosition());
            }
        });
        // Only an FAuditState of exactly 0 shows the first status label with style 2; any other
        // value, including empty, shows the second label with style 3.
        if (StringUtil.getSafeTxt(mDataBean.getFAuditState()).equals("0")) {
            tv_item_visit_client_status.setText("未审核");
            tv_item_visit_client_status.setTextColor(mDataBean.getVisitTypeTextColor("2"));
            tv_item_visit_client_status.setBackground(mDataBean.getVisitTypeTextBackGround("2"));
        } else {
            tv_item_visit_client_status.setText("已审核");
            tv_item_visit_client_status.setTextColor(mDataBean.getVisitTypeTextColor("3"));
            tv_item_visit_client_status.setBackground(mDataBean.getVisitTypeTextBackGround("3"));
        }

    }


    @OnClick({R.id.ll_client_taskdetails_arrow, R.id.ll_last_record, R.id.tv_next_record, R.id.ll_bottm_audit})
    public void onViewClicked(View view) {
        Intent intent;
        // Clicks reach this method through the view IDs listed in the OnClick annotation; an ID
        // added there needs a matching case here.
        switch (view.getId()) {
            case R.id.ll_bottm_audit://审核拜访记录
                auditInit();
                break;
            case R.id.ll_client_taskdetails_arrow:
                intent = new Intent(mActivity, ClientDetailNewActivity.class);
                intent.putExtra("cid", fUserID);
                startActivity(intent);
                break;
            case R.id.ll_last_record:
                lastRecord(true);
                break;
            case R.id.tv_next_record:
                lastRecord(false);
                break;
        }
    }

    private void lastRecord(boolean istrue) {
        // Navigation walks the list held by VisitClientRecordActivity in a static field; when that
        // adapter is null or empty nothing moves and the current record is simply redrawn.
        VisitClientRecordPullListAdapter visitClientRecordPullListAdapter1 = VisitClientRecordActivity.visitClientRecordPullListAdapter;
        // If no entry matches the current FID the position stays 0, so previous shows the
        // first-record toast and next moves to index 1.
        int tempPosition1 = 0;
        if (visitClientRecordPullListAdapter1 != null && visitClientRecordPullListAdapter1.getDatas().size() > 0) {
            List<VisitClientListBean.ListBean> datas = visitClientRecordPullListAdapter1.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                // Records are matched by FID; getSafeTxt keeps a null FID in the list from failing
                // the comparison.
                if (StringUtil.getSafeTxt(datas.get(i).getFID()).equals(mRecordData.getFID())) {
                    tempPosition1 = i;
                    break;
                }
            }
            // True steps back one entry and false steps forward one; a null neighbour leaves
            // mRecordData unchanged.
            if (istrue) {
                if (tempPosition1 >= 1) {
                    VisitClientListBean.ListBean bean = datas.get(tempPosition1 - 1);
                    if (bean != null) {
                        mRecordData = (bean);
                    }
                } else {
                    ToastUtils.showShort("已经没有上一条数据了");
                }

            } else {
                if (tempPosition1 + 1 < datas.size()) {
                    VisitClientListBean.ListBean bean = datas.get(tempPosition1 + 1);
                    if (bean != null) {
                        mRecordData = (bean);
                    }
                } else {
                    ToastUtils.showShort("已经最后一条数据了");
                }
                //接近列表末尾时加载下一页
                if (tempPosition1 + 4 >= datas.size()) {
                    // With 20 loaded entries, standing at index 16 gives 16 + 4 = 20, which is not
                    // below 20, so the next page is requested while the user still has entries
                    // ahead.
                    if (nextLoad) {
                        nextLoad = false;
                        requestQueryVisitRecordData(visitClientRecordPullListAdapter1);
                    }

                }
            }
        }
        // The screen is redrawn even when no step was taken, which resets its views to the current
        // record.
        initVisitClientTaskDetailsUi(mRecordData);
    }


    private void requestQueryVisitRecordData(VisitClientRecordPullListAdapter visitClientRecordPullListAdapter) {

        // The shared page counter moves forward before the request so the list screen sees the
        // same page number; a failed request moves it back.
        VisitClientRecordActivity.curPage = VisitClientRecordActivity.curPage + 1;
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        if (VisitClientRecordActivity.vistClientParamsMap != null) {
            // The list filters are copied from the static map of the list screen, and only String
            // and Integer values are forwarded; values of any other type are skipped.
            for (Map.Entry<String, Object> objectEntry : VisitClientRecordActivity.vistClientParamsMap.entrySet()) {
                if (objectEntry.getValue() instanceof String) {
                    httpUtils.param(objectEntry.getKey(), (String) objectEntry.getValue());
                } else if (objectEntry.getValue() instanceof Integer) {
                    httpUtils.param(objectEntry.getKey(), ((Integer) objectEntry.getValue()).intValue());
                }
            }
        }
        // The page index is added after the copied filters, so the request uses the advanced
        // counter.
        httpUtils.param("pageIndex", VisitClientRecordActivity.curPage);
        httpUtils.post("api/Sfa/GetAppVisitRecordList", new CallBack<NetResponse<VisitClientListBean>>() {


            @Override
            public void onSuccess(NetResponse<VisitClientListBean> response) {
                mLoadingView.dismiss();
                // Clearing the guard on success lets a later step near the new end of the list
                // fetch the next page.
                nextLoad = true;
                if (response.FObject != null) {
                    List<VisitClientListBean.ListBean> list = response.FObject.getList();
                    // New entries are appended to the shared adapter, so they appear both in the
                    // list screen and in this screen's previous and next steps.
                    if (StringUtil.isNotNull(list) && list.size() > 0) {
                        visitClientRecordPullListAdapter.addDatas(list);
                        visitClientRecordPullListAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String state) {
                super.onFailure(state);
                // Rolling the counter back keeps it equal to the last page actually loaded, so the
                // next attempt asks for the same page again.
                VisitClientRecordActivity.curPage = VisitClientRecordActivity.curPage - 1;
                nextLoad = true;
                mLoadingView.dismiss();
            }
        });


    }

    /**
     * 审核初始化
     */
    private void auditInit() {
        // The dialog returns the chosen score as an int and the typed comment; dismissing it
        // without confirming sends nothing.
        ConfirmDialogForDiscussStars dialog = new ConfirmDialogForDiscussStars(mActivity, "审核", 2);
        dialog.setOnConfirmListener(new ConfirmDialogForDiscussStars.OnConfirmListener() {
            @Override
            public void onConfirm(int postion, String appraise) {
                auditCommit(postion, appraise);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }

    /**
     * 审核评分
     */
    private void auditCommit(int postion, String appraise) {
        // The loading view stays up until the server answers, whichever callback runs.
        mActivity.mLoadingView.show("审核数据中,请稍后!");
        HttpUtils httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("FGuid", StringUtil.getSafeTxt(guid))
                .param("FScore", postion)
                .param("FAppraise", StringUtil.getSafeTxt(appraise));
        // Parameters are posted as a JSON body, unlike the paging request, which uses post.
        httpUtils.postParmsToJson("api/Sfa/AuditVisit", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mActivity.mLoadingView.dismiss();
                // The list entry is patched first, which sets FIsAudit to 0; FAuditState is then
                // set to 1, so the redraw hides the audit button, shows the score and picks the
                // second status label.
                reFreshListAndDetails(postion, appraise);
                mRecordData.setFAuditState("1");
                initVisitClientTaskDetailsUi(mRecordData);
            }

            @Override
            public void onFailure(String code) {
                super.onFailure(code);
                mActivity.mLoadingView.dismiss();
            }
        });
    }

    /**
     * 审核评分结束之后刷新列表
     */
    private void reFreshListAndDetails(int postion, String appraise) {
        VisitClientRecordPullListAdapter visitClientRecordPullListAdapter1 = VisitClientRecordActivity.visitClientRecordPullListAdapter;
        // An FID with no match in the list leaves the index at -1, so no list entry is replaced.
        int tempPosition1 = -1;
        // Both branches write the new comment, score and FIsAudit into mRecordData itself, so the
        // detail redraw reflects the audit even when the list adapter is null or empty.
        if (visitClientRecordPullListAdapter1 != null && visitClientRecordPullListAdapter1.getDatas().size() > 0) {
            List<VisitClientListBean.ListBean> datas = visitClientRecordPullListAdapter1.getDatas();
            for (int i = 0; i < datas.size(); i++) {
                if (StringUtil.getSafeTxt(datas.get(i).getFID()).equals(mRecordData.getFID())) {
                    tempPosition1 = i;
                    break;
                }
            }
            // bean is the same object as mRecordData, not a copy, so the list entry and this
            // screen share one instance after the set.
            VisitClientListBean.ListBean bean = mRecordData;
            bean.setFAppraise(StringUtil.getSafeTxt(appraise));
            bean.setFScore(StringUtil.getSafeTxt(postion + ""));
            bean.setFIsAudit("0");
            // An index of -1 leaves the list untouched; only a match is replaced and reported
            // through notifyItemChanged for that single row.
            if (tempPosition1 >= 0) {
                visitClientRecordPullListAdapter1.getDatas().set(tempPosition1, bean);
                visitClientRecordPullListAdapter1.notifyItemChanged(tempPosition1);
            }
        } else {
            VisitClientListBean.ListBean bean = mRecordData;
            bean.setFAppraise(StringUtil.getSafeTxt(appraise));
            bean.setFScore(StringUtil.getSafeTxt(postion + ""));
            bean.setFIsAudit("0");
        }
    }


}
