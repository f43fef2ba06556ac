/*
 * Shows one task or visit step as a form of typed input rows, checks and submits it, and keeps an
 * unsubmitted draft in a local Room cache for the current day. initView reads the intent extras,
 * takes either a VisitStepBean or a TaskBean, and shows the day's cached draft instead of the
 * bean's own group JSON when the cached group definition equals the bean's. initRcvList binds the
 * rows and registers a receiver that writes picked clients or products back into matching rows.
 * The save action runs requestCommitTask, which either queues the data through
 * HttpDBUtils.offlineUpdata for types 1, 3 and 4 or returns an HttpUpdataBean to the caller with
 * result code 5. onPause, onBackPressed and isCacheData decide whether the draft is written, kept
 * or deleted, coordinated by the isOnPauseSave flag.
 */
package com.gartanor.iseasoftco.app.work.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.TextView;

import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.main.model.ClientBean;
import com.gartanor.iseasoftco.app.work.examination.CostExecutionListClientDetailActivity;
import com.gartanor.iseasoftco.app.work.report.CostReportListActivity;
import com.gartanor.iseasoftco.app.work.report.question.model.CostReportListBean;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemCheckBoxViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemCostApplyItemIdViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDateRangeViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDateTimeViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDateViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemDeptViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemLableViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemMoreTextViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemNumberViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemPhotoViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemProductViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemRadioViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemSelectViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemTextCustBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemTextViewBinder;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemTextViewLocation;
import com.gartanor.iseasoftco.app.work.task.binder.TaskItemUserViewBinder;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.BaseDbCallBack;
import com.gartanor.iseasoftco.framwork.dbbase.HttpDBUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpUpdataBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskAndVisitStepCacheBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitStepCacheBean;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmCancelDialogForCache;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.utils.UuidUtil;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

//代办事项详情
public class TaskDetailActivity extends BaseTitleActivity {

    /**
     * Null until initRcvList runs; onBackPressed and isCacheData treat null as "no form was
     * built", and the submit and cache code read the row values back through its getItems().
     */
    private MultiTypeAdapter adapter;
    /**
     * FTaskID, FGroupID and FTableName are filled in initView, from the cached draft when one
     * applies, otherwise from the bean; FTableName names the target table for both submit paths.
     */
    private String FTaskID;
    private String FGroupID;
    private String FTableName;

    /**
     * type is compared against these four values; a missing "task_type" extra falls back to
     * TASK_TYPE_NORMAL.
     */
    public static int TASK_TYPE_NORMAL = 1;//普通任务
    public static int TASK_TYPE_VISIT = 2;//拜访任务 包括走流程
    public static int TASK_TYPE_COST = 3;//费用任务走流程
    public static int REPORT_TYPE_COST = 4;//费用上报
    /**
     * Types 1, 3 and 4 are queued for upload here; any other value hands the data back to the
     * calling screen instead.
     */
    private int type;
    @BindView(R.id.tv_task_detail_name)
    TextView tvTaskDetailName;
    @BindView(R.id.tv_task_detail_date)
    TextView tvTaskDetailDate;
    @BindView(R.id.tv_task_detail_location)
    TextView tvTaskDetailLocation;
    @BindView(R.id.rcv_task_detail)
    RecyclerView rcvTaskDetail;
    @BindView(R.id.iv_taskdetails_local)
    ImageView ivTaskdetailsLocal;
    private String recordID;//拜访流程详情需要的参数
    /**
     * Read from the "type" extra and used only as an input to UuidUtil.getUuid when the data is
     * returned to the caller.
     */
    private boolean mCanShowDataType;
    /**
     * Set only by initRcvList, so onDestroy unregisters it only when the form was actually built.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Last fix delivered by the location callback; while null, requestCommitTask sends the string
     * "0" for FLat and FLng.
     */
    private LocationInfoBean mLocation;
    /**
     * Built lazily by getBaiduLocalInfor and reset to null after its first callback, so the next
     * request creates a fresh listener.
     */
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Read from the "status" extra and passed to UuidUtil.getUuid together with mCanShowDataType
     * and FuSerId.
     */
    private String typeLocal = "";
    /**
     * Appended to the visit step id after "&" to form the visit draft key, e.g. step id "12" and
     * FuSerId "7" give "12&7".
     */
    private String FuSerId = "";//流程关联id
    private String costNromalClientName = "";//费用任务默认客户名称
    private String costNromalClientID = "";//费用任务默认客户id

    /**
     * Preset into every "costapplyitemid" row when type is TASK_TYPE_COST.
     */
    private String costNromalCostID = "";//费用任务 costapplyitemid控件的默认值
    /**
     * Set only when the extra is a TaskBean; a non-null value routes all draft reads, writes and
     * deletes to the task cache table instead of the visit step table.
     */
    TaskBean mtaskBean;
    /**
     * Supplies the three *_SRC source fields sent with REPORT_TYPE_COST submissions; null leaves
     * them out.
     */
    private CostReportListBean costReport;
    /**
     * Prefix of the label under which the offline upload is queued.
     */
    private String task_name;
    /**
     * Shown in the PhotoSelectView title and inside the cost report upload label.
     */
    private String clientName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_task_detail_title;
    }

    @Override
    protected void initView() {
        // All extras are read before anything is built because initRcvList and the submit code
        // depend on type and the cost defaults.
        Serializable serializable = getIntent().getSerializableExtra("taskBean");
        type = getIntent().getIntExtra("task_type", TASK_TYPE_NORMAL);
        mCanShowDataType = getIntent().getBooleanExtra("type", false);
        typeLocal = getIntent().getStringExtra("status");
        task_name = getIntent().getStringExtra("task_name");
        FuSerId = getIntent().getStringExtra("FuSerId");
        costNromalClientName = getIntent().getStringExtra("costNromalClientName");
        costNromalClientID = getIntent().getStringExtra("costNromalClientID");
        costNromalCostID = getIntent().getStringExtra("costNromalCostID");
        clientName = getIntent().getStringExtra("clientName");
        costReport = (CostReportListBean) getIntent().getSerializableExtra("CostReport");
        // Without a "taskBean" extra only a toast appears: no save action is set and adapter stays
        // null, so back closes the screen directly.
        if (serializable != null) {
            initUI();
            setRightTitleText();
            // The anonymous TypeToken keeps the generic ArrayList<FItemDetailBean> type so Gson
            // builds typed rows rather than maps.
            Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
            }.getType();

            if (serializable instanceof VisitStepBean) {//拜访任务
                visitStepBean = (VisitStepBean) serializable;
                // The draft is looked up by the "<step id>&<FuSerId>" key and today's date string,
                // so a draft from an earlier day is not shown.
                VisitStepCacheBean taskStepCacheBean = RoomDataUtil.getInstance(mActivity)
                        .getTaskStepCacheDao().selectDatas(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                // The draft is used only while its stored FGroup still equals the step's current
                // FGroup; if the form definition has changed, the fresh definition is shown and
                // the old draft is ignored.
                if (taskStepCacheBean != null && taskStepCacheBean.getFGroup().equals(visitStepBean.getFGroup())) {
//                    如果有缓存则默认显示缓存 ，缓存的数据没有提交
                    FTaskID = taskStepCacheBean.getFID().substring(0, taskStepCacheBean.getFID().indexOf("&"));
                    FGroupID = taskStepCacheBean.getFStepID();
                    FTableName = taskStepCacheBean.getFTableName();
                    // Unlike the task path, recordID here always comes from the live step bean,
                    // even when the draft is used.
                    recordID = visitStepBean.getFRecordID();
                    setTitle(StringUtil.getSafeTxt(taskStepCacheBean.getFName(), "任务详情"));
                    mTitle = StringUtil.getSafeTxt(taskStepCacheBean.getFName(), "任务详情");
                    // The cached JSON holds the whole row list including the values entered
                    // earlier, so the form reopens filled in.
                    List<FItemDetailBean> group = GsonUtils.getGson().fromJson(taskStepCacheBean.getCacheFGroup(), typeList);
                    initRcvList(group);
                } else {
                    FTaskID = visitStepBean.getFIDRemoPartInput();
                    FGroupID = visitStepBean.getFStepID();
                    FTableName = visitStepBean.getFTableName();
                    recordID = visitStepBean.getFRecordID();
                    setTitle(StringUtil.getSafeTxt(visitStepBean.getFName(), "任务详情"));
                    mTitle = StringUtil.getSafeTxt(visitStepBean.getFName(), "任务详情");
                    List<FItemDetailBean> group = GsonUtils.getGson().fromJson(visitStepBean.getFGroup(), typeList);
                    initRcvList(group);
                }
            } else if (serializable instanceof TaskBean) {//普通任务
                mtaskBean = (TaskBean) serializable;
                // Task drafts are keyed by the task FID alone plus today's date.
                TaskAndVisitStepCacheBean taskAndVisitStepCacheBean = RoomDataUtil.getInstance(mActivity)
                        .getTaskAndStepCacheDao().selectDatas(mtaskBean.getFID(), TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                // Same rule as for visit steps: a draft built from a different FGroup definition
                // is not restored.
                if (taskAndVisitStepCacheBean != null && taskAndVisitStepCacheBean.getFGroup().equals(mtaskBean.getFGroup())) {
//                    如果有缓存则默认显示缓存 ，缓存的数据没有提交
                    FTaskID = taskAndVisitStepCacheBean.getFID();
                    FGroupID = taskAndVisitStepCacheBean.getFGroupID();
                    FTableName = taskAndVisitStepCacheBean.getFTableName();
                    recordID = taskAndVisitStepCacheBean.getFRecordID();
                    setTitle(StringUtil.getSafeTxt(taskAndVisitStepCacheBean.getFName(), "任务详情"));
                    mTitle = StringUtil.getSafeTxt(taskAndVisitStepCacheBean.getFName(), "任务详情");
                    List<FItemDetailBean> group = GsonUtils.getGson().fromJson(taskAndVisitStepCacheBean.getCacheFGroup(), typeList);
                    initRcvList(group);
                } else {
                    FTaskID = mtaskBean.getFID();
                    FGroupID = mtaskBean.getFGroupID();
                    FTableName = mtaskBean.getFTableName();
                    recordID = mtaskBean.getFRecordID();
                    setTitle(StringUtil.getSafeTxt(mtaskBean.getFName(), "任务详情"));
                    mTitle = StringUtil.getSafeTxt(mtaskBean.getFName(), "任务详情");
                    List<FItemDetailBean> group = GsonUtils.getGson().fromJson(mtaskBean.getFGroup(), typeList);
                    initRcvList(group);
                }

            }
        } else {
            ToastUtils.showShort("数据错误,请重试");
        }

        // Runs even on the error path; mTitle is then empty and the default title text is used.
        getTaskActivityTitle();
    }

    private void initRcvList(List<FItemDetailBean> items) {
        // Second-level cost tasks inherit the cost item and client of their parent task from the
        // intent extras before the rows are bound.
        if (type == TASK_TYPE_COST) {//费用申请或者费用上报 (二级任务)
            for (FItemDetailBean item : items) {
                if ("costapplyitemid".equals(item.getFType())) { //多选控件可选范围是一级任务的 费用名称,已经默认选中了一级任务的费用名称,且不可以在选择
                    item.setFCommitValue(costNromalCostID);
                } else if ("cust".equals(item.getFType())) {
                    ClientBean.ClientDetailBean clientDetailBean = new ClientBean.ClientDetailBean();
                    clientDetailBean.setFRealName(costNromalClientName);
                    // Integer.parseInt needs costNromalClientID to be a decimal integer string; a
                    // null or non-numeric extra throws here.
                    clientDetailBean.setFUserId(Integer.parseInt(costNromalClientID));
                    item.setFCommitValue(GsonUtils.toJson(clientDetailBean));
                    // The client row is stored as JSON of the preset client and locked against
                    // editing.
                    item.setNoCanEdit(true);//默认参数不可以编辑
                }
            }
        }
        // Called once per initView, so the field holds the only adapter for this screen.
        adapter = getMultiTypeAdapter();
        rcvTaskDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvTaskDetail.setAdapter(adapter);
        // These row objects are what requestCommitTask, isCacheData and saveDataToRoom later
        // serialize and read.
        adapter.setItems(items);

        // Listens for broadcasts with this action that carry a picked value under "data" and the
        // row it was picked for under "item".
        IntentFilter intentFilter = new IntentFilter("taskcustselect.broadcast.action");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //收到广播时回调
                if (intent != null && adapter != null) {
                    Serializable serializableExtra = intent.getSerializableExtra("data");
                    if (serializableExtra instanceof ClientBeanNew.ListBean) {
                        ClientBeanNew.ListBean listBean = (ClientBeanNew.ListBean) intent.getSerializableExtra("data");
                        FItemDetailBean itemBean = (FItemDetailBean) intent.getSerializableExtra("item");
                        // Rows are matched by equal Gson JSON, so every row whose serialized form
                        // equals the sent row gets the value, including identical duplicates.
                        String s = GsonUtils.getGson().toJson(itemBean);
                        for (FItemDetailBean item : (List<FItemDetailBean>) adapter.getItems()) {
                            if (s.equals(GsonUtils.getGson().toJson(item))) {
                                // A picked client is stored in the row as JSON, which
                                // requestCommitTask parses back to read its FUserId.
                                item.setFCommitValue(GsonUtils.getGson().toJson(listBean));
                            }
                        }
                    } else if (serializableExtra instanceof ProductsBean) {
                        ProductsBean productsBean = (ProductsBean) intent.getSerializableExtra("data");
                        FItemDetailBean itemBean = (FItemDetailBean) intent.getSerializableExtra("item");
                        String s = GsonUtils.getGson().toJson(itemBean);
                        for (FItemDetailBean item : (List<FItemDetailBean>) adapter.getItems()) {
                            if (s.equals(GsonUtils.getGson().toJson(item))) {
                                // A picked product is stored as JSON, from which requestCommitTask
                                // later takes FProductId.
                                item.setFCommitValue(GsonUtils.getGson().toJson(productsBean));
                            }
                        }
                    }

                    // Redraws all rows, even when the extra matched neither type or no row
                    // matched.
                    adapter.notifyDataSetChanged();
                }
            }
        };
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    public MultiTypeAdapter getMultiTypeAdapter() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // One item class maps to many binders; the class linker picks the binder for each row from
        // its FType string.
        adapter.register(FItemDetailBean.class)
                .to(new TaskItemTextViewBinder(),//文本
                        new TaskItemSelectViewBinder(),//单选
                        new TaskItemMoreTextViewBinder(),//多行文本
                        new TaskItemDateViewBinder(mActivity),//日期
                        new TaskItemNumberViewBinder(),//数值
                        new TaskItemRadioViewBinder(),//开关
                        new TaskItemCheckBoxViewBinder(),//多选
                        new TaskItemPhotoViewBinder(),//图片
                        new TaskItemTextViewLocation(mActivity),//定位
                        new TaskItemTextCustBinder(mActivity),//客户
                        new TaskItemProductViewBinder(mActivity),//产品
                        new TaskItemUserViewBinder(mActivity),//选择人员
                        new TaskItemCostApplyItemIdViewBinder(),//费用科目选择
                        new TaskItemLableViewBinder(),//标签
                        new TaskItemDateRangeViewBinder(mActivity),//日期范围
                        new TaskItemDeptViewBinder(mActivity),//部门选择器控件
                        new TaskItemDateTimeViewBinder(mActivity)//日期时间选择控件
                ).withClassLinker((index, item) -> {
            // An unknown or null FType falls through every branch to the plain text binder.
            if ("text".equals(item.getFType())) { //文本
                return TaskItemTextViewBinder.class;
            } else if ("select".equals(item.getFType())) //单选
                return TaskItemSelectViewBinder.class;
            else if ("textarea".equals(item.getFType())) //多行文本
                return TaskItemMoreTextViewBinder.class;
            else if ("date".equals(item.getFType())) //日期
                return TaskItemDateViewBinder.class;
            else if ("datetime".equals(item.getFType())) //日期时间
                return TaskItemDateTimeViewBinder.class;
            else if ("daterange".equals(item.getFType())) //日期范围
                return TaskItemDateRangeViewBinder.class;
            else if ("number".equals(item.getFType())) //数值
                return TaskItemNumberViewBinder.class;
            else if ("radio".equals(item.getFType())) //开关
                return TaskItemRadioViewBinder.class;
            else if ("checkbox".equals(item.getFType())) //多选
                return TaskItemCheckBoxViewBinder.class;
            else if ("photo".equals(item.getFType())) //图片
                return TaskItemPhotoViewBinder.class;
            else if ("location".equals(item.getFType())) //定位
                return TaskItemTextViewLocation.class;
            else if ("cust".equals(item.getFType())) //客户
                return TaskItemTextCustBinder.class;
            else if ("product".equals(item.getFType())) //产品
                return TaskItemProductViewBinder.class;
            else if ("user".equals(item.getFType())) //选择人员
                return TaskItemUserViewBinder.class;
            else if ("costapplyitemid".equals(item.getFType())) //费用科目选择
                return TaskItemCostApplyItemIdViewBinder.class;
            else if ("label".equals(item.getFType())) //标签
                return TaskItemLableViewBinder.class;
            else if ("dept".equals(item.getFType())) //部门选择器控件
                return TaskItemDeptViewBinder.class;
            else return TaskItemTextViewBinder.class;

        });
        return adapter;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because broadcastReceiver is set only when initRcvList ran.
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }

    private void initUI() {
        // Header shows the user name from preferences and today's date, then starts a location
        // request whose result also feeds the submit map.
        tvTaskDetailName.setText(PreferencesConfig.FName.get());
        tvTaskDetailDate.setText(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        getBaiduLocalInfor();
    }

    private void setRightTitleText() {
        // Saving only submits or returns the data; drafts are handled separately by onPause and
        // the back logic.
        setRightTitleText("保存", v -> {
            requestCommitTask();
        });
    }

    private void requestCommitTask() {
        // Builds a map of submit field name to value from the rows; the first failed check shows a
        // toast and returns before anything is queued or returned.
        List<FItemDetailBean> items = (List<FItemDetailBean>) adapter.getItems();
        HashMap<String, Object> map = new HashMap<>();
        for (FItemDetailBean item : items) {
            // A row is required only when FRequired is exactly "1"; "§" in the label is shown as
            // "," in the message.
            if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
                if (isNoAchieveRequest(item)) {
                    ToastUtils.showShort(String.format("%s 为必填项,请填写后再试", StringUtil.getSafeTxt(item.getFLabel()).replaceAll("§", ",")));
                    return;
                }
            }
            if ("photo".equals(item.getFType())) {//图片
                // A null FMin counts as 0; e.g. FMin "2" with one selected photo stops the submit.
                // A null photo list skips both the check and the map entry, and a non-numeric FMin
                // throws.
                if (item.getSelectPhotoUrlList() != null && item.getSelectPhotoUrlList().size() < (StringUtil.isNull(item.getFMin()) ? 0 : Integer.parseInt(item.getFMin()))) {
                    ToastUtils.showShort(String.format(item.getFLabel() + "图片上传个数不能少于 %s", item.getFMin()));
                    return;
                }
                // Each path becomes an upload record whose uuid is a fixed prefix plus the MD5 of
                // the path, so the same path always gives the same uuid.
                if (item.getSelectPhotoUrlList() != null && item.getSelectPhotoUrlList().size() >= (StringUtil.isNull(item.getFMin()) ? 0 : Integer.parseInt(item.getFMin()))) {
                    List<HttpDbImageBean> beanList = new ArrayList();
                    for (String s : item.getSelectPhotoUrlList()) {
                        HttpDbImageBean bean = new HttpDbImageBean();
                        bean.setWaitUpImagesPath(s);
                        bean.setUuid("WaiTUpDaTAPhot" + UuidUtil.md5(s));
                        beanList.add(bean);
                    }
                    // Unlike the other fields, a photo field's value is a list of upload records
                    // rather than a string.
                    map.put(item.getFName(), beanList);
                }
            } else if ("number".equals(item.getFType())) {//数值
                // The minimum applies only when both value and FMin are present, e.g. value "3.5"
                // with FMin "5" stops the submit; non-numeric text makes parseDouble throw.
                if (StringUtil.isNotNull(item.getFCommitValue()) && StringUtil.isNotNull(item.getFMin())) {//最小值限制
                    double value = Double.parseDouble(item.getFCommitValue());
                    if (value < Double.parseDouble(item.getFMin())) {
                        ToastUtils.showShort(String.format(item.getFLabel() + "值不能小于 %s", item.getFMin()));
                        return;
                    }
                }
                checkValueNotNull(map, item.getFName(), StringUtil.getSafeTxt(item.getFCommitValue(), ""));
            } else if ("cust".equals(item.getFType())) {//客户类型需要获取客户 id
                // Only the client's FUserId is submitted, not the whole JSON kept in the row.
                if (StringUtil.isNotNull(item.getFCommitValue())) {//客户id
                    ClientBeanNew.ListBean listBean = GsonUtils.getGson().fromJson(item.getFCommitValue(), ClientBeanNew.ListBean.class);
                    checkValueNotNull(map, item.getFName(), StringUtil.getSafeTxt(listBean.getFUserId() + "", "0"));
                }

            } else if ("product".equals(item.getFType())) {//产品
                if (StringUtil.isNotNull(item.getFCommitValue())) {//产品id
                    ProductsBean productsBean = GsonUtils.getGson().fromJson(item.getFCommitValue(), ProductsBean.class);
                    if (productsBean != null) {
                        checkValueNotNull(map, item.getFName(), StringUtil.getSafeTxt(productsBean.getFProductId(), ""));
                    }
                }

            } else if ("daterange".equals(item.getFType())) {//日期范围 需要单独提取提交字段和提交值
                // FName holds two field names separated by a comma, e.g. "FBegin,FEnd" sends the
                // start date as FBegin and the end date as FEnd; a missing second name drops the
                // end date.
                String[] labelArray = StringUtil.getSafeTxt(item.getFName()).split(",");
                if (labelArray != null && labelArray.length > 0)
                    checkValueNotNull(map, labelArray[0], StringUtil.getSafeTxt(item.getFStartDate(), "")); //开始日期
                if (labelArray != null && labelArray.length > 1)
                    checkValueNotNull(map, labelArray[1], StringUtil.getSafeTxt(item.getFEndDate(), "")); //结束日期
            } else if ("location".equals(item.getFType())) {//定位
                // Location rows submit under the fixed keys FPosition, FLng and FLat instead of
                // their FName; for types 1, 3 and 4 the header location put later replaces these
                // keys.
                checkValueNotNull(map, "FPosition", StringUtil.getSafeTxt(item.getFPosition(), "未知地址"));
                checkValueNotNull(map, "FLng", StringUtil.getSafeTxt(item.getFLng() + "", ""));
                checkValueNotNull(map, "FLat", StringUtil.getSafeTxt(item.getFLat() + "", ""));
            } else {
                checkValueNotNull(map, item.getFName(), StringUtil.getSafeTxt(item.getFCommitValue(), ""));
            }
        }
        // FDate and FCreateDate share one timestamp string taken once for the whole submit.
        String fdaTeStr = TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime());
        map.put("FDeptID", "0");
        map.put("FRecordID", StringUtil.getSafeTxt(recordID, "0"));
        map.put("FCreateID", "0");
        map.put("FDate", fdaTeStr);
        map.put("FCreateDate", fdaTeStr);
        // For types 1, 3 and 4 the task ids and the screen's own location are added; without a fix
        // FLat and FLng are the string "0", with one they are doubles.
        if (type == TASK_TYPE_NORMAL || type == TASK_TYPE_COST||type==REPORT_TYPE_COST) {
//            int type 1:普通任务 2:拜访任务 内部包含流程 3 费用申请 二级任务 4 费用上报
            map.put("FTaskID", FTaskID);//Int 任务ID，普通任务时需要填写
            map.put("FGroupID", FGroupID);//Int 返回时回传，支持表单后需录入此流程ID，如果不是流程空字符就可以了。
            if (mLocation != null) {
                map.put("FLat", mLocation.getLat());//Double 纬度
                map.put("FLng", mLocation.getLng());// Double 经度
            } else {
                map.put("FLat", "0");
                map.put("FLng", "0");
            }
            // addressStr stays empty until a location callback has run.
            map.put("FPosition", addressStr);//String 地址
        }

        // The source bill type, GUID and index are added only for cost reports opened with a
        // CostReport extra.
        if (type == REPORT_TYPE_COST) {//需要参数
            if (this.costReport != null) {
                map.put("FType_SRC", StringUtil.getSafeTxt(this.costReport.getBillTypeId()));
                map.put("FGUID_SRC", StringUtil.getSafeTxt(this.costReport.getFeeGuid()));
                map.put("FIndex_SRC", StringUtil.getSafeTxt(this.costReport.getFeeIndex()));
            }
        }
        HttpDBUtils httpDBUtils = HttpDBUtils.getInstance(mActivity);
        if (type == TASK_TYPE_NORMAL || type == TASK_TYPE_COST||type==REPORT_TYPE_COST) {
            // Label of the queued upload, e.g. task_name "A" gives "A任务数据", or "A(client)费用上报" for
            // a cost report.
            String httpName = task_name + "任务数据";

            if (type == REPORT_TYPE_COST){//费用上报 增加客户名称
                httpName = task_name + "(" + StringUtil.getSafeTxt(clientName) + ")" + "费用上报";
            }

            httpDBUtils.offlineUpdata(httpName, FTableName, map, new BaseDbCallBack() {
                @Override
                public void onSuccess(String data) {
                    // A successful submit deletes the task draft and clears isOnPauseSave, so the
                    // pause during finish does not write the draft back.
                    if (mtaskBean != null) {
                        TaskAndVisitStepCacheBean cacheBean = new TaskAndVisitStepCacheBean();
                        cacheBean.setFID(mtaskBean.getFID());
                        RoomDataUtil.getInstance(mActivity).getTaskAndStepCacheDao().deletData(cacheBean);
                        isOnPauseSave = false;
                    }
                    // Cost reports also drop any visit step draft and set the static isUpdata
                    // flags of both list screens.
                    if (type == REPORT_TYPE_COST){//费用上报 执行

                        if (visitStepBean != null) {
                            VisitStepCacheBean cacheBean = new VisitStepCacheBean();
                            cacheBean.setFID(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId);
                            RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().deleteData(cacheBean);
                            isOnPauseSave = false;
                        }
                        CostReportListActivity.isUpdata = true;
                        CostExecutionListClientDetailActivity.isUpdata = true ;
                    }
                    ToastUtils.showShort("提交成功!");
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the screen stays open with the message and the flag is untouched,
                    // so the next pause still saves the draft.
                    ToastUtils.showShort(msg);
                }
            });
        } else {

            try {
                // Visit steps are not uploaded here: the map is wrapped with a uuid built from the
                // three extras and returned to the caller under "task_data" with result code 5.
                HttpUpdataBean wait_updata = httpDBUtils.getWaitBean(FTableName, map, UuidUtil.getUuid(mCanShowDataType, typeLocal, FuSerId));
                wait_updata.setTableNameChangeId(StringUtil.getSafeTxt(FGroupID));
                Intent data = new Intent();
                data.putExtra("task_data", wait_updata);
                setResult(5, data);
                // A visit step also gets a draft row marked with FCommitValue true, while
                // saveDataToRoom writes false, and the in-memory step bean is flagged "true".
                if (visitStepBean != null) {
                    Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
                    }.getType();
                    List<FItemDetailBean> items1 = (List<FItemDetailBean>) adapter.getItems();
                    String str = GsonUtils.getGson().toJson(items1, typeList);
                    VisitStepCacheBean taskAndStepCacheBean = new VisitStepCacheBean();
                    taskAndStepCacheBean.setCacheFGroup(str);
                    taskAndStepCacheBean.setFGroup(visitStepBean.getFGroup());
                    taskAndStepCacheBean.setFID(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId);
                    taskAndStepCacheBean.setFName(visitStepBean.getFName());
                    taskAndStepCacheBean.setFTableName(visitStepBean.getFTableName());
                    taskAndStepCacheBean.setFStepID(visitStepBean.getFStepID());
                    taskAndStepCacheBean.setFRequired(visitStepBean.getFRequired());
                    taskAndStepCacheBean.setDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                    taskAndStepCacheBean.setFCommitValue(true);
                    RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().insertData(taskAndStepCacheBean);
                    // Cleared so the pause during finish does not overwrite the row just written
                    // with a false-marked draft.
                    isOnPauseSave = false;
                    visitStepBean.setFCommitValue("true");
                }
                finish();
            } catch (Exception e) {
                ToastUtils.showShort("返回任务数据失败");
                e.printStackTrace();
            }

        }
    }

    private boolean isNoAchieveRequest(FItemDetailBean item) {
        // A required date range needs both ends; every other type needs a non-empty commit value.
        if ("daterange".equals(item.getFType())) {//日期范围
            return (StringUtil.isNull(item.getFStartDate()) || StringUtil.isNull(item.getFEndDate()));
        }
        return StringUtil.isNull(item.getFCommitValue());
    }

    //如果字段有效 则添加到提交集合
    private void checkValueNotNull(HashMap<String, Object> map, String ObjectText, String ObjectValue) {
        // Empty values are left out, so the key is absent from the map rather than sent as an
        // empty string; a later call with the same key replaces the earlier value.
        if (StringUtil.isNotNull(ObjectValue)) {
            map.put(ObjectText, ObjectValue);
        }
    }


    @Override
    public void onBackPressed() {
        // Without an adapter the screen closes directly, otherwise the close decision is left to
        // isCacheData. The flag is cleared at once so that the pause
        // during finishing neither saves nor undoes a draft the dialog deleted.
        if (adapter == null) {
            super.onBackPressed();
        }
        isCacheData();
        isOnPauseSave = false;
    }

    /**
     * Decides between closing silently and asking whether to keep the draft; only a non-empty form
     * that differs from the stored draft leads to the dialog.
     */
    public void isCacheData() {
        if (adapter == null) {
            return;
        }
        boolean isDataChars = false;//是否保存到数据库
        if (adapter != null && StringUtil.isNotNull(adapter.getItems())) {

            boolean isCahce = false;
            // Only FCommitValue is checked; values held in FStartDate, FEndDate, photo lists or
            // location fields are not looked at here.
            for (FItemDetailBean item : (List<FItemDetailBean>) adapter.getItems()) {
                if (StringUtil.isNotNull(item.getFCommitValue())) {
                    isCahce = true;
                }
            }

            if (isCahce) {//view有数据
                if (mtaskBean != null) {//普通任务
                    TaskAndVisitStepCacheBean tableTaskAndCache = RoomDataUtil.getInstance(mActivity).getTaskAndStepCacheDao().selectDatas(mtaskBean.getFID(), TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                    List<FItemDetailBean> items = (List<FItemDetailBean>) adapter.getItems();
                    Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
                    }.getType();
                    String str = GsonUtils.getGson().toJson(items, typeList);
                    // The current rows are serialized the same way as saveDataToRoom does, so an
                    // unchanged form equals its draft and the screen closes without asking.
                    if (tableTaskAndCache == null || !tableTaskAndCache.getCacheFGroup().equals(str)) {//数据库数据为空 或者两个数据不一致 就更新当条数据
                        isDataChars = true;
                    }
                } else if (visitStepBean != null) {//拜访任务
                    VisitStepCacheBean tableStepAndCache = RoomDataUtil.getInstance(mActivity)
                            .getTaskStepCacheDao().selectDatas(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId, TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
                    List<FItemDetailBean> items = (List<FItemDetailBean>) adapter.getItems();
                    Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
                    }.getType();
                    String str = GsonUtils.getGson().toJson(items, typeList);

                    if (tableStepAndCache == null || !tableStepAndCache.getCacheFGroup().equals(str)) {//数据库数据为空 或者两个数据不一致 就更新当条数据
                        isDataChars = true;
                    }
                }

            } else {
                // With no row value the empty form is written as the draft, and because
                // isDataChars stays false the screen then closes without a prompt.
                saveDataToRoom();
            }
        }
        if (isDataChars) {
            ConfirmCancelDialogForCache dialog = new ConfirmCancelDialogForCache(mActivity, "返回前是否保存数据？", 2);
            dialog.setOnConfirmListener(new ConfirmCancelDialogForCache.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirm keeps the current rows as today's draft before closing.
                    saveDataToRoom();
                    finish();
                }

                @Override
                public void cancel() {
                    // Cancel deletes the stored draft of whichever cache table this screen uses;
                    // since onBackPressed already cleared isOnPauseSave, the pause during finish
                    // does not recreate it.
                    if (mtaskBean != null) {
                        TaskAndVisitStepCacheBean cacheBean = new TaskAndVisitStepCacheBean();
                        cacheBean.setFID(mtaskBean.getFID());
                        RoomDataUtil.getInstance(mActivity).getTaskAndStepCacheDao().deletData(cacheBean);
                    } else if (visitStepBean != null) {
                        VisitStepCacheBean cacheBean = new VisitStepCacheBean();
                        cacheBean.setFID(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId);
                        RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().deleteData(cacheBean);
                    }

                    finish();
                }
            });
            dialog.show();
        } else {
            // Nothing to ask about, so the normal back handling closes the screen.
            super.onBackPressed();
        }
    }

    /**
     * Writes the whole row list as JSON together with the FGroup definition it was built from,
     * which initView later compares before restoring the draft.
     */
    private void saveDataToRoom() {
        // mtaskBean is checked first, so a screen opened with a TaskBean always uses the task
        // cache table.
        if (mtaskBean != null) {
            Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
            }.getType();
            List<FItemDetailBean> items = (List<FItemDetailBean>) adapter.getItems();
            String str = GsonUtils.getGson().toJson(items, typeList);
            TaskAndVisitStepCacheBean taskAndVisitStepCacheBean = new TaskAndVisitStepCacheBean();
            taskAndVisitStepCacheBean.setCacheFGroup(str);
            taskAndVisitStepCacheBean.setFGroup(mtaskBean.getFGroup());
            taskAndVisitStepCacheBean.setFID(mtaskBean.getFID());
            taskAndVisitStepCacheBean.setFGroupID(mtaskBean.getFGroupID());
            taskAndVisitStepCacheBean.setFRecordID(mtaskBean.getFRecordID());
            taskAndVisitStepCacheBean.setFName(mtaskBean.getFName());
            taskAndVisitStepCacheBean.setFTableName(mtaskBean.getFTableName());
            // Stamped with today's date so initView and isCacheData only find it on the same day.
            taskAndVisitStepCacheBean.setDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            RoomDataUtil.getInstance(mActivity).getTaskAndStepCacheDao().insertData(taskAndVisitStepCacheBean);

        } else if (visitStepBean != null) {
            Type typeList = new TypeToken<ArrayList<FItemDetailBean>>() {
            }.getType();
            List<FItemDetailBean> items = (List<FItemDetailBean>) adapter.getItems();
            String str = GsonUtils.getGson().toJson(items, typeList);
            VisitStepCacheBean taskAndStepCacheBean = new VisitStepCacheBean();
            taskAndStepCacheBean.setCacheFGroup(str);
            taskAndStepCacheBean.setFGroup(visitStepBean.getFGroup());
            // Uses the same "<step id>&<FuSerId>" key as initView and the delete paths.
            taskAndStepCacheBean.setFID(visitStepBean.getFIDRemoPartInput() + "&" + FuSerId);
            taskAndStepCacheBean.setFName(visitStepBean.getFName());
            taskAndStepCacheBean.setFTableName(visitStepBean.getFTableName());
            taskAndStepCacheBean.setFRecordID(visitStepBean.getFRecordID());
            taskAndStepCacheBean.setFStepID(visitStepBean.getFStepID());
            taskAndStepCacheBean.setFRequired(visitStepBean.getFRequired());
            taskAndStepCacheBean.setDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            // Marked false as an unsubmitted draft, in contrast to the true written when the
            // step's data is returned to the caller.
            taskAndStepCacheBean.setFCommitValue(false);
            RoomDataUtil.getInstance(mActivity).getTaskStepCacheDao().insertData(taskAndStepCacheBean);

        }
    }

    @OnClick(R.id.iv_taskdetails_local)
    public void onViewClicked() {
        // Lets the user retry the location request from the header icon.
        getBaiduLocalInfor();
    }

    /**
     * Address text of the last location fix; sent as FPosition for types 1, 3 and 4.
     */
    private String addressStr = "";

    /**
     * Step or task name set in initView and pushed to PhotoSelectView by getTaskActivityTitle.
     */
    private String mTitle = "";

    private void getBaiduLocalInfor() {
        // While a request is still pending the listener is not null, so a second request reuses
        // it.
        if (customLocationListener == null) {
            customLocationListener = mLocation -> {
                // Returns when the view field is null, so a callback arriving after the views are
                // gone touches nothing.
                if (tvTaskDetailLocation == null) return;
                this.mLocation = mLocation;
                mLoadingView.dismiss();
                addressStr = mLocation.getLocationDescribe();
                // A fix counts as failed when either coordinate is 0.0 or Double.MIN_VALUE; it is
                // still kept in mLocation and addressStr and is what a submit would send.
                if (mLocation.getLng() == 0.0 || mLocation.getLat() == 0.0 || mLocation.getLng() == Double.MIN_VALUE || mLocation.getLat() == Double.MIN_VALUE) {
                    ToastUtils.showShort("获取当前详细地址失败!");
                } else {
                    tvTaskDetailLocation.setText(StringUtil.getSafeTxt(mLocation.getLocationDescribe()));
                }
                // Cleared so the next request builds a new listener.
                customLocationListener = null;

            };
        }

        // The loading view is dismissed only inside the callback.
        mLoadingView.show("获取当前位置中,请稍后!");
        AppApplication
                .getInstance()
                .getCurrLocation(customLocationListener);
    }

    /**
     * True by default so every pause writes a draft; cleared after a successful submit, after
     * returning visit data and during back handling so finishing does not overwrite what those
     * paths stored or deleted.
     */
    private boolean isOnPauseSave = true;
    /**
     * Set only when the extra is a VisitStepBean; used when mtaskBean is null to pick the visit
     * step cache table.
     */
    VisitStepBean visitStepBean;

    @Override
    protected void onPause() {
        super.onPause();
        // A draft is stored whenever the screen leaves the foreground while the flag is set,
        // including when another screen opens on top.
        if (isOnPauseSave) {
            saveDataToRoom();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies this screen's title on every resume through the static PhotoSelectView call.
        getTaskActivityTitle();
    }

    //更新组件的title 标题
    private void getTaskActivityTitle() {
        // Falls back to a default text while mTitle is empty, as on the path where the extra was
        // missing.
        PhotoSelectView.setStepContentTitle(StringUtil.getSafeTxt(mTitle, "未获取到项目名称"), clientName);
    }
}
