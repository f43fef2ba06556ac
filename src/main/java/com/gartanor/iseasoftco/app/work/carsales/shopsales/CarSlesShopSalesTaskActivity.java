/*
 * Runs a single visit to one client, or a shop visit in car-sales mode. It loads the visit plan
 * from the launching intent and fetches the visit steps from the server into Room. It then leads
 * the user through arrive, execute steps, write a summary, place orders and leave. Arriving and
 * leaving each get a location and compare it with the client's stored coordinates against the
 * VisitDeviation preference; depending on the PhotoSet or OutPhotoSet preference they may open the
 * camera, whose result returns as an EventBus photo event. Step results, the summary, orders and
 * photos collect in fields that are saved to a Room cache keyed by user and day on pause and
 * restored on resume. Leaving packs everything into one map for HttpDBUtils.offlineUpdata, whose
 * success clears the caches and closes the visit.
 */
package com.gartanor.iseasoftco.app.work.carsales.shopsales;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.order.ClientStockBuyActivity;
import com.gartanor.iseasoftco.app.order.OrderDetailActivity;
import com.gartanor.iseasoftco.app.order.OrderSendDetailActivity;
import com.gartanor.iseasoftco.app.work.assistvisit.SupervisorVisitActivity;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.app.work.carsales.model.SysTimeBean;
import com.gartanor.iseasoftco.app.work.expense.execute.ExpenseExecuteProjectListActvity;
import com.gartanor.iseasoftco.app.work.expense.execute.model.ExecuteStoreBean;
import com.gartanor.iseasoftco.app.work.report.CostReportListActivity;
import com.gartanor.iseasoftco.app.work.report.question.UpdataReportCommiteActivity;
import com.gartanor.iseasoftco.app.work.report.question.model.CostReportListBean;
import com.gartanor.iseasoftco.app.work.task.TaskDetailActivity;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailRequesCacheBean;
import com.gartanor.iseasoftco.app.work.task.model.TaskItemBeanRequestCache;
import com.gartanor.iseasoftco.app.work.visitclient.MemoAddEventActivity;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientActivity;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientOrderRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientReportRcvAdapter;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.VisitClientTaskRcvAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.BaseDbCallBack;
import com.gartanor.iseasoftco.framwork.dbbase.HttpDBUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitTaskCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VistOrderInfoBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpDbImageDao;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.HttpUpdataDao;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.BaiduMapUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.utils.UuidUtil;
import com.gartanor.iseasoftco.plugins.bgloc.server.UpdataLocUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationBaseUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.LocationUtil;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拜访
 */


public class CarSlesShopSalesTaskActivity extends BaseTitleActivity {

    /**
     * Tapping this client header opens ClientDetailNewActivity with the client id derived from the
     * plan's FUserId through StringUtil.getTaskUserId.
     */
    @BindView(R.id.ll_visit_client_task_clientinfor_todetals)
    LinearLayout llVisitClientTaskClientinforTodetals;
    /**
     * Shows the grade name followed by a level suffix; initData tints its rounded background using
     * the plan's grade id as a color string.
     */
    @BindView(R.id.iv_item_visit_client_fsort)
    TextView ivItemVisitClientFsort;
    @BindView(R.id.tv_item_visit_client_name)
    TextView tvItemVisitClientName;
    /**
     * Holds either a last-visit label with the formatted FlastVisitDateTime or a never-visited
     * label, chosen by whether that time is set.
     */
    @BindView(R.id.iv_item_visit_client_state)
    TextView ivItemVisitClientState;
    @BindView(R.id.tv_item_visit_client_address)
    TextView tvItemVisitClientAddress;
    /**
     * Timeline dot of the arrival step: set blue once arrival succeeds (directly, after a photo,
     * or when restored from the Room cache) and gray again if the photo fails.
     */
    @BindView(R.id.iv_visit_task_go_time)
    ImageView ivVisitTaskGoTime;
    /**
     * Timeline dot of the task step; achiveReshRequire turns it blue only when arrival is done and
     * every required step has a submitted result.
     */
    @BindView(R.id.iv_visit_task_go_task)
    ImageView ivVisitTaskGoTask;
    @BindView(R.id.iv_visit_task_leave_time)
    ImageView ivVisitTaskLeaveTime;
    /**
     * Arrive button; after arrival it shows the arrival time as hours and minutes, turns white
     * with gray text and is made unclickable so arrival cannot run twice.
     */
    @BindView(R.id.rb_visit_client_task_arrive)
    RadioButton rbVisitClientTaskArrive;
    @BindView(R.id.tv_visit_client_task_leavetime)
    TextView tvVisitClientTaskLeavetime;
    /**
     * Leave button; its background goes blue when leaving is allowed or in progress, and gray
     * while required steps are still open.
     */
    @BindView(R.id.bt_visit_client_task_leave)
    RadioButton btVisitClientTaskLeave;
    /**
     * Step list filled by initTaskListUI with the server steps that apply to this client's
     * customer type.
     */
    @BindView(R.id.rcv_visit_client_task)
    RecyclerView rcvVisitClientTask;
    @BindView(R.id.iv_visit_task_go_summary)
    ImageView ivVisitTaskGoSummary;
    /**
     * Summary pen icon inside the summary row that opens the memo editor.
     */
    @BindView(R.id.iv_visit_task_summary_write)
    ImageView iv_visit_task_summary_write;
    /**
     * Shows the current summary text, restored from the Room cache or returned by the memo editor.
     */
    @BindView(R.id.tv_visit_task_summary_content)
    TextView tvVisitTaskSummaryContent;
    /**
     * Clickable summary row; initVisitRcv shows it only when the server's FSummaryLen is positive
     * or -1.
     */
    @BindView(R.id.rl_visit_task_summary_write)
    RelativeLayout rl_visit_task_summary_write;
    /**
     * Label of the task step; when the first step has a bill name, it is appended in brackets
     * after the default task text.
     */
    @BindView(R.id.tv_visit_task_run_task)
    TextView tvVisitTaskRunTask;
    @BindView(R.id.ll_visit_record)
    LinearLayout llVisitRecord;
    /**
     * Order list for this visit, drawn by initOrderUI from mGoodsOrderList.
     */
    @BindView(R.id.rcv_visit_client_order)
    RecyclerView rcv_visit_client_order;
    /**
     * Whole order section; its visibility depends on visit type, the sale bill type preference,
     * role privileges and the plan's FIsEnable flag.
     */
    @BindView(R.id.ll_visit_task_order)
    LinearLayout ll_visit_task_order;
    /**
     * Cost register entry, made visible only for car-sales visits.
     */
    @BindView(R.id.ll_visit_task_costregist)
    LinearLayout llVisitTaskCostregist;
    //store update
    @BindView(R.id.ll_visit_task_store_updata)
    LinearLayout ll_visit_task_store_updata;
    @BindView(R.id.iv_visit_task_store_updata)
    ImageView iv_visit_task_store_updata;
    /**
     * Store report list drawn from mGoodsReportList.
     */
    @BindView(R.id.rcv_visit_client_store_updata)
    RecyclerView rcv_visit_client_store_updata;
    /**
     * Timeline dot of the order step: blue when the order list is non-empty, gray otherwise.
     */
    @BindView(R.id.iv_visit_task_buy)
    ImageView iv_visit_task_buy;
    @BindView(R.id.rb_visit_client_costregist)
    RadioButton rbVisitClientCostregist;
    /**
     * Cost id section; initData always hides it.
     */
    @BindView(R.id.ll_visit_task_costid)
    LinearLayout ll_visit_task_costid;
    @BindView(R.id.rb_visit_client_order_buy)
    RadioButton rb_visit_client_order_buy;
    /**
     * Order refresh button, visible only while there are orders to refresh.
     */
    @BindView(R.id.rb_visit_client_order_refresh)
    RadioButton rb_visit_client_order_refresh;
    /**
     * Caption of the order step; car-sales visits change it to a shop sales text.
     */
    @BindView(R.id.tv_visit_task_buy)
    TextView tv_visit_task_buy;
    /**
     * Hint that a summary is required, shown together with the summary row.
     */
    @BindView(R.id.tv_summary_need)
    TextView tv_summary_need;
    /**
     * Cost update section, visible only when the server returned at least one fee report for this
     * client.
     */
    @BindView(R.id.ll_visit_task_cost_updata_all)
    LinearLayout ll_visit_task_cost_updata_all;
    /**
     * Store update section, visible only when the visit type allows it and the link menu contains
     * the required menu id.
     */
    @BindView(R.id.ll_visit_task_store_updata_all)
    LinearLayout ll_visit_task_store_updata_all;
    /**
     * Shows the arrival position description once arrival succeeds or is restored from cache.
     */
    @BindView(R.id.tv_item_visit_client_location)
    TextView tv_item_visit_client_location;
    /**
     * Arrival time string set on arrival, saved to and restored from the Room cache, and sent as
     * FStartDate when leaving.
     */
    private String arriveTime;
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Fee reports from the last GetAppCustFeeReporting response; passed whole to
     * CostReportListActivity so it need not fetch them again.
     */
    private List<CostReportListBean> costReportListBeanList = new ArrayList<>();
    private String curTimeInActivity = TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());

    /**
     * Chooses the car-sales title when isCarSales is set and the visit title otherwise; initData
     * may later replace it with the assist title.
     */
    @Override
    protected int getTitleText() {
        if (isCarSales)
            return R.string.activity_carsales_shopsales_task;
        else
            return R.string.activity_visit_client_task_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client_task;
    }

    /**
     * Plan status taken from the plan or the Room cache; getVisitMap turns "0" or null into "1"
     * before sending it as FState.
     */
    private String fStatus;
    /**
     * Step id of the first applicable visit step, sent as FStepID with the visit record.
     */
    private String fStepID;
    /**
     * True when opened from the client list; then a successful submit only finishes this screen
     * instead of opening a list screen.
     */
    private boolean isClientList;
    /**
     * Car-sales flag from the intent; it changes titles, privileges, the order adapter mode, the
     * FSource value and the screen opened after submit.
     */
    private boolean isCarSales;
    /**
     * Expense project passed to ExpenseExecuteProjectListActvity; while null, tapping the cost id
     * entry only shows a toast and requests again.
     */
    private ExecuteStoreBean.ListBean executeStoreBean;

    /**
     * Sets up the screen before initData runs with the intent: starts syncing, registers for photo
     * events, requests the visit steps and draws the empty order and report lists.
     */
    @Override
    protected void initView() {
        super.initView();
        // With this set, cancelling the location dialog in AskForPermission leaves the screen open
        // instead of finishing it.
        isCanNoLoc = true;
        // Starts the app-wide data sync so offline records can upload before the visit begins.
        AppApplication.getInstance().syncData();
        super.initView();
        // Registration sits in a try because EventBus throws when the same subscriber is
        // registered twice; the stack trace is only printed.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the asynchronous step request; the two list calls below run at once with whatever
        // the lists hold now.
        initVisitRcv();
        initOrderUI(mGoodsOrderList);
        initReportStoreUI(mGoodsReportList);
    }

    /**
     * Asks the server for this client's fee reports and uses the result only to show or hide the
     * cost update section and to keep the list for the cost update screen.
     */
    private void requestClientCostInfor() {
        mLoadingView.show();
        HttpUtils<List<CostReportListBean>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("custid", StringUtil.getTaskUserId(mData.getFUserId()));
        httpUtils.post("api/Sfa/GetAppCustFeeReporting", new CallBack<NetResponse<List<CostReportListBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CostReportListBean>> response) {
                // The response can come back after the screen's views are gone; the null check
                // skips all UI work then.
                if (ll_visit_task_cost_updata_all == null)
                    return;
                mLoadingView.dismiss();
                // A null or empty FObject hides the section and keeps the previous list; only a
                // non-empty result replaces costReportListBeanList.
                if (StringUtil.isNull(response.FObject) || response.FObject.size() == 0) {
                    ll_visit_task_cost_updata_all.setVisibility(View.GONE);
                } else {
                    costReportListBeanList = response.FObject;
                    ll_visit_task_cost_updata_all.setVisibility(View.VISIBLE);
                }
            }

            // On failure the section is hidden; the try guards the loading view and layout calls
            // so a late failure cannot crash the activity.
            @Override
            public void onFailure(String error) {
                if (ll_visit_task_cost_updata_all == null)
                    return;
                super.onFailure(error);
                try {
                    mLoadingView.dismiss();
                    ll_visit_task_cost_updata_all.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reloads today's saved orders for this client from Room into mGoodsOrderList, so orders
     * placed earlier in the day show again when the screen reopens.
     */
    private void selectVisitSaveOrder() {
        List<VistOrderInfoBean> fromDBList = new ArrayList<>();
        // Type "1" marks visit orders and "2" car-sales orders, matching what visitOrderSave
        // stores; an assist visit queries nothing and the list stays empty.
        if (currType == VISIT_TASK_TYPE.VISIT) {
            fromDBList = RoomDataUtil.getInstance(mActivity).getVisitOrderBeanDao().selectDatas(StringUtil.getTaskUserId(mData.getFUserId()), "1", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        } else if (currType == VISIT_TASK_TYPE.CAR) {
            fromDBList = RoomDataUtil.getInstance(mActivity).getVisitOrderBeanDao().selectDatas(StringUtil.getTaskUserId(mData.getFUserId()), "2", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        }
        if (StringUtil.isNotNull(fromDBList) && fromDBList.size() > 0) {
            for (VistOrderInfoBean dbbean : fromDBList) {
                GoodsOrderInfoBean goodsOrderInfoBean = dbbean.toGoodsOrderInfoBean();
                // The list can be null after a cache restore, so it is created before the first
                // append.
                if (StringUtil.isNull(mGoodsOrderList)) {
                    mGoodsOrderList = new ArrayList<>();
                }
                mGoodsOrderList.add(goodsOrderInfoBean);
            }
            // Redraws the list, then looks up upload state for offline orders so their commit
            // flags and prices are current.
            initOrderUI(mGoodsOrderList);
            refreshOrderState();
        }
    }

    /**
     * Reads the intent, fills the client header, decides the visit type and which sections are
     * visible, then loads saved orders and fee reports.
     */
    @Override
    protected void initData() {
        super.initData();
        isClientList = getIntent().getBooleanExtra("isClientList", false);
        mData = (VisitPlanBean) getIntent().getSerializableExtra("data");
        // Without a plan nothing on this screen can work, so it shows an error toast and finishes
        // at once.
        if (mData == null) {
            ToastUtils.showShort("数据有误！");
            finish();
            return;
        }
        // True for the user's own visits and false for supervisor assist visits; it picks the
        // record name, FSource and the screen opened after submit.
        mCanShowDataType = getIntent().getBooleanExtra("mCanShowDataType", false);
        isCarSales = getIntent().getBooleanExtra("isCarSales", false);
        setCustomTitleView(mCustomTitleView);
        // FuSerId keys the Room cache and the photo uuid; initOnPauseFromRoom may later overwrite
        // it from the cache.
        FuSerId = mData.getFUserId();
        // With a last visit time, for example a prior visit timestamp, the text is a label plus
        // that time formatted by getFmtWithT_DDHHMM; without one it is only the never-visited
        // text.
        ivItemVisitClientState.setText(String.format("%s%s", StringUtil.isNotNull(mData.getFlastVisitDateTime()) ? "上次拜访时间：" : "", StringUtil.isNotNull(mData.getFlastVisitDateTime()) ? TimeUtils.getFmtWithT_DDHHMM(mData.getFlastVisitDateTime()) : "未拜访过"));
        tvItemVisitClientName.setText(StringUtil.getSafeTxt(mData.getFRealName(), ""));
        tvItemVisitClientAddress.setText(StringUtil.getSafeTxt(mData.getFAddress(), ""));
        ivItemVisitClientFsort.setText(StringUtil.getSafeTxt(String.format("%s级", mData.getFGradeName())));
        ivItemVisitClientFsort.setBackgroundResource(R.drawable.shape_text_circle_green_bg);
        // The grade id is parsed as a color string, using the fallback color when it is empty; a
        // value Color.parseColor rejects throws, the catch swallows it, and the green shape keeps
        // its original color.
        String fGradeId = StringUtil.getSafeTxt(mData.getFGradeId(), "");
        try {
            GradientDrawable drawable = (GradientDrawable) ivItemVisitClientFsort.getBackground();
            drawable.setColor(Color.parseColor(StringUtil.getSafeTxt(fGradeId, "#2a8cef")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Plans whose FUserId contains "tsfa_VisitPlan" are the user's own visits, car sales when
        // isCarSales is set; any other FUserId is a supervisor assist visit with its own title.
        if (mData.getFUserId().contains("tsfa_VisitPlan") && isCarSales) {
            currType = VISIT_TASK_TYPE.CAR;
        } else if (mData.getFUserId().contains("tsfa_VisitPlan")) {
            currType = VISIT_TASK_TYPE.VISIT;
        } else {
            currType = VISIT_TASK_TYPE.ASSIST;
            setTitle(R.string.activity_assist_task);
        }
        // Controls, together with the link menu check below, whether the store update section
        // appears; car-sales visits set it false, so they never show it.
        boolean isOrderCanShow = false;
        if (currType == VISIT_TASK_TYPE.VISIT) {
            // For a visit, sale bill type "203" gates the order section on one privilege; any
            // other bill type goes through setIsCanShowSale.
            if (StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203")) {
                if (StringUtil.isExistRolesPrivileges("501032")) {
                    ll_visit_task_order.setVisibility(View.VISIBLE);
                } else {
                    ll_visit_task_order.setVisibility(View.GONE);
                }
            } else {
                setIsCanShowSale("下单");
            }
            rb_visit_client_order_buy.setText("下单");
            isOrderCanShow = true;
            //不允许下单
            if (!"1".equals(mData.getFIsEnable()))
                ll_visit_task_order.setVisibility(View.GONE);
        } else if (currType == VISIT_TASK_TYPE.CAR) {
            // Car sales relabel the order step and button as sales and always show the cost
            // register entry.
            tv_visit_task_buy.setText("到店销售");
            rb_visit_client_order_buy.setText("销售");
            setIsCanShowSale("销售");
            llVisitTaskCostregist.setVisibility(View.VISIBLE);
            isOrderCanShow = false;
        } else if (currType == VISIT_TASK_TYPE.ASSIST) {
            // Assist visits never show the order section.
            ll_visit_task_order.setVisibility(View.GONE);
            isOrderCanShow = true;
        }
        // Scans the type 1 link menus in Room for menu id 51010503; a single match is enough to
        // set the flag.
        boolean isLinkMetu = false;
        List<LinkMenuBean> linkMenuBeanList = RoomDataUtil.getInstance(AppApplication.getInstance().getApplicationContext()).getLinkMenuBeanDao().queryForType(1);
        if (StringUtil.isNotNull(linkMenuBeanList)) {
            for (LinkMenuBean bean : linkMenuBeanList) {
                if (51010503 == bean.getFMenuID()) {
                    isLinkMetu = true;
                }
            }
        }
        // Example: a visit plan with the menu present shows the section; a car-sales plan hides it
        // even with the menu, because isOrderCanShow is false.
        if (isOrderCanShow && isLinkMetu) {
            ll_visit_task_store_updata_all.setVisibility(View.VISIBLE);
        } else {
            ll_visit_task_store_updata_all.setVisibility(View.GONE);
        }
        ll_visit_task_costid.setVisibility(View.GONE);
        // The cost id section was just hidden; the request below runs regardless.
        requestIsShowCostIdLL();
        if (mData != null)
            selectVisitSaveOrder();
        // Fee reports load last; their callback alone decides the cost update section.
        requestClientCostInfor();
    }

    /**
     * Shows the order section only when the user holds the privilege code chosen by isCarSales,
     * one code for visits and another for car sales.
     */
    private void setIsCanShowSale(String type) {
        String auth = "501022";
        if (isCarSales)
            auth = "501032";
        if (StringUtil.isExistRolesPrivileges(auth)) {
            ll_visit_task_order.setVisibility(View.VISIBLE);
        } else {
            ll_visit_task_order.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the store report list, or hides it and grays its timeline dot when there is no list;
     * it returns early when the view is not bound yet.
     */
    private void initReportStoreUI(List<GoodsOrderInfoBean> orderList) {
        if (rcv_visit_client_store_updata == null)
            return;
        if (StringUtil.isNull(orderList)) {
            rcv_visit_client_store_updata.setVisibility(View.GONE);
            iv_visit_task_store_updata.setBackgroundResource(R.drawable.ic_timeline_gray);
        } else {
            iv_visit_task_store_updata.setBackgroundResource(R.drawable.ic_timeline_blue);
            rcv_visit_client_store_updata.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so each redraw shows the full current list.
            VisitClientReportRcvAdapter orderRcvAdapter = new VisitClientReportRcvAdapter(mActivity);
            orderRcvAdapter.setDatas(orderList);
            rcv_visit_client_store_updata.setLayoutManager(new LinearLayoutManager(mActivity));
            rcv_visit_client_store_updata.setAdapter(orderRcvAdapter);
            // Checking the decoration count keeps repeated redraws from stacking one more divider
            // per call.
            if (rcv_visit_client_store_updata.getItemDecorationCount() == 0)
                rcv_visit_client_store_updata.addItemDecoration(new CustomDividerItemDecoration(this, RecyclerView.VERTICAL));
        }
    }

    /**
     * Draws the order list and its refresh button, or hides both when there are no orders; it
     * returns early when views are not bound.
     */
    private void initOrderUI(List<GoodsOrderInfoBean> orderList) {
        if (rb_visit_client_order_buy == null) {
            return;
        }
        if (StringUtil.isNull(orderList)) {
            rb_visit_client_order_refresh.setVisibility(View.GONE);
            rcv_visit_client_order.setVisibility(View.GONE);
            iv_visit_task_buy.setBackgroundResource(R.drawable.ic_timeline_gray);
        } else {
            iv_visit_task_buy.setBackgroundResource(R.drawable.ic_timeline_blue);
            rb_visit_client_order_refresh.setVisibility(View.VISIBLE);
            rcv_visit_client_order.setVisibility(View.VISIBLE);
            String auth = "501032";
            // When sale bill type is "203" and the privilege is held, visit orders are shown in
            // the same adapter mode as car-sales orders.
            boolean isVisitCanSale = StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203") && StringUtil.isExistRolesPrivileges(auth);//拜访能转换销售单
            VisitClientOrderRcvAdapter orderRcvAdapter;
            // Only a plain visit without that conversion right uses the default adapter; every
            // other case passes true.
            if (!isCarSales && !isVisitCanSale) {
                orderRcvAdapter = new VisitClientOrderRcvAdapter(mActivity);
            } else {
                orderRcvAdapter = new VisitClientOrderRcvAdapter(mActivity, true);
            }
            orderRcvAdapter.setDatas(orderList);
            rcv_visit_client_order.setLayoutManager(new LinearLayoutManager(mActivity));
            rcv_visit_client_order.setAdapter(orderRcvAdapter);
            if (rcv_visit_client_order.getItemDecorationCount() == 0)
                rcv_visit_client_order.addItemDecoration(new CustomDividerItemDecoration(this, RecyclerView.VERTICAL));
        }
    }

    /**
     * Opens ClientStockBuyActivity with a GoodsCommitBean describing this client; car-sales
     * clients get type 3 and a car-sales title, visits get extras chosen by bill type and
     * privilege.
     */
    private void goToBuy() {
        if (mData.getFUserId().contains("tsfa_VisitPlan") && isCarSales) {
            //是车销客户
            Intent intent = new Intent(mActivity, ClientStockBuyActivity.class);
            GoodsCommitBean mClientStockBean = new GoodsCommitBean();
            mClientStockBean.setClientId(StringUtil.getTaskUserId(mData.getFUserId()));
            mClientStockBean.setClientName(mData.getFRealName());
            mClientStockBean.setClient(false);
            mClientStockBean.setCarSale(false);
            // Each field is prefixed with an empty string, so a null plan value arrives as the
            // text "null" rather than as null.
            mClientStockBean.setAddress("" + mData.getFAddress());
            mClientStockBean.setContactMan("" + mData.getFContactMan());
            mClientStockBean.setTelPhone("" + mData.getFTelPhone());
            mClientStockBean.setRealName("" + mData.getFRealName());
            mClientStockBean.setFguid("" + mData.getFGuid());
            mClientStockBean.setFDefaultStockID("" + mData.getFDefaultStockID());
            mClientStockBean.setFDefaultStockName("" + mData.getFDefaultStockName());
            intent.putExtra("orderClientBean", mClientStockBean);
            intent.putExtra("type", 3);
            intent.putExtra("title", "车销下单");
            startActivity(intent);
        } else {
            Intent intent = new Intent(mActivity, ClientStockBuyActivity.class);
            GoodsCommitBean commitBean = new GoodsCommitBean();
            commitBean.setClientId(StringUtil.getTaskUserId("" + mData.getFUserId()));
            commitBean.setClientName("" + mData.getFRealName());
            commitBean.setClient(false);
            commitBean.setAddress("" + mData.getFAddress());
            commitBean.setContactMan("" + mData.getFContactMan());
            commitBean.setTelPhone("" + mData.getFTelPhone());
            commitBean.setRealName("" + mData.getFRealName());
            commitBean.setFguid("" + mData.getFGuid());
            commitBean.setFDefaultStockID("" + mData.getFDefaultStockID());
            commitBean.setFDefaultStockName("" + mData.getFDefaultStockName());
            String auth = "501032";
            // With bill type "203" the bean is flagged as a visit and opens as a new delivery bill
            // of type 1, but only with the privilege; without it no type or title is added. Other
            // bill types only mark the launch as coming from a visit.
            if (StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203")) {
                if (StringUtil.isExistRolesPrivileges(auth)) {
                    commitBean.setVisit(true);
                    intent.putExtra("title", "新增发货单");
                    intent.putExtra("type", 1);
                }
            } else {
                intent.putExtra("isFormVisitActivity", true);
            }
            intent.putExtra("orderClientBean", commitBean);
            startActivity(intent);
        }
    }

    /**
     * Visit steps that apply to this client after filtering; both the leave checks and the cache
     * clean-up after submit use it.
     */
    private List<VisitStepBean> visitStepBeans = new ArrayList<>();

    /**
     * Downloads the visit step definitions, replaces the cached steps in Room with them, then
     * builds the step list from Room; on failure the cached steps are used unchanged.
     */
    private void initVisitRcv() {
        mLoadingView.show("同步拜访数据,请稍后");
        HttpUtils<List<TaskItemBeanRequestCache>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.post("api/Sfa/GetAppVisitStep", new CallBack<NetResponse<List<TaskItemBeanRequestCache>>>() {
            @Override
            public void onSuccess(NetResponse<List<TaskItemBeanRequestCache>> response) {
                // A late response after the views are gone is ignored entirely, including the Room
                // replacement below.
                if (tv_summary_need == null)
                    return;
                mLoadingView.dismiss();
                // The cached steps are cleared before FObject is checked, so a successful but
                // empty response leaves no steps and initTaskListUI shows the no-task toast.
                RoomDataUtil.getInstance(mActivity).getVisitStepDao().deleteAll();
                if (response.FObject != null && response.FObject.size() > 0) {
                    // Only the first step's FSummaryLen is read; it applies to the whole visit.
                    String fSummaryLen = response.FObject.get(0).getFSummaryLen();
                    // Parsed as a double and then truncated, so "10.0" gives 10 and a missing
                    // value gives 0; 0 hides the summary row, while positive values and -1 show
                    // it.
                    mSummaryLen = (int) Double.parseDouble(StringUtil.getSafeTxt(fSummaryLen, "0"));
                    if (mSummaryLen > 0 || mSummaryLen == -1) {
                        tv_summary_need.setVisibility(View.VISIBLE);
                        rl_visit_task_summary_write.setVisibility(View.VISIBLE);
                    } else {
                        tv_summary_need.setVisibility(View.GONE);
                        rl_visit_task_summary_write.setVisibility(View.GONE);
                    }
                    // The converted steps are only written to Room; initTaskListUI reads them back
                    // from there.
                    List<VisitStepBean> visitStepBeans = toVisitStepBean(response.FObject);
                    RoomDataUtil.getInstance(mActivity).getVisitStepDao().addList(visitStepBeans);
                }
                initTaskListUI();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
                initTaskListUI();
            }
        });
    }

    /**
     * Converts server step entries to Room rows field by field; the nested FItem list is stored as
     * a JSON string in FGroup because the row holds it as text.
     */
    private List<VisitStepBean> toVisitStepBean(List<TaskItemBeanRequestCache> list) {
        List<VisitStepBean> tempList = new ArrayList<>();
        for (TaskItemBeanRequestCache t : list) {
            VisitStepBean bean = new VisitStepBean();
            bean.setFStepID(t.getFStepID());
            bean.setFID(t.getFID());
            bean.setFName(t.getFName());
            bean.setFTableName(t.getFTableName());
            bean.setFRecordID(t.getFRecordID());
            bean.setFPhotoSet(t.getFPhotoSet());
            bean.setFOutPhotoSet(t.getFOutPhotoSet());
            bean.setFRequired(t.getFRequired());
            bean.setFBillName(t.getFBillName());
            // The TypeToken keeps the generic element type so Gson serializes the list as
            // FItemDetailRequesCacheBean entries.
            Type type = new TypeToken<ArrayList<FItemDetailRequesCacheBean>>() {
            }.getType();
            String fItemStr = GsonUtils.getGson().toJson(t.getFItem(), type);
            bean.setFGroup(fItemStr);
            bean.setFSummaryLen(StringUtil.getSafeTxt(t.getFSummaryLen()));
            bean.setFCustTypes(StringUtil.getSafeTxt(t.getFCustTypes()));
            tempList.add(bean);
        }
        return tempList;
    }

    /**
     * Loads the cached steps, keeps those that apply to this client's customer type, labels the
     * task step and installs the step adapter, then marks steps already completed.
     */
    private void initTaskListUI() {
        if (rcvVisitClientTask == null)
            return;
        if (mData == null) {
            return;
        }
        // The field is replaced by every step in Room, then narrowed by the two passes below.
        visitStepBeans = RoomDataUtil.getInstance(mActivity).getVisitStepDao().selectAllDatas();
        if (StringUtil.isNotNull(visitStepBeans) && visitStepBeans.size() > 0) {
            List<VisitStepBean> stepBeans = new ArrayList<>();
            for (VisitStepBean item : visitStepBeans) {
                // Both sides are wrapped in commas so whole entries match: with FCustTypes "3,7",
                // client type "7" gives ",3,7," containing ",7,", while client type "17" is not
                // matched by a stored "7".
                if (StringUtil.isNotNull(item.getFCustTypes()) && String.format(",%s,", StringUtil.getSafeTxt(item.getFCustTypes())).contains(String.format(",%s,", StringUtil.getSafeTxt(mData.getFCustType())))) {
                    stepBeans.add(item);
                }
            }
            // Steps with no customer types apply to everyone and are appended after the
            // type-specific ones, so a specific step is first when any exists.
            for (VisitStepBean item : visitStepBeans) {
                if (StringUtil.isNull(item.getFCustTypes())) {
                    stepBeans.add(item);
                }
            }
            visitStepBeans = stepBeans;
            if (StringUtil.isNotNull(visitStepBeans) && visitStepBeans.size() > 0) {
                // The first step supplies the step id and the bill name used in the label.
                fStepID = visitStepBeans.get(0).getFStepID();
                String fBillName = visitStepBeans.get(0).getFBillName();
                String taskName = "执行任务";
                if (StringUtil.isNotNull(fBillName)) {
                    taskName = String.format("%s(%s)", taskName, fBillName);
                }
                tvVisitTaskRunTask.setText(StringUtil.getSafeTxt(taskName));
            }
        }
        // Both photo modes are reset to "0" so a previous visit's setting never survives when no
        // step is found.
        PreferencesConfig.OutPhotoSet.set("0");
        PreferencesConfig.PhotoSet.set("0");
        if (StringUtil.isNotNull(visitStepBeans) && visitStepBeans.size() > 0) {
            VisitStepBean visitStepBean = visitStepBeans.get(0);
            fStepID = visitStepBean.getFStepID();
            visitClientTaskRcvAdapter = new VisitClientTaskRcvAdapter(mActivity, visitStepBeans);
            visitClientTaskRcvAdapter.setDatas(visitStepBeans);
            // The first step's photo modes become the global PhotoSet and OutPhotoSet preferences
            // that arriveVisit, leaveVisit and isPhotoSet read; a missing value counts as "0".
            String FOutPhotoSet = StringUtil.getSafeTxt(visitStepBean.getFOutPhotoSet(), "0");
            PreferencesConfig.OutPhotoSet.set(FOutPhotoSet);
            String FPhotoSet = StringUtil.getSafeTxt(visitStepBean.getFPhotoSet(), "0");
            PreferencesConfig.PhotoSet.set(FPhotoSet);
            rcvVisitClientTask.setVisibility(View.VISIBLE);
            visitClientTaskRcvAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Steps can only be opened after arrival; the detail screen is started with
                    // request code 4 and answers with result code 5 and the step data.
                    if (isGet) {
                        VisitStepBean visitStepBean = visitClientTaskRcvAdapter.getItemData(position);
                        Intent intent = new Intent(mActivity, TaskDetailActivity.class);
                        intent.putExtra("taskBean", visitStepBean);
                        intent.putExtra("task_type", TaskDetailActivity.TASK_TYPE_VISIT);
                        intent.putExtra("task_name", visitStepBean.getFName());
                        intent.putExtra("FuSerId", mData.getFUserId());
                        intent.putExtra("status", mData.getDataType());
                        intent.putExtra("type", mCanShowDataType);
                        intent.putExtra("clientName", tvItemVisitClientName.getText().toString());
                        startActivityForResult(intent, 4);
                    } else {
                        ToastUtils.showShort("请进行抵达操作！");
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                }
            });
            if (rcvVisitClientTask != null) {
                rcvVisitClientTask.setAdapter(visitClientTaskRcvAdapter);
                rcvVisitClientTask.setLayoutManager(new LinearLayoutManager(mActivity));
            }
            // Recomputes whether all required steps are done now that the adapter holds the steps.
            achiveReshRequire();
        } else {
            // With no applicable steps the adapter is never created, so leaving is later refused
            // by the empty step list check.
            ToastUtils.showShort("未寻找到需要执行的任务,请刷新数据或联系后台管理员添加");
        }
        // Marks steps that already have results restored from the cache; with no adapter this only
        // works on an empty list.
        refreshTaskUI();
    }

    /**
     * Results of executed steps, one per table; they drive step completion and become the FUpData
     * payload on submit.
     */
    private List<HttpUpdataBean> httpUpdataBeanList = new ArrayList<>();
    /**
     * Created in initTaskListUI; several methods check it for null because step results can arrive
     * before the step request has finished.
     */
    private VisitClientTaskRcvAdapter visitClientTaskRcvAdapter;

    private void selectAgoVIsitStep() {
        if (StringUtil.isNull(visitStepBeans)) {
            visitStepBeans = RoomDataUtil.getInstance(mActivity).getVisitStepDao().selectDatas("-1");
        }
        if (StringUtil.isNotNull(visitStepBeans) && visitStepBeans.size() > 0) {
            fStepID = visitStepBeans.get(0).getFStepID();
            visitStepBeans = RoomDataUtil.getInstance(mActivity).getVisitStepDao().selectDataForStepID(fStepID);
            String fBillName = visitStepBeans.get(0).getFBillName();
            String taskName = "执行任务";
            if (StringUtil.isNotNull(fBillName)) {
                taskName = String.format("%s(%s)", taskName, fBillName);
            }
            tvVisitTaskRunTask.setText(StringUtil.getSafeTxt(taskName));
        }
    }

    /**
     * Sets isAchieve from the adapter's steps: every step with FRequired "1" needs a result whose
     * table name equals the step's FTableName. Then it colors the task dot and the leave button.
     */
    private void achiveReshRequire() {
        if (ivVisitTaskGoTask == null)
            return;
        List<VisitStepBean> stepList = new ArrayList<>();
        if (visitClientTaskRcvAdapter != null) {
            stepList = visitClientTaskRcvAdapter.getDatas();
        }
        if (StringUtil.isNotNull(stepList) && stepList.size() > 0) {
            for (VisitStepBean visitStepBean : stepList) {
                // Steps without FRequired count as "0" and are skipped, so a visit with no
                // required steps keeps isAchieve unchanged.
                if (StringUtil.getSafeTxt(visitStepBean.getFRequired(), "0").equals("1")) {
                    boolean isSuccsess = false;
                    for (HttpUpdataBean httpUpdataBean : httpUpdataBeanList) {
                        String tableName = httpUpdataBean.getTablename();
                        if (tableName.equals(visitStepBean.getFTableName())) {
                            isSuccsess = true;
                        }
                    }
                    // Example: required steps on tables A and B with results only for A: A sets
                    // true, B sets false and the loop stops, so leaving is refused.
                    if (isSuccsess) {
                        isAchieve = true;
                    } else {
                        isAchieve = false;
                        break;
                    }
                }
            }
        }
        // Both arrival and completion are needed for the blue state, matching the checks in
        // leaveVistitClient.
        if (isAchieve && isGet) {
            ivVisitTaskGoTask.setImageDrawable(getResources().getDrawable(R.drawable.ic_timeline_blue));
            btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
        } else {
            ivVisitTaskGoTask.setImageDrawable(getResources().getDrawable(R.drawable.ic_timeline_gray));
            btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.gray_colorBCBCBC
            ));
        }
    }

    /**
     * The visit type picked in initData; it decides the order type stored in Room and which parts
     * of the order section show.
     */
    private VISIT_TASK_TYPE currType = VISIT_TASK_TYPE.VISIT;

    /**
     * Marks a step as successful when a stored result matches it on both table name and change id,
     * then redraws the list.
     */
    private void refreshTaskUI() {
        List<VisitStepBean> stepList = new ArrayList<>();
        if (visitClientTaskRcvAdapter != null) {
            stepList = visitClientTaskRcvAdapter.getDatas();
        }
        for (HttpUpdataBean httpUpdataBean : httpUpdataBeanList) {
            for (VisitStepBean visitStepBean : stepList) {
                // A result needs both the same table and a change id equal to the step's FStepID,
                // so results for another step on the same table do not mark this one.
                if (httpUpdataBean.getTablename().equals(visitStepBean.getFTableName()) && StringUtil.getSafeTxt(httpUpdataBean.getTableNameChangeId()).equals(visitStepBean.getFStepID())) {
                    visitStepBean.setIsSuccess(true);
                }
            }
        }
        if (visitClientTaskRcvAdapter != null)
            visitClientTaskRcvAdapter.notifyDataSetChanged();
    }

    /**
     * The mode flag from the intent; it is also part of the arrival photo uuid built by
     * UuidUtil.getUuid.
     */
    private boolean mCanShowDataType;

    /**
     * One handler for all clickable items; the request code 38 screens return result 39 only from
     * the memo editor, which onActivityResult checks.
     */
    @OnClick({R.id.bt_visit_client_task_leave, R.id.rb_visit_client_task_arrive, R.id.ll_visit_client_task_clientinfor_todetals, R.id.rl_visit_task_summary_write, R.id.rb_visit_client_order_buy, R.id.rb_visit_client_order_refresh, R.id.rb_visit_client_costid, R.id.rb_visit_client_cost_updata, R.id.rb_visit_client_store_updata, R.id.rb_visit_client_costregist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_visit_client_task_leave://离开
                // Leaving and arriving also ask the server for its time so a wrong device clock is
                // reported to the user.
                leaveVistitClient();
                reqeustSysTime();
                break;
            case R.id.rb_visit_client_task_arrive://抵达
                arriveVisit();
                reqeustSysTime();
                break;
            case R.id.ll_visit_client_task_clientinfor_todetals:
                Intent intent = new Intent(mActivity, ClientDetailNewActivity.class);
                if (mData != null)
                    intent.putExtra("cid", StringUtil.getTaskUserId(mData.getFUserId()));
                startActivity(intent);
                break;
            case R.id.rl_visit_task_summary_write:
                Intent summary = new Intent(mActivity, MemoAddEventActivity.class);
                // The memo editor receives the current summary and the minimum length so it can
                // enforce the same rule as leaveVistitClient.
                summary.putExtra("summary", this.summary);
                summary.putExtra("mSummaryLen", mSummaryLen);
                startActivityForResult(summary, 38);
                break;
            case R.id.rb_visit_client_cost_updata:
                Intent updata = new Intent(mActivity, CostReportListActivity.class);
                updata.putExtra("userid", StringUtil.getSafeTxt(mData.getTaskUserId(), ""));
                updata.putExtra("userName", StringUtil.getSafeTxt(mData.getFRealName(), ""));
                updata.putExtra("guid", StringUtil.getSafeTxt(mData.getFGuid(), ""));
                updata.putExtra("type", 603);
                updata.putExtra("isFormVisitActivity", true);
                // The list is passed as Serializable; it is the list cached by
                // requestClientCostInfor.
                updata.putExtra("costList", (Serializable) costReportListBeanList);
                startActivityForResult(updata, 38);
                break;
            case R.id.rb_visit_client_costid:
                // Without a loaded expense project the tap only shows a toast and requests again
                // instead of opening the project screen.
                if (executeStoreBean == null) {
                    ToastUtils.showShort("未获取到需要执行的费用项目!");
                    requestIsShowCostIdLL();
                } else {
                    Intent costUse = new Intent(mActivity, ExpenseExecuteProjectListActvity.class);
                    costUse.putExtra("data", executeStoreBean);
                    startActivityForResult(costUse, 38);
                }
                break;
            case R.id.rb_visit_client_costregist:
                Intent cost = new Intent(mActivity, CostRegisterActivity.class);
                CostRegisteInforBean registeInforBean = new CostRegisteInforBean();
                registeInforBean.setClientName(StringUtil.getSafeTxt(mData.getFRealName(), ""));
                registeInforBean.setFUserId(StringUtil.getTaskUserId(mData.getFUserId()));
                cost.putExtra("inforBean", registeInforBean);
                startActivity(cost);
                break;
            case R.id.rb_visit_client_store_updata:
                //门店信息回填
                Intent store = new Intent(mActivity, UpdataReportCommiteActivity.class);
                store.putExtra("userid", StringUtil.getSafeTxt(mData.getTaskUserId(), ""));
                store.putExtra("userName", StringUtil.getSafeTxt(mData.getFRealName(), ""));
                store.putExtra("guid", StringUtil.getSafeTxt(mData.getFGuid(), ""));
                store.putExtra("type", 603);
                store.putExtra("isFormVisitActivity", true);
                startActivityForResult(store, 38);
                break;
            case R.id.rb_visit_client_order_buy:
                // This case has no break, so after starting the buy screen it continues into the
                // refresh case and also runs the spin animation and order state refresh.
                goToBuy();
                //order refresh animotion
            case R.id.rb_visit_client_order_refresh:
                // Rotates about the button's center from 0 to 360 degrees; 4 repeats mean 5 turns
                // of 500 ms, 2.5 seconds in all.
                RotateAnimation animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setRepeatCount(4);
                animation.setRepeatMode(Animation.RESTART);
                animation.setDuration(500);
                rb_visit_client_order_refresh.startAnimation(animation);

                refreshOrderState();

                break;
        }
    }

    private void requestIsShowCostIdLL() {
    }

    /**
     * Compares the server clock with the device clock and only warns when they differ by more than
     * the server's allowed minutes; failures and parse errors are ignored.
     */
    private void reqeustSysTime() {
        HttpUtils<SysTimeBean> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.post("api/Sfa/GetSysDate", new CallBack<NetResponse<SysTimeBean>>() {
            @Override
            public void onSuccess(NetResponse<SysTimeBean> response) {
                SysTimeBean sysTimeBean = response.FObject;
                try {
                    long curTime = System.currentTimeMillis();
                    long serverTime = TimeUtils.parseStringToLonlong(sysTimeBean.getFServerDate());
                    // Milliseconds become whole minutes by integer division: a server time 7
                    // minutes ahead gives 420000 ms, 420 s, 7 minutes, which warns when
                    // FTimeDifference is 5.
                    int deTime = (int) Math.abs((serverTime - curTime) / 1000 / 60);
                    if (deTime > sysTimeBean.getFTimeDifference()) {
                        ToastUtils.showLong("当前系统时间与服务器时间相差过大，请校准本地时间！");
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks, in order, that arrival is done, required steps are complete, steps exist and the
     * summary is long enough; only then does it start leaveVisit.
     */
    private void leaveVistitClient() {
        if (mData != null) {
            // dataType and fStatus are taken from the plan here, so getVisitMap uses the plan's
            // values rather than older ones.
            dataType = mData.getDataType();
            fStatus = mData.getFStatus();
            if (!isGet) {
                ToastUtils.showShort("请先进行抵达操作");
            } else if (!isAchieve) {
                ToastUtils.showShort("必完成任务没有完成");
            } else {
                ivVisitTaskGoTask.setImageResource(R.drawable.ic_timeline_blue);
                if (StringUtil.isNotNull(visitStepBeans)) {
                    // With mSummaryLen 10 a six-character summary is refused; with -1 any length
                    // passes, because every length is at least -1, so -1 shows the summary row
                    // without enforcing it.
                    if (mSummaryLen > 0 || mSummaryLen == -1) {
                        if (StringUtil.getSafeTxt(summary).length() >= mSummaryLen) {
                            leaveVisit();
                        } else {
                            ToastUtils.showLong(String.format("拜访总结必填,备注字数不少于%s个", mSummaryLen + ""));
                        }
                    } else {
                        leaveVisit();
                    }
                } else {
                    ToastUtils.showShort("未寻找到需要执行的任务,请刷新数据或联系后台管理员添加");
                }
            }
        } else {
            ToastUtils.showShort("数据有误，请重试");
        }

    }

    /**
     * Gets the leave location, records position, coordinates and type, then decides from the
     * distance and OutPhotoSet whether to submit now or after a leave photo.
     */
    private void leaveVisit() {
        mLoadingView.show("获取离开位置中,请稍后!");
        LocationUtil.getInstance(mActivity).requestLocNoErrorCall(mLoadingView, true, new LocationBaseUtils.OnNoErrorLocationListener() {
            @Override
            public void locEnd(LocationInfoBean location) {
                mLocation = location;
                mLoadingView.dismiss();
                customLocationListener = null;
                // A failed location keeps its description if it has one but coordinates 0; the
                // type falls back to a location failure text.
                FOutPosition = StringUtil.getSafeTxt(location.getLocationDescribe(), "");
                if (location.isSuccess()) {
                    FOutLng = location.getLng();
                    FOutLat = location.getLat();
                } else {
                    FOutLng = 0d;
                    FOutLat = 0d;
                }
                FOutLocationType = StringUtil.getSafeTxt(location.getLocationtype(), "定位失败");
                // Distance is computed only when the client has non-zero stored coordinates;
                // otherwise noLocationNotice handles leaving without a distance.
                if (StringUtil.isNotNull(mData.getFLng()) && StringUtil.isNotNull(mData.getFLat()) && Float.parseFloat(mData.getFLng()) != 0f && Float.parseFloat(mData.getFLat()) != 0f) {
                    double distance = BaiduMapUtils.getDistance(Float.parseFloat(mData.getFLng()), Float.parseFloat(mData.getFLat()),
                            location.getLng(), location.getLat());
                    FOutOffset = distance;

                    // The branch is chosen by the OutPhotoSet value, while PhotoSet is only
                    // checked for being set. Mode "0" submits at once and only records 2 when the
                    // distance exceeds VisitDeviation, for example 350 m against 200.
                    if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.OutPhotoSet.get().equals("0")) {
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FOutPositionStatus = 2;//异常
                            if (btVisitClientTaskLeave != null) {
                                btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                            }

                            reqeustCommitVisitPlan(location);
                        } else {
                            if (btVisitClientTaskLeave != null) {
                                btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                            }
                            FOutPositionStatus = 1;//正常
                            reqeustCommitVisitPlan(location);
                        }
                    } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.OutPhotoSet.get().equals("1")) {
                        // Mode "1" asks for a leave photo only when out of range; the photo event
                        // then submits. Inside the range it submits at once with status 1.
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FOutPositionStatus = 2;//异常
                            PhotoHelper.getInstance().openGalleryForPhoto(mActivity, uuid2);
                        } else {
                            btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                            FOutPositionStatus = 1;//正常
                            reqeustCommitVisitPlan(location);
                        }
                    } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.OutPhotoSet.get().equals("2")) {
                        // Mode "2" always asks for a leave photo and only sets the status here;
                        // submission waits for the photo event tagged with uuid2.
                        PhotoHelper.getInstance().openGalleryForPhoto(mActivity, uuid2);
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FOutPositionStatus = 2;//异常
                        } else {
                            FOutPositionStatus = 1;//正常
                        }
                    } else {
                        // Any other mode is treated as a configuration error and the visit is not
                        // submitted.
                        ToastUtils.showShort("系统拍照参数设置有误！");
                    }
                } else {
                    // false selects the leave branch of isArrive.
                    noLocationNotice(false, location);
                }
            }
        });
    }

    /**
     * Random tag for leave photos, fixed for this activity instance; updataPhotoList tells leave
     * photos from arrival photos by whether the path contains it.
     */
    private String uuid2 = UUID.randomUUID().toString();

    /**
     * Used when the client has no stored coordinates; it just forwards to isArrive with the same
     * flag.
     */
    private void noLocationNotice(boolean isArrive, LocationInfoBean location) {
        isArrive(isArrive, location);
    }

    /**
     * Handles arrival or leaving without a distance check: the offset is recorded as
     * VisitDeviation plus 100, and a photo is requested when isPhotoSet allows it, otherwise the
     * step completes directly.
     */
    private void isArrive(boolean arrive, LocationInfoBean location) {
        if (arrive) {
            boolean isPhotoSet = isPhotoSet(PreferencesConfig.PhotoSet.get());
            // Example: VisitDeviation "200" records an arrival offset of 300, just beyond the
            // allowed range; a non-numeric preference throws NumberFormatException here.
            FInOffset = Integer.parseInt(PreferencesConfig.VisitDeviation.get()) + 100;
            if (isPhotoSet) {
                FPositionStatus = 1;
                // The arrival photo carries the uuid that updataPhotoList matches to finish
                // arrival.
                PhotoHelper.getInstance().openGalleryForPhoto(mActivity, UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId));
            } else {
                afterCheckVisitDistanceNormal(location);
                tv_item_visit_client_location.setText(FInPosition);
            }
        } else {
            // The leave path reads OutPhotoSet, but isPhotoSet only checks its argument for "0"
            // and "1"; any other value is decided by the global PhotoSet preference.
            boolean photoSet = isPhotoSet(PreferencesConfig.OutPhotoSet.get());
            FOutOffset = Integer.parseInt(PreferencesConfig.VisitDeviation.get()) + 100;
            if (photoSet) {
                FOutPositionStatus = 1;
                PhotoHelper.getInstance().openGalleryForPhoto(mActivity, uuid2);
            } else {
                btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                FOutPositionStatus = 1;//正常
                // Without a photo the visit is submitted with the location just obtained.
                reqeustCommitVisitPlan(location);
            }
        }
    }

    /**
     * Gets the arrival location and, depending on PhotoSet and the distance to the client,
     * completes arrival, asks for a photo or refuses arrival.
     */
    private void arriveVisit() {
        mLoadingView.show("获取位置中,请稍后!");
        LocationUtil.getInstance(mActivity).requestLocNoErrorCall(mLoadingView, true, new LocationBaseUtils.OnNoErrorLocationListener() {

            @Override
            public void locEnd(LocationInfoBean location) {
                // Skips everything when the views are gone, so a late location result does not
                // touch a destroyed screen.
                if (ivVisitTaskGoTime == null)
                    return;
                mLoadingView.dismiss();
                customLocationListener = null;
                FInPosition = StringUtil.getSafeTxt(location.getLocationDescribe(), "");
                if (location.isSuccess()) {
                    FInLng = location.getLng();
                    FInLat = location.getLat();
                } else {
                    FInLng = 0d;
                    FInLat = 0d;
                }
                FInLocationType = StringUtil.getSafeTxt(location.getLocationtype(), "定位失败");

                if (StringUtil.isNotNull(mData.getFLng()) && StringUtil.isNotNull(mData.getFLat()) && Float.parseFloat(mData.getFLng()) != 0f && Float.parseFloat(mData.getFLat()) != 0f) {
                    double distance = BaiduMapUtils.getDistance(Float.parseFloat(mData.getFLng()), Float.parseFloat(mData.getFLat()),
                            location.getLng(), location.getLat());
                    FInOffset = distance;

                    // PhotoSet "0" never takes a photo: out of range it still completes arrival
                    // with status 2, otherwise afterCheckVisitDistanceNormal sets status 1.
                    if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("0")) {
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FPositionStatus = 2;//异常
                            // This out-of-range path marks arrival like
                            // afterCheckVisitDistanceNormal but without uploading the location.
                            isGet = true;
                            ivVisitTaskGoTime.setImageResource(R.drawable.ic_timeline_blue);
                            rbVisitClientTaskArrive.setBackgroundColor(getResources().getColor(R.color.white));
                            rbVisitClientTaskArrive.setTextColor(getResources().getColor(R.color.text_gray));
                            arriveTime = TimeUtils.getDateYYMMDDHHMM2ss(TimeUtils.getCurrentTime());
                            rbVisitClientTaskArrive.setText(TimeUtils.getDateHHMM(TimeUtils.getCurrentTime()));
                            rbVisitClientTaskArrive.setClickable(false);
                        } else {
                            afterCheckVisitDistanceNormal(location);
                        }
                        tv_item_visit_client_location.setText(FInPosition);
                    } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("1")) {
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FPositionStatus = 2;//异常
                            // Mode "1" asks for a photo only when out of range; the photo event
                            // then completes arrival with the abnormal status kept.
                            PhotoHelper.getInstance().openGalleryForPhoto(mActivity, UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId));
                        } else {
                            afterCheckVisitDistanceNormal(location);
                            tv_item_visit_client_location.setText(FInPosition);
                        }
                    } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("2")) {
                        // Mode "2" always asks for a photo; the status is chosen by distance now
                        // and arrival completes in the photo event.
                        PhotoHelper.getInstance().openGalleryForPhoto(mActivity, UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId));
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            FPositionStatus = 2;//异常
                        } else {
                            FPositionStatus = 1;//正常
                        }
                    } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("3")) {//不提示不拍照，偏差超过提示不能抵达
                        // Mode "3" refuses arrival outside the range with a toast naming the
                        // allowed meters; the return also skips achiveReshRequire below.
                        if (distance > Integer.parseInt(PreferencesConfig.VisitDeviation.get())) {
                            ToastUtils.showShort("抵达位置超出了" + PreferencesConfig.VisitDeviation.get() + "米");
                            return;
                        } else {
                            afterCheckVisitDistanceNormal(location);
                            tv_item_visit_client_location.setText(FInPosition);
                        }
                    } else {
                        // Unknown modes leave the user not arrived.
                        ToastUtils.showShort("系统拍照参数设置有误！");
                    }
                } else {
                    noLocationNotice(true, location);
                }
                // Refreshes the task dot and leave button since isGet may have just changed.
                achiveReshRequire();
            }
        });

    }

    /**
     * Leave location kept so a leave photo arriving later through updataPhotoList can still submit
     * with it.
     */
    private LocationInfoBean mLocation;

    /**
     * Completes arrival inside the allowed range: updates the arrive button and dot, records the
     * time, sets status 1 and isGet, and uploads the location with type 2.
     */
    private void afterCheckVisitDistanceNormal(LocationInfoBean location) {
        //定位成功,抵达操作
        ivVisitTaskGoTime.setImageResource(R.drawable.ic_timeline_blue);
        rbVisitClientTaskArrive.setBackgroundColor(getResources().getColor(R.color.white));
        rbVisitClientTaskArrive.setTextColor(getResources().getColor(R.color.text_gray));
        arriveTime = TimeUtils.getDateYYMMDDHHMM2ss(TimeUtils.getCurrentTime());
        rbVisitClientTaskArrive.setText(TimeUtils.getDateHHMM(TimeUtils.getCurrentTime()));
        FPositionStatus = 1;//正常
        isGet = true;
        rbVisitClientTaskArrive.setClickable(false);
        UpdataLocUtils.requestUpdataLocInfo(mActivity, location, 2);
    }

    /**
     * Receives orders and store reports returned from the order screens; the cache is restored
     * first so the new item is added on top of the saved state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Restoring first means an order list saved earlier is in mGoodsOrderList before the new
        // order is added.
        initOnPauseFromRoom();
        GoodsOrderInfoBean goodsOrderInfoBean = (GoodsOrderInfoBean) intent.getSerializableExtra("goodsOrderInfoBean");
        if (goodsOrderInfoBean != null) {
            visitOrderSave(goodsOrderInfoBean);
            // Removing before adding moves an equal existing entry to the end instead of listing
            // it twice.
            mGoodsOrderList.remove(goodsOrderInfoBean);
            mGoodsOrderList.add(goodsOrderInfoBean);
            initOrderUI(mGoodsOrderList);
            // For offline orders the state is refreshed after a 2 second delay on the main thread,
            // giving the upload a moment to run; the visit state is saved now so the order
            // survives a restart.
            if (!goodsOrderInfoBean.isOnline()) {
                //延时刷新离线订单提交状态
                Observable.just("Amit").delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> refreshOrderState());
                saveArriveDataToRoom();
            }
            String auth = "501032";
            boolean isVisitCanSale = StringUtil.getSafeTxt(PreferencesConfig.app_salebilltype.get()).equals("203") && StringUtil.isExistRolesPrivileges(auth);
            // Without the sale conversion right, the saved order opens in the detail screen
            // matching the visit type, looked up by the order's uuid.
            if (!isVisitCanSale) {
                if (isCarSales) {
                    intent = new Intent(mActivity, OrderSendDetailActivity.class);
                } else {
                    intent = new Intent(mActivity, OrderDetailActivity.class);
                }
                intent.putExtra("orderId", "" + goodsOrderInfoBean.getUuid());
                startActivity(intent);
            }
        }
        GoodsOrderInfoBean reportStoreInfoBean = (GoodsOrderInfoBean) intent.getSerializableExtra("reportStoreInfoBean");
        if (reportStoreInfoBean != null) {
            mGoodsReportList.remove(reportStoreInfoBean);
            mGoodsReportList.add(reportStoreInfoBean);
            initReportStoreUI(mGoodsReportList);
        }
    }

    /**
     * Stores the order in Room with the visit type code, this client's user id and today's date so
     * selectVisitSaveOrder finds it again today.
     */
    private void visitOrderSave(GoodsOrderInfoBean goodsOrderInfoBean) {
        VistOrderInfoBean vistOrderInfoBean = goodsOrderInfoBean.toVistOrderInfoBean();
        // Assist visits set no type, so their orders do not match either query in
        // selectVisitSaveOrder.
        if (currType == VISIT_TASK_TYPE.CAR) {
            vistOrderInfoBean.setType("2");
        } else if (currType == VISIT_TASK_TYPE.VISIT) {
            vistOrderInfoBean.setType("1");
        }
        vistOrderInfoBean.setUserid(StringUtil.getSafeTxt(StringUtil.getTaskUserId(mData.getFUserId())));
        vistOrderInfoBean.setSaveDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        RoomDataUtil.getInstance(mActivity).getVisitOrderBeanDao().insertData(vistOrderInfoBean);
    }

    /**
     * Starts a data sync and copies each offline order's commit flag and, when set, its price from
     * the matching upload record found by uuid.
     */
    private void refreshOrderState() {
        if (StringUtil.isNotNull(mGoodsOrderList)) {
            AppApplication.getInstance().syncData();
            HttpUpdataDao httpUpdataDao = RoomDataUtil.getInstance(mActivity).getHttpUpdataDao();
            for (GoodsOrderInfoBean orderInfoBean : mGoodsOrderList) {
                if (!orderInfoBean.isOnline()) {
                    HttpUpdataBean httpUpdataBean = httpUpdataDao.selectForUuid(orderInfoBean.getUuid());
                    orderInfoBean.setCommitSuccess(httpUpdataBean.isCommitSuccess());
                    if (StringUtil.isNotNull(httpUpdataBean.getOrderPrice())) {
                        orderInfoBean.setAllPrice(httpUpdataBean.getOrderPrice());
                    }
                }
            }
            if (rcv_visit_client_order != null) {
                // The adapter is assumed to exist here; it is set whenever the order list is drawn
                // with orders.
                rcv_visit_client_order.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives camera results on the main thread; the uuid in the photo path decides whether it
     * completes arrival or leaving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPhotoList(PhotoCallBackBean photoCallBackBean) {
        if (photoCallBackBean.isSuccess()) {
            // The arrival uuid is recomputed from the same inputs used when the photo was
            // requested, so it matches as long as those fields have not changed.
            if (photoCallBackBean.getPhotoPath().contains(UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId))) {
                initOnPauseFromRoom();//刷新本地
                //获取照片信息
                imageBeanList.clear();//清空
                List<CustomSelectPhotoBean> selectPhotoBeans = new ArrayList<>();
                selectPhotoBeans.add(new CustomSelectPhotoBean(photoCallBackBean.getPhotoPath()));
                for (CustomSelectPhotoBean customSelect : selectPhotoBeans) {
                    HttpDbImageBean imageBean = new HttpDbImageBean();
                    // The prefix plus the file path gives each image a uuid derived from its
                    // location on the device.
                    imageBean.setUuid("WaiTUpDaTAPhot" + customSelect.getUrl());
                    imageBean.setWaitUpImagesPath(customSelect.getUrl());
                    imageBeanList.add(imageBean);
                }
                isGet = true;
                ivVisitTaskGoTime.setImageResource(R.drawable.ic_timeline_blue);
                rbVisitClientTaskArrive.setBackgroundColor(getResources().getColor(R.color.white));
                rbVisitClientTaskArrive.setTextColor(getResources().getColor(R.color.text_gray));
                arriveTime = TimeUtils.getDateYYMMDDHHMM2ss(TimeUtils.getCurrentTime());
                rbVisitClientTaskArrive.setText(TimeUtils.getDateHHMM(TimeUtils.getCurrentTime()));
                rbVisitClientTaskArrive.setClickable(false);
                tv_item_visit_client_location.setText(FInPosition);
                // The finished arrival, including the photo list, is saved to Room right away.
                saveArriveDataToRoom();
            } else if (photoCallBackBean.getPhotoPath().contains(uuid2)) {
                initOnPauseFromRoom();//刷新本地
                //获取照片信息
                imageBeanListLefe.clear();//清空
                List<CustomSelectPhotoBean> selectPhotoBeans2 = new ArrayList<>();
                selectPhotoBeans2.add(new CustomSelectPhotoBean(photoCallBackBean.getPhotoPath()));
                for (CustomSelectPhotoBean customSelect : selectPhotoBeans2) {
                    HttpDbImageBean imageBean = new HttpDbImageBean();
                    imageBean.setUuid("WaiTUpDaTAPhot" + customSelect.getUrl());
                    imageBean.setWaitUpImagesPath(customSelect.getUrl());
                    imageBeanListLefe.add(imageBean);
                }
                btVisitClientTaskLeave.setBackgroundColor(getResources().getColor(R.color.btn_blue));
                reqeustCommitVisitPlan(mLocation);
            }
        } else {
            // Only the arrival dot is reset; isGet is left unchanged, so a failed leave photo does
            // not undo arrival.
            ToastUtils.showShort("拍照失败,请重试");
            ivVisitTaskGoTime.setImageResource(R.drawable.ic_timeline_gray);
        }
    }

    /**
     * User id of the plan; together with today's date it keys the Room visit cache and feeds the
     * arrival photo uuid.
     */
    private String FuSerId = "";
    /**
     * Visit summary from the memo editor, checked against mSummaryLen when leaving and sent as
     * FSummary.
     */
    private String summary = "";
    /**
     * Arrival photos, sent as FPhoto and cached as JSON.
     */
    private List<HttpDbImageBean> imageBeanList = new ArrayList<>();
    /**
     * Leave photos, sent as FOutPhoto; they are not written to the cache.
     */
    private List<HttpDbImageBean> imageBeanListLefe = new ArrayList<>();
    /**
     * Arrival position status: 1 inside VisitDeviation or without a check, 2 outside it.
     */
    private int FPositionStatus;
    private double FInLng;
    private double FInLat;
    /**
     * Arrival distance to the client in the unit of BaiduMapUtils.getDistance, or VisitDeviation
     * plus 100 when no distance could be measured.
     */
    private double FInOffset;
    private String FInLocationType;
    private String FInPosition;
    private String FOutPosition;
    private double FOutLng;
    private double FOutLat;
    private double FOutOffset;
    private String FOutLocationType;
    /**
     * Leave position status with the same 1 and 2 meaning as FPositionStatus.
     */
    private int FOutPositionStatus;
    /**
     * Plan data type, parsed and incremented in getVisitMap to give FType.
     */
    private String dataType;
    /**
     * True once arrival is complete; it unlocks the step items, is needed to leave, and enables
     * saving on pause and the exit warning.
     */
    boolean isGet = false;
    private VisitPlanBean mData;
    /**
     * Minimum summary length from the server: 0 hides the summary, a positive value enforces that
     * length, -1 shows it without a minimum.
     */
    private int mSummaryLen;
    /**
     * True while every required step has a result; achiveReshRequire recomputes it and leaving is
     * refused while false.
     */
    boolean isAchieve = true;
    /**
     * Orders of this visit, shown in the order list and cached as JSON.
     */
    private List<GoodsOrderInfoBean> mGoodsOrderList = new ArrayList<>();
    /**
     * Store reports returned from the report screens during this visit.
     */
    private List<GoodsOrderInfoBean> mGoodsReportList = new ArrayList<>();

    /**
     * Restores today's saved visit state for FuSerId: arrival data, summary, photos, orders,
     * reports and step results, and redraws what each part affects. With no cache entry nothing
     * changes.
     */
    private void initOnPauseFromRoom() {
        //取去对应的数据
        VisitTaskCacheBean visitTaskCacheBean = RoomDataUtil.getInstance(mActivity).getVisitTaskCacheDao().selectDatas(FuSerId, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        if (visitTaskCacheBean != null) {
            // Overwrites the in-memory arrival fields with the saved ones, including FuSerId and
            // isGet.
            arriveTime = visitTaskCacheBean.getArriveTime();
            fStatus = visitTaskCacheBean.getStatusCache();
            FInLat = visitTaskCacheBean.getFInLat();
            FInLng = visitTaskCacheBean.getFInLng();
            FInOffset = visitTaskCacheBean.getFInOffset();
            FInLocationType = visitTaskCacheBean.getFInLocationType();
            FInPosition = visitTaskCacheBean.getFInPosition();
            FPositionStatus = visitTaskCacheBean.getFPositionStatus();
            isGet = visitTaskCacheBean.getIsGet();
            String imageBeanListJson = visitTaskCacheBean.getImageBeanList();
            FuSerId = visitTaskCacheBean.getFUserId();
            summary = visitTaskCacheBean.getSummary();
            if (tvVisitTaskSummaryContent != null) {
                tvVisitTaskSummaryContent.setText(StringUtil.getSafeTxt(summary, ""));
                if (StringUtil.isNull(summary)) {
                    ivVisitTaskGoSummary.setImageResource(R.drawable.ic_timeline_gray);
                } else {
                    ivVisitTaskGoSummary.setImageResource(R.drawable.ic_timeline_blue);
                }
            }
            // Photos are stored as a JSON array; a null or null-valued parse leaves the current
            // list in place.
            if (StringUtil.isNotNull(imageBeanListJson)) {
                Type type2 = new TypeToken<List<HttpDbImageBean>>() {
                }.getType();
                List<HttpDbImageBean> listTempPhoto = GsonUtils.getGson().fromJson(imageBeanListJson, type2);
                if (StringUtil.isNotNull(listTempPhoto)) {
                    imageBeanList = listTempPhoto;
                }
            }
            // Arrival UI is rebuilt from the cached time. The time is parsed with the pattern
            // below and reformatted, so the cached string must follow that pattern.
            if (isGet) {
                ivVisitTaskGoTime.setImageResource(R.drawable.ic_timeline_blue);
                rbVisitClientTaskArrive.setBackgroundColor(getResources().getColor(R.color.white));
                rbVisitClientTaskArrive.setTextColor(getResources().getColor(R.color.text_gray));
                arriveTime = TimeUtils.getDateYYMMDDHHMM2ss(TimeUtils.parseStringToLong(arriveTime, "yyyy年M月d日 HH:mm:ss"));
                rbVisitClientTaskArrive.setText(TimeUtils.getDateHHMM(TimeUtils.parseStringToLong(arriveTime, "yyyy年M月d日 HH:mm:ss")));
                rbVisitClientTaskArrive.setClickable(false);
            }

            // Cached lists replace the current ones only when the parse returns a non-null list.
            String orderList = visitTaskCacheBean.getOrderList();
            if (StringUtil.isNotNull(orderList)) {
                Type type4 = new TypeToken<List<GoodsOrderInfoBean>>() {
                }.getType();
                List<GoodsOrderInfoBean> list = GsonUtils.getGson().fromJson(orderList, type4);
                if (StringUtil.isNotNull(list)) {
                    mGoodsOrderList = list;
                    initOrderUI(mGoodsOrderList);
                }
            }

            String reportList = visitTaskCacheBean.getReportStoreList();
            if (StringUtil.isNotNull(reportList)) {
                Type type4 = new TypeToken<List<GoodsOrderInfoBean>>() {
                }.getType();
                List<GoodsOrderInfoBean> list = GsonUtils.getGson().fromJson(reportList, type4);
                if (StringUtil.isNotNull(list)) {
                    mGoodsReportList = list;
                    initReportStoreUI(mGoodsReportList);
                }
            }
            // Restored step results re-mark completed steps when the adapter already exists;
            // otherwise initTaskListUI marks them once steps load.
            String httpUpdataJson = visitTaskCacheBean.getHttpUpdataBeanList();
            if (StringUtil.isNotNull(httpUpdataJson)) {
                Type type4 = new TypeToken<List<HttpUpdataBean>>() {
                }.getType();
                List<HttpUpdataBean> list = GsonUtils.getGson().fromJson(httpUpdataJson, type4);
                if (StringUtil.isNotNull(list)) {
                    httpUpdataBeanList = list;
                    if (visitClientTaskRcvAdapter != null) {
                        refreshTaskUI();//任务内状态刷新
                        visitClientTaskRcvAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Shows the arrival position only after arrival, since before it no position was
            // recorded.
            if (tv_item_visit_client_location != null && isGet)
                tv_item_visit_client_location.setText(StringUtil.getSafeTxt(FInPosition, ""));
        }
    }

    /**
     * Writes a full snapshot of the visit state into a new cache row for today and this user;
     * lists are stored as JSON strings and restored by initOnPauseFromRoom.
     */
    private void saveArriveDataToRoom() {
        VisitTaskCacheBean visitTaskCacheBean = new VisitTaskCacheBean();
        visitTaskCacheBean.setArriveTime(StringUtil.getSafeTxt(arriveTime, ""));
        visitTaskCacheBean.setFInLat(FInLat);
        visitTaskCacheBean.setFInLng(FInLng);
        visitTaskCacheBean.setFInLocationType(FInLocationType);
        visitTaskCacheBean.setFInOffset(FInOffset);
        visitTaskCacheBean.setFInPosition(FInPosition);
        visitTaskCacheBean.setFPositionStatus(FPositionStatus);
        visitTaskCacheBean.setStatusCache(fStatus);
        visitTaskCacheBean.setDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        visitTaskCacheBean.setIsGet(isGet);
        visitTaskCacheBean.setSummary(summary);
        // Lists go through Gson so the Room row needs only string columns.
        visitTaskCacheBean.setImageBeanList(GsonUtils.getGson().toJson(imageBeanList));
        visitTaskCacheBean.setFUserId(FuSerId);
        visitTaskCacheBean.setOrderList(GsonUtils.getGson().toJson(mGoodsOrderList));
        visitTaskCacheBean.setReportStoreList(GsonUtils.getGson().toJson(mGoodsReportList));
        visitTaskCacheBean.setHttpUpdataBeanList(GsonUtils.getGson().toJson(httpUpdataBeanList));
        RoomDataUtil.getInstance(mActivity).getVisitTaskCacheDao().addData(visitTaskCacheBean);
    }

    /**
     * 上传执行情况
     */
    private void reqeustCommitVisitPlan(LocationInfoBean location) {//提交上传
        // Uploads the location with type 2 first, then builds the visit record and aligns the
        // GUIDs inside the step data with the visit's own GUID before the offline upload.
        UpdataLocUtils.requestUpdataLocInfo(mActivity, location, 2);
        HttpDBUtils httpUtils = HttpDBUtils.getInstance(mActivity);
        HashMap<String, Object> param = getVisitMap();
        // A null map means the step data could not be assembled; getVisitMap has already shown a
        // toast.
        if (param == null)
            return;
        String fupdate = (String) param.get("FUpData");
        String jsonStr = null;
        try {
            // FUpData holds URL-encoded step rows from showNewTaskData; decoding and removing
            // quotes lets the regex find plain "FGUID:" followed by the value.
            jsonStr = URLDecoder.decode(fupdate, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            ToastUtils.showLong("匹配guidStr失败,提交失败!");
            return;
        }
        jsonStr = jsonStr.replace("\"", "");
        // Captures the 32 characters after each FGUID key, one match per step row.
        String regFren = "FGUID:(.{32})";
        List<String> resultStr = getSubUtil(jsonStr, regFren);
        for (String item : resultStr) {
            String mainFGuid = (String) param.get("FGUID");
            // Rows already using the visit GUID need nothing; any other GUID has its images moved
            // to the visit GUID and is replaced inside FUpData.
            if (mainFGuid.equals(item)) {
                continue;
            } else {
                HttpDbImageDao imageDao = RoomDataUtil.getInstance(mActivity).getHttpDbImageDao();
                List<HttpDbImageBean> bean = imageDao.selectForParentUuid(item);
                for (HttpDbImageBean imageBean : bean) {
                    imageBean.setParentUuid(mainFGuid);
                    imageDao.UpdataBean(imageBean);
                }
                // The map value is replaced each time, so several differing GUIDs are all
                // rewritten in turn.
                String fUpdateNew = ((String) param.get("FUpData")).replace(item, mainFGuid);
                param.remove("FUpData");
                param.put("FUpData", fUpdateNew);
            }
        }
        // The record label is the client name plus a type text chosen from mCanShowDataType and
        // isCarSales.
        String name;
        if (mCanShowDataType && isCarSales) {
            name = "车销数据";
        } else if (mCanShowDataType) {
            name = "拜访数据";
        } else {
            name = "督导协访数据";
        }
        // Stored for upload to table tsfa_VisitRecord under the arrival uuid, the same one that
        // tags arrival photos.
        httpUtils.offlineUpdata(mData.getFRealName() + name, "tsfa_VisitRecord", param, new BaseDbCallBack() {

            @Override
            public void onSuccess(String result) {
                // After success the step results are dropped and the plan is marked status "1" in
                // Room so it shows as visited.
                httpUpdataBeanList.clear();
                ToastUtils.showShort("任务提交成功");
                mData.setFStatus("1");
                RoomDataUtil.getInstance(mActivity).getVisitPlanDao().updateData(mData);
                if (StringUtil.isNotNull(visitStepBeans)) {
                    List<VisitStepCacheBean> visitStepCacheBeanList = new ArrayList<>();
                    for (VisitStepBean stepBeans : visitStepBeans) {
                        VisitStepCacheBean bean = new VisitStepCacheBean();
                        String fId = stepBeans.getFIDRemoPartInput();
                        String FUserId = FuSerId;
                        String fRealId = fId + "&" + FUserId;
                        bean.setFID(fRealId);
                        visitStepCacheBeanList.add(bean);
                    }
                    // Cached step inputs are keyed as step id, "&" and user id; deleting them
                    // stops the next visit of this client from reusing them.
                    RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().deleteListData(visitStepCacheBeanList);
                }
                //离开操作后清空本地数据taskPause
                VisitTaskCacheBean cacheBean = RoomDataUtil.getInstance(mActivity).getVisitTaskCacheDao().selectSameData(FuSerId, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                if (cacheBean != null) {
                    RoomDataUtil.getInstance(mActivity).getVisitTaskCacheDao().deleteOne(cacheBean);
                }
                //监管拜访----
                if (!isClientList) {
                    // Clearing the flag keeps onPause from saving the finished visit back into the
                    // cache.
                    isArriveForPause = false;
                    if (mCanShowDataType && isCarSales) {
                        Intent intent = new Intent(mActivity, CarSalesShopSalesActivity.class);
                        startActivity(intent);
                    } else if (mCanShowDataType) {
                        Intent intent = new Intent(mActivity, VisitClientActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mActivity, SupervisorVisitActivity.class);
                        startActivity(intent);
                    }
                } else {
                    isArriveForPause = false;
                    // The client list is told to reload, and this screen finishes back to it.
                    ClientFragment.isReferData = true;//刷新
                    finish();
                }

            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showShort("提交任务失败");
            }
        }, UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId));
    }

    /**
     * Builds the visit record sent on leave from the plan and the arrival, leave, photo and step
     * fields; returns null when the step data cannot be assembled.
     */
    private HashMap<String, Object> getVisitMap() {
        HashMap<String, Object> visitMap = new HashMap<>();
        String mCreateDate = TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());
        visitMap.put("FDeptID", 0);
        visitMap.put("FCustID", StringUtil.getTaskUserId(mData.getFUserId()));
        visitMap.put("FCreateID", 0);
        visitMap.put("FEffective", 0);
        visitMap.put("FDate", mCreateDate);
        visitMap.put("FCreateDate", mCreateDate);
        // The visit GUID comes from the same inputs as the arrival photo uuid, so the record and
        // its photos share one id.
        visitMap.put("FGUID", UuidUtil.getUuid(mCanShowDataType, mData.getDataType(), FuSerId));
        visitMap.put("FStepID", fStepID);
        // FType is the data type plus one, for example "0" gives 1; an empty data type also gives
        // 1.
        visitMap.put("FType", StringUtil.isNotNull(dataType) ? Integer.parseInt(dataType) + 1 : 1);
        // FSource is 3 for car sales, otherwise 1 for the user's own visit and 2 for an assist
        // visit.
        visitMap.put("FSource", isCarSales ? 3 : (mCanShowDataType ? 1 : 2));
        // fStatus "0" becomes "1", null becomes "1" and any other value is kept; the field itself
        // is changed, not only the map.
        if (StringUtil.isNotNull(fStatus)) {
            if (fStatus.equals("0")) {
                fStatus = Integer.parseInt(fStatus) + 1 + "";
            } else {
                fStatus = fStatus;
            }
        } else {
            fStatus = "1";
        }
        visitMap.put("FState", fStatus);
        visitMap.put("FStartDate", arriveTime);
        visitMap.put("FEndDate", TimeUtils.getDateYYMMDDHHMM2ss(TimeUtils.getCurrentTime()));
        visitMap.put("FPositionState", FPositionStatus);
        visitMap.put("FInOffset", FInOffset);
        visitMap.put("FOutOffset", FOutOffset);
        // An empty photo list is sent as an empty string rather than an empty array.
        if (StringUtil.isNotNull(imageBeanList)) {
            visitMap.put("FPhoto", imageBeanList);
        } else {
            visitMap.put("FPhoto", "");
        }
        visitMap.put("FSummary", summary);
        visitMap.put("FPlanContent", "");
        visitMap.put("FInPosition", FInPosition);
        visitMap.put("FInLng", FInLng);
        visitMap.put("FInLat", FInLat);
        visitMap.put("FOutPosition", FOutPosition);
        visitMap.put("FOutLng", FOutLng);
        visitMap.put("FOutLat", FOutLat);

        SystemInfoUtils systemInfoUtils = SystemInfoUtils.getInstance(mActivity);
        visitMap.put("FDeviceType", systemInfoUtils.getSystemModel());
        visitMap.put("FDeviceID", systemInfoUtils.getDeviceIMEI());
        visitMap.put("FInLocationType", FInLocationType);
        visitMap.put("FOutLocationType", FOutLocationType);
        if (StringUtil.isNotNull(imageBeanListLefe)) {
            visitMap.put("FOutPhoto", imageBeanListLefe);
        } else {
            visitMap.put("FOutPhoto", "");
        }
        visitMap.put("FOutPositionState", FOutPositionStatus);
        // Step results become a JSON array of {"Name": table, "Rows": data}; for tables A and B
        // this gives [{"Name":"A","Rows":"..."},{"Name":"B","Rows":"..."}] once the trailing comma
        // is removed.
        if (StringUtil.isNotNull(httpUpdataBeanList)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("[");
            for (HttpUpdataBean httpUpdataBean : httpUpdataBeanList) {
                String httpUpdataBeanStr = String.format("{\"Name\":\"%s\",\"Rows\":\"%s\"},", httpUpdataBean.getTablename(), httpUpdataBean.getData());
                stringBuffer.append(httpUpdataBeanStr);
            }
            // Every entry ends with a comma, and it is dropped before the closing bracket so the
            // array is valid JSON.
            char last = stringBuffer.charAt(stringBuffer.length() - 1);
            if (last != ',') {
                ToastUtils.showLong("拜访数据组合出错,提交失败!");
                return null;
            }
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            stringBuffer.append("]");
            String httpUpdataBeanJson = stringBuffer.toString();
            visitMap.put("FUpData", httpUpdataBeanJson);
        } else {
            visitMap.put("FUpData", "");
        }
        return visitMap;
    }

    //提取正则第一个分组的全部匹配
    public static List<String> getSubUtil(String soap, String rgex) {
        // Returns the first capture group of every match, left to right; for example
        // "FGUID:x1,FGUID:x2" with "FGUID:(x\d)" gives x1 and x2. The pattern must have a group,
        // or Matcher.group(1) throws.
        List<String> list = new ArrayList<String>();
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        // find continues after the previous match, so overlapping matches are not returned.
        while (m.find()) {
            list.add(m.group(1));
        }
        return list;
    }

    /**
     * Decides whether a photo is required when no distance was checked: "0" and "1" in the
     * argument mean no photo; other values defer to the global PhotoSet, where "2" means photo and
     * "3" means none.
     */
    public boolean isPhotoSet(String fPhotoSet) {
        if (StringUtil.isNotNull(fPhotoSet) && fPhotoSet.equals("0")) {
            return false;
        } else if (StringUtil.isNotNull(fPhotoSet) && fPhotoSet.equals("1")) {
            return false;
        } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("2")) {
            return true;
        } else if (StringUtil.isNotNull(PreferencesConfig.PhotoSet.get()) && PreferencesConfig.PhotoSet.get().equals("3")) {
            return false;
        } else {
            // An unrecognized setting shows a toast and skips the photo.
            ToastUtils.showShort("系统拍照参数设置有误！");
            return false;
        }
    }

    /**
     * Handles step results from TaskDetailActivity (request 4, result 5) and the summary from the
     * memo editor (request 38, result 39); other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cache is restored before the new result is added, then saved again so the stored
        // state includes it.
        if (requestCode == 4 && resultCode == 5) {
            initOnPauseFromRoom();//刷新本地
            HttpUpdataBean httpUpdataBean = (HttpUpdataBean) data.getSerializableExtra("task_data");
            showNewTaskData(httpUpdataBean);
            saveArriveDataToRoom();
        } else if (requestCode == 38 && resultCode == 39) {
            // Other screens started with request 38 do not return 39, so only the memo editor
            // updates the summary here.
            initOnPauseFromRoom();//刷新本地
            summary = data.getStringExtra("summary");
            if (tvVisitTaskSummaryContent != null) {
                tvVisitTaskSummaryContent.setText(StringUtil.getSafeTxt(summary, ""));
                ivVisitTaskGoSummary.setImageResource(R.drawable.ic_timeline_blue);
            }
            saveArriveDataToRoom();
        }
    }


    /**
     * Stores a step result for submission: its data is wrapped as a quoted JSON array,
     * URL-encoded, and replaces any equal earlier result before the step list is refreshed.
     */
    private void showNewTaskData(HttpUpdataBean httpUpdataBean) {
        // Example: data {"a":1} becomes "[{"a":1}]" including the outer quotes, then is
        // URL-encoded; reqeustCommitVisitPlan decodes it again to search for GUIDs.
        String urlStr = "\"[" + httpUpdataBean.getData() + "]\"";
        String jsonStr = urlStr;
        try {
            jsonStr = URLEncoder.encode(urlStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        httpUpdataBean.setData(jsonStr);
        // Removing before adding keeps one entry per equal result, so redoing a step replaces its
        // earlier data.
        httpUpdataBeanList.remove(httpUpdataBean);
        httpUpdataBeanList.add(httpUpdataBean);
        if (visitClientTaskRcvAdapter != null) {
            refreshTaskUI();//任务内状态刷新
            visitClientTaskRcvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks that location services and permissions are available each time the screen resumes and
     * starts a location run that finishes map setup after the user returns from settings.
     */
    private void getLocation() {
        LocationManager systemService = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabledGPS = systemService.isProviderEnabled(LocationManager.GPS_PROVIDER);//判断GPS是否开启
        boolean enabledNetWork = systemService.isProviderEnabled(LocationManager.NETWORK_PROVIDER);//判断NetWork是否开启
        boolean canLocation = false;
        // With both GPS and network providers off, the user is sent to location settings with type
        // 2.
        if (!enabledGPS && !enabledNetWork) {
            AskForPermission(mActivity, "定位服务未开启！\n需要到设置界面授权定位权限并打开高精度定位服务，才能执行操作!", 2);
        } else {
            canLocation = true;
        }
        if (canLocation) {
            if (enabledGPS) {
                // Missing either location permission requests both with request code 72; no
                // location is taken until a later resume.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION}, 72);
                } else {//已授权,开始定位
                    LocationUtil.getInstance(mActivity).requestLocNoErrorCall(mLoadingView, true, new LocationBaseUtils.OnNoErrorLocationListener() {
                        @Override
                        public void locEnd(LocationInfoBean location) {
                            if (customLocationListener != null) {
                                customLocationListener = null;
                            }
                            // A result is accepted when it has non-zero coordinates that are not
                            // both Double.MIN_VALUE, or a location type or description, or the
                            // device is offline.
                            if (((location.getLat() != 0 || location.getLng() != 0) && (location.getLng() != Double.MIN_VALUE || location.getLat() != Double.MIN_VALUE)) || !StringUtil.isNull(location.getLocationtype()) || !StringUtil.isNull(location.getLocationDescribe()) || !SystemInfoUtils.isNetworkAvailable(mActivity)) {
                                //本地地图初始化
                                if (isSetPermission) {
                                    AppApplication.getInstance().initBaiduMap();
                                }
                                if (isSetPermission) {
                                    if (mLoadingView != null && mLoadingView.isShown()) {
                                        mLoadingView.dismiss();
                                    }
                                }
                            }
                            // The flag is reset for every result, accepted or not, so the map
                            // setup runs at most once per settings trip.
                            isSetPermission = false;
                        }
                    });
                }
            } else {
                // Network location alone is not enough; the user is asked to turn on high-accuracy
                // location.
                AskForPermission(mActivity, "需要到设置界面打开高精度定位服务，才能执行操作!", 2);
                return;
            }
        }
    }

    /**
     * isSetPermission marks a return from the settings dialog; isArriveForPause allows onPause to
     * save the visit and is cleared on submit and exit.
     */
    private boolean isSetPermission, isArriveForPause = true;
    /**
     * When true, cancelling the location dialog keeps the screen open; initView sets it to true.
     */
    private boolean isCanNoLoc;

    /**
     * Shows a non-cancelable dialog with the given message; the positive button opens app settings
     * for type 1 or location settings for any other type.
     */
    public void AskForPermission(final Activity mActivity, String msg, final int typeCode) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(mActivity);
        alterDialog.setCancelable(false);
        alterDialog.setTitle(msg);
        alterDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only finishes the screen when leaving without location is not
                        // allowed.
                        if (!isCanNoLoc)
                            finish();
                    }
                });
        alterDialog.setPositiveButton("打开设置",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isSetPermission = true;
                        // Type 1 opens this app's details page, where permissions are granted.
                        if (typeCode == 1) {
                            Intent intent = new Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:"
                                    + mActivity.getPackageName()));
                            mActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            // Started for result with request code 1315; onResume then runs
                            // getLocation again.
                            startActivityForResult(intent, 1315);//此为设置完成后返回到获取界面
                        }
                    }
                });
        alterDialog.create().show();
    }

    /**
     * After arrival, leaving the screen asks for confirmation, because unsent visit data would
     * otherwise be lost.
     */
    @Override
    public void onBackPressed() {
        if (isGet) {
            ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mActivity, "还有数据尚未提交,是否退出?", 2);
            confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                public void onConfirm() {
                    // With visitisleave "0" the step inputs are deleted and nothing is cached; any
                    // other value saves the visit so it can continue later.
                    if ("0".equals(PreferencesConfig.visitisleave.get())) {//不缓存，选择退出则清空本地数据
                        if (StringUtil.isNotNull(visitStepBeans)) {
                            List<VisitStepCacheBean> visitStepCacheBeanList = new ArrayList<>();
                            for (VisitStepBean stepBeans : visitStepBeans) {
                                VisitStepCacheBean bean = new VisitStepCacheBean();
                                String fId = stepBeans.getFIDRemoPartInput();
                                String FUserId = FuSerId;
                                String fRealId = fId + "&" + FUserId;
                                bean.setFID(fRealId);
                                visitStepCacheBeanList.add(bean);
                            }
                            RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().deleteListData(visitStepCacheBeanList);
                        }
                    } else {
                        saveArriveDataToRoom();
                        isArriveForPause = true;
                    }
                    // Cleared in both cases so the onPause that follows finish does not save
                    // again.
                    isArriveForPause = false;
                    CarSlesShopSalesTaskActivity.this.finish();
                }
            });
            confirmDialogForPhone.show();
        } else {
            isArriveForPause = false;
            super.onBackPressed();
        }
    }

    /**
     * Each resume checks location, resets the completion flag to true, restores the cached visit
     * and recomputes completion.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLocation();
        // Resetting to true first lets achiveReshRequire start from a clean state; without
        // required steps it stays true.
        isAchieve = true;
        initOnPauseFromRoom();
        achiveReshRequire();//任务是否完成更新
    }

    /**
     * Saves the visit only after arrival and while saving on pause is still allowed, so finished
     * or abandoned visits are not written back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isArriveForPause && isGet) {
            saveArriveDataToRoom();
        }
    }

    /**
     * Trims saved orders by today's date and unregisters from EventBus; the try prevents an
     * exception here from breaking destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            RoomDataUtil.getInstance(mActivity).getVisitOrderBeanDao().deleteNoSameData(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visit kinds chosen in initData: VISIT for the user's own visit plans, CAR for car-sales shop
     * visits and ASSIST for supervisor assist visits.
     */
    public enum VISIT_TASK_TYPE {
        VISIT, CAR, ASSIST
    }
}
