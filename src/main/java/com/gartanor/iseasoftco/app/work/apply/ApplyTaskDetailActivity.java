/*
 * Shows an application form from the ApplyBean passed in the intent, with one list row per form
 * item chosen by the item's type, and sends the filled-in values to the SmartForm endpoints.
 * Pressing save or submit walks the items, recursing into table rows, to check required fields,
 * photo counts and number minimums while collecting values into an ApplySaveBean as main fields or
 * indexed detail fields. Photos are then uploaded one group at a time before the bean is posted.
 * Submitting a new record first saves it with state 0 to get its id, then fetches the approval
 * workflows, lets the user pick one when several exist, and posts again with state 1. The fields
 * fid, guid, flowid and the static isEditor carry the record's identity and edit mode between
 * these asynchronous steps.
 */
package com.gartanor.iseasoftco.app.work.apply;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemCheckBoxViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemCostApplyItemIdViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemDateRangeViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemDateTimeViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemDateViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemDeptViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemLableViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemMoreTextViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemNumberViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemPhotoViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemProductViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemRadioViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemSelectViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemTableViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemTextCustBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemTextViewBinder;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemTextViewLocation;
import com.gartanor.iseasoftco.app.work.apply.binds.ApplyTaskItemUserViewBinder;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.apply.model.ApplySaveBean;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyWorkFlowBean;
import com.gartanor.iseasoftco.app.work.approve.ApproveDetailNewActivity;
import com.gartanor.iseasoftco.app.work.approve.model.ApproveDetailRequestBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 申請詳情
 */
public class ApplyTaskDetailActivity extends BaseTitleActivity {
    /**
     * Edit-mode flag, true when the incoming bean has a GUID. Because it is static it outlives
     * this instance and is reset in initView and initUI. It decides whether a submit skips the
     * first save and whether a save flags the record list for refresh.
     */
    public static boolean isEditor = false;
    @BindView(R.id.tv_task_detail_name)
    TextView tvTaskDetailName;
    @BindView(R.id.tv_task_detail_date)
    TextView tvTaskDetailDate;
    @BindView(R.id.tv_task_detail_location)
    TextView tvTaskDetailLocation;
    @BindView(R.id.iv_taskdetails_local)
    ImageView ivTaskdetailsLocal;
    @BindView(R.id.rcv_task_detail)
    RecyclerView rcvTaskDetail;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    MultiTypeAdapter multiTypeAdapter;
    @BindView(R.id.tv_leave_save)
    TextView tv_leave_save;
    @BindView(R.id.tv_leave_commit)
    TextView tv_leave_commit;
    /**
     * Starts as a fresh random id so a new record has a GUID to send. initUI replaces it with the
     * record's own FGUID when editing, and the delete request sends whichever value it holds.
     */
    private String guid = UUID.randomUUID().toString();
    /**
     * Record id sent in the save bean and as billid when fetching workflows. For a new record it
     * stays 0 until the first save response returns the id in FObject.
     */
    private int fid;
    private ArrayAdapter adapter;
    /**
     * Chosen approval workflow id. It is 0 until initWorkLine picks one, and checkCommit copies it
     * into each save bean it builds.
     */
    private int flowid;
    /**
     * Kept while a location request is pending so the same listener is reused. The callback clears
     * it, so the next getBaiduLocalInfor call builds a new one.
     */
    private MyLocationListener.CustomLocationListener customLocationListener;
    private LocationInfoBean mLocation;
    private String allSameUid = "";
    private ApplyBean mData;
    /**
     * Copied from the bean and passed unchanged into every save bean.
     */
    private int fRecordID;
    private String addressStr = "";
    /**
     * Workflows returned by GetAppApplyWorkFlow. The dialog's row position is used directly as an
     * index into this list.
     */
    private List<ApplyWorkFlowBean> wfList = new ArrayList<>();
    /**
     * Bill type id from the bean, sent with the delete, save and workflow requests.
     */
    private int fBillType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_applytask_detail;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_task_detail_title;
    }

    @Override
    protected void initView() {
        super.initView();
        // Cleared first because the static flag may still hold the value left by an earlier
        // instance of this page.
        isEditor = false;
        // The form data arrives as a Serializable extra. Anything that is not an ApplyBean leaves
        // the page without rows, and checkCommit reads multiTypeAdapter, which exists only after
        // initUI has run.
        final Serializable serializableExtra = getIntent().getSerializableExtra("taskBean");
        setTitle(StringUtil.getSafeTxt(getIntent().getStringExtra("task_name")));
        if (serializableExtra instanceof ApplyBean) {
            initUI((ApplyBean) serializableExtra);
        }

    }

    /**
     * 初始化删除right按钮
     */
    private void setTarbarRightTv() {
        // Adds a "删除" title action that asks for confirmation in a ConfirmDialogForPhone before
        // calling deleteApplyRecord. initUI installs it only when the record's FIsDelete is 1.
        setRightTitleText("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmDialogForPhone confirmDialogForPhone = new ConfirmDialogForPhone(mActivity
                        , "确认删除该记录?"
                        , 2);
                confirmDialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteApplyRecord();//删除审批记录
                    }
                });
                confirmDialogForPhone.show();
            }
        });
    }

    /**
     * 删除申请记录
     */
    public void deleteApplyRecord() {
        // Posts the bill type and GUID to AppDelApply, with the loading view shown until the
        // reply. The record is identified by guid, which for an edited record is the FGUID copied
        // in initUI.
        mActivity.mLoadingView.show();
        HttpUtils<NetResponse> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("billtypeid", StringUtil.getSafeTxt(fBillType + ""));
        httpUtils.param("guid", StringUtil.getSafeTxt(guid));
        httpUtils.post("api/SmartForm/AppDelApply", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> mData) {
                mActivity.mLoadingView.dismiss();
                // After a successful delete the record list page opens and this page closes. On
                // failure only the loading view is hidden and the page stays open.
                startActivity(new Intent(mActivity, TaskApplyRecordActivity.class));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Sets up the buttons, rows and header for one ApplyBean. FIsDelete, FIsSave and FIsSubmit
     * equal to 1 enable delete, save and submit respectively.
     */
    private void initUI(ApplyBean mData) {
        if (mData.getFIsDelete() == 1) {
            setTarbarRightTv();//如果删除有权限，则设置右上角删除按钮
        }
        this.mData = mData;
        fRecordID = mData.getFRecordID();
        fBillType = mData.getFBillTypeID();//设置单据类型
        // A non-empty GUID marks an existing record. Its FID and GUID replace the defaults, so
        // later saves target that record instead of creating a new one.
        if (StringUtil.isNotNull(mData.getFGUID())) {//如果能获取到GUID，则是编辑中，不能获取则是第一次进来
            fid = mData.getFID();
            guid = mData.getFGUID();
            isEditor = true;
            // Changes the items in place, filling commit values from the stored values. The rows
            // built below then start with the saved data, and validation sees those fields as
            // filled.
            copyEditeData(mData.getFItem());
            //保存的按钮是否显示
            if (mData.getFIsSave() == 1) {
                tv_leave_save.setVisibility(View.VISIBLE);
            } else {
                tv_leave_save.setVisibility(View.GONE);
            }
            //保存跟提交的按钮是否隐藏
            if (tv_leave_save.getVisibility() == View.GONE && mData.getFIsSubmit() != 1) {
                ll_bottom.setVisibility(View.GONE);
            } else {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        } else {
            isEditor = false;
        }
        //提交的按钮是否显示
        if (mData.getFIsSubmit() == 1) {
            tv_leave_commit.setVisibility(View.VISIBLE);
        } else {
            tv_leave_commit.setVisibility(View.GONE);
        }
        final List<ApplyBean.FItemBean> dataList = mData.getFItem();
        // Edit state false is passed here, and only the label binder receives it.
        multiTypeAdapter = getMultiTypeAdapter(mActivity, false);
        rcvTaskDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvTaskDetail.setAdapter(multiTypeAdapter);
        rcvTaskDetail.setFocusable(false);
        multiTypeAdapter.setItems(dataList);
        //地理位置依旧请求一次
        tvTaskDetailName.setText(PreferencesConfig.FName.get());
        tvTaskDetailDate.setText(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        getBaiduLocalInfor();//实时请求地理位置信息
    }

    /**
     * 把显示数据 转换成 需修改提交值
     */
    private List<ApplyBean.FItemBean> copyEditeData(List<ApplyBean.FItemBean> EdtList) {
        // Copies each item's FValue into FCommitValue, the field that validation and saving read.
        // Daterange and photo items are parsed instead. Location, costapplyitemid and label items
        // are left unchanged, table items recurse into their rows, and unknown types are handled
        // like text. It returns the same list it was given.
        for (ApplyBean.FItemBean itemData : EdtList) {

            if ("text".equals(itemData.getFType())) {  //单行文本控件
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("select".equals(itemData.getFType())) { //下拉框控件
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("textarea".equals(itemData.getFType())) { //多行文本控件
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("date".equals(itemData.getFType())) { //时间控件

                itemData.setFCommitValue(itemData.getFValue());
            } else if ("datetime".equals(itemData.getFType())) { //时间控件

                itemData.setFCommitValue(itemData.getFValue());
            } else if ("daterange".equals(itemData.getFType())) { //时间范围
                // FValue holds both ends of the range joined by a comma, and a start or end that
                // is already set is kept.
                final String[] time = StringUtil.getSafeTxt(itemData.getFValue()).split(",");
                if (StringUtil.isNull(itemData.getFStartDate())) {//判断是否为空，不为空不需要转换
                    // Only a split into exactly two parts is used: "x,y" gives start "x" and end
                    // "y", while an empty value (one part) or a value with more commas gives empty
                    // strings.
                    String beginTime = time != null && time.length == 2 ? time[0] : "";
                    itemData.setFStartDate(StringUtil.getSafeTxt(beginTime));
                }
                if (StringUtil.isNull(itemData.getFEndDate())) {//判断是否为空，不为空不需要转换
                    String endTime = time != null && time.length == 2 ? time[1] : "";
                    itemData.setFEndDate(StringUtil.getSafeTxt(endTime));
                }

            } else if ("number".equals(itemData.getFType())) { //数值控件

                itemData.setFCommitValue(itemData.getFValue());
            } else if ("radio".equals(itemData.getFType())) { //单选框

                itemData.setFCommitValue(itemData.getFValue());
            } else if ("checkbox".equals(itemData.getFType())) { //多选框

                itemData.setFCommitValue(itemData.getFValue());
            } else if ("photo".equals(itemData.getFType())) { //拍照或相册

                //进行一次转换,判断原来的list是否存在，不存在则 老数据的方式
                if (StringUtil.isNull(itemData.getSelectPhotoUrlList()) && StringUtil.isNotNull(itemData.getFValue())) {

                    // Runs only when no URL list exists yet and FValue is set. The comma-separated
                    // FValue becomes the URL list that checkToasShow later uploads.
                    String[] photoUrls = itemData.getFValue().split(",");
                    itemData.setSelectPhotoUrlList(Arrays.asList(photoUrls));
                    // The commit value becomes the list's toString form, so "a,b" gives "[a, b]"
                    // and the item carries a non-empty commit value.
                    itemData.setFCommitValue(Arrays.asList(photoUrls).toString());
                }
            } else if ("location".equals(itemData.getFType())) { //地址位置
            } else if ("cust".equals(itemData.getFType())) {//customize客户单选
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("product".equals(itemData.getFType())) {//产品选择
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("user".equals(itemData.getFType())) {//员工选择
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("costapplyitemid".equals(itemData.getFType())) {//费用申请 不需要做处理
            } else if ("label".equals(itemData.getFType())) {//label 不需要做处理
            } else if ("dept".equals(itemData.getFType())) {//部门控件
                itemData.setFCommitValue(itemData.getFValue());
            } else if ("table".equals(itemData.getFType())) {//表格类
                // Only the record rows of the first detail entry are converted, and each row's
                // item list goes through this same method.
                List<ApplyBean.FItemDetailsBean> items = itemData.getItems();
                //层层回调
                if (StringUtil.isNotNull(items) && items.size() > 0) {
                    List<ApplyBean.FItemDetailsBean> recordItems = items.get(0).getRecordList();
                    if (StringUtil.isNotNull(recordItems) && recordItems.size() > 0) {
                        for (ApplyBean.FItemDetailsBean fItemsData : recordItems) {
                            List<ApplyBean.FItemBean> elist = fItemsData.getList();
                            copyEditeData(elist);
                        }
                    }
                }
            } else {// 缺省 值 为 text 处理

                // Any unrecognised or null type is handled like text.
                itemData.setFCommitValue(itemData.getFValue());
            }
        }

        // The returned list is the argument itself; initUI relies only on the in-place changes.
        return EdtList;
    }

    /**
     * Asks the application for the current location, reusing the pending listener if one exists,
     * and shows the result on the location line.
     */
    private void getBaiduLocalInfor() {
        if (customLocationListener == null) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean locationInfoBean) {//locationDescribe
                    // A late callback can arrive when the bound view is null; it then returns
                    // without storing anything.
                    if (tvTaskDetailLocation == null)//页面结束回调直接停止
                        return;
                    mLocation = locationInfoBean;
                    mLoadingView.dismiss();
                    addressStr = locationInfoBean.getLocationDescribe();
                    // A fix counts as valid only when neither coordinate is 0.0 or
                    // Double.MIN_VALUE. Otherwise a toast says the address could not be found, and
                    // the label keeps its previous text.
                    if (mLocation.getLng() != 0.0 && mLocation.getLat() != 0.0 && mLocation.getLng() != Double.MIN_VALUE && mLocation.getLat() != Double.MIN_VALUE) {
                        tvTaskDetailLocation.setText(StringUtil.getSafeTxt(locationInfoBean.getLocationDescribe()));
                    } else {

                        ToastUtils.showShort("获取当前详细地址失败!");
                    }

                    // Cleared after the first result, so the next call registers a new listener
                    // instead of reusing this one.
                    customLocationListener = null;//置空该对象,不然每次点击进入,都会记录监听了
                }
            };
        }
        // Runs on every initUI, so a location request is made each time the page is built.
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    /*
     * 创建布局
     * */
    public static MultiTypeAdapter getMultiTypeAdapter(final Context mContext, boolean isEditeState) {
        // Builds the row adapter; it is static and needs only a context. FItemBean is registered
        // one-to-many, so every binder class the linker can return must appear in the to(...)
        // list, or the adapter cannot bind that row.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        multiTypeAdapter.register(ApplyBean.FItemBean.class)
                .to(new ApplyTaskItemTextViewBinder(),
                        new ApplyTaskItemSelectViewBinder(),
                        new ApplyTaskItemMoreTextViewBinder(),
                        new ApplyTaskItemDateViewBinder(mContext),
                        new ApplyTaskItemNumberViewBinder(),
                        new ApplyTaskItemRadioViewBinder(),
                        new ApplyTaskItemCheckBoxViewBinder(),
                        new ApplyTaskItemPhotoViewBinder(),
                        new ApplyTaskItemTextViewLocation(mContext),
                        new ApplyTaskItemTextCustBinder(mContext),
                        new ApplyTaskItemProductViewBinder(mContext),
                        new ApplyTaskItemUserViewBinder(mContext),
                        new ApplyTaskItemCostApplyItemIdViewBinder(),
                        new ApplyTaskItemLableViewBinder(mContext, isEditeState),
                        new ApplyTaskItemDateRangeViewBinder(mContext),
                        new ApplyTaskItemDeptViewBinder(mContext),
                        new ApplyTaskItemTableViewBinder(mContext),
                        new ApplyTaskItemDateTimeViewBinder(mContext)
                )
                .withClassLinker(new ClassLinker<ApplyBean.FItemBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ApplyBean.FItemBean, ?>> index(int position, @NonNull ApplyBean.FItemBean itemsDataBeans) {
                        // Picks the binder class by FType in the same branch order as
                        // copyEditeData. Any unrecognised or null type falls back to the
                        // single-line text binder.
                        Class mData = null;
                        if ("text".equals(itemsDataBeans.getFType())) {  //单行文本控件
                            mData = ApplyTaskItemTextViewBinder.class;
                        } else if ("select".equals(itemsDataBeans.getFType())) { //下拉框控件
                            mData = ApplyTaskItemSelectViewBinder.class;
                        } else if ("textarea".equals(itemsDataBeans.getFType())) { //多行文本控件
                            mData = ApplyTaskItemMoreTextViewBinder.class;
                        } else if ("date".equals(itemsDataBeans.getFType())) { //时间控件
                            mData = ApplyTaskItemDateViewBinder.class;
                        } else if ("datetime".equals(itemsDataBeans.getFType())) { //时间控件
                            mData = ApplyTaskItemDateTimeViewBinder.class;
                        } else if ("daterange".equals(itemsDataBeans.getFType())) { //时间范围
                            mData = ApplyTaskItemDateRangeViewBinder.class;
                        } else if ("number".equals(itemsDataBeans.getFType())) { //数值控件
                            mData = ApplyTaskItemNumberViewBinder.class;
                        } else if ("radio".equals(itemsDataBeans.getFType())) { //单选框
                            mData = ApplyTaskItemRadioViewBinder.class;
                        } else if ("checkbox".equals(itemsDataBeans.getFType())) { //多选框
                            mData = ApplyTaskItemCheckBoxViewBinder.class;
                        } else if ("photo".equals(itemsDataBeans.getFType())) { //拍照或相册
                            mData = ApplyTaskItemPhotoViewBinder.class;
                        } else if ("location".equals(itemsDataBeans.getFType())) { //地址位置
                            mData = ApplyTaskItemTextViewLocation.class;
                        } else if ("cust".equals(itemsDataBeans.getFType())) {//customize客户控件单选
                            mData = ApplyTaskItemTextCustBinder.class;
                        } else if ("product".equals(itemsDataBeans.getFType())) {//产品选择
                            mData = ApplyTaskItemProductViewBinder.class;
                        } else if ("user".equals(itemsDataBeans.getFType())) {//员工选择
                            mData = ApplyTaskItemUserViewBinder.class;
                        } else if ("costapplyitemid".equals(itemsDataBeans.getFType())) {//费用申请
                            mData = ApplyTaskItemCostApplyItemIdViewBinder.class;
                        } else if ("label".equals(itemsDataBeans.getFType())) {//label
                            mData = ApplyTaskItemLableViewBinder.class;
                        } else if ("dept".equals(itemsDataBeans.getFType())) {//部门选择
                            mData = ApplyTaskItemDeptViewBinder.class;
                        } else if ("table".equals(itemsDataBeans.getFType())) {//表格显示
                            mData = ApplyTaskItemTableViewBinder.class;
                        } else {// 缺省 值 为 text 处理
                            // This fallback must stay a registered binder, since it receives every
                            // type not listed above.
                            mData = ApplyTaskItemTextViewBinder.class;
                        }
                        return mData;
                    }
                });

        return multiTypeAdapter;
    }

    @OnClick({R.id.tv_leave_save, R.id.tv_leave_commit})
    public void onViewClicked(View view) {
        // Submit passes true and save passes false to checkCommit. Both run the same validation
        // and collection and differ only in the state and the steps after posting.
        switch (view.getId()) {
            case R.id.tv_leave_commit://提交
                //检查是否为空,只有必填才验证,非必填,为空也可以提交
                checkCommit(true);
                break;
            case R.id.tv_leave_save://保存
                checkCommit(false);
                break;
            default:
                break;
        }
    }

    /**
     * 验证判断空值
     */
    private void checkCommit(boolean isCommit) {
        // Seeds an ApplySaveBean with empty main and item lists plus the record's ids and current
        // flowid, then hands the adapter's current items to checkToasShow at top level with row
        // index 1 and no table GUID. The two lists created here gather photo groups and, for each
        // group, whether it belongs to main or detail data.
        List<ApplyBean.FItemBean> itemsDataBeanList = (List<ApplyBean.FItemBean>) multiTypeAdapter.getItems();
        ApplySaveBean saveBean = new ApplySaveBean();
        saveBean.setMainData(new ArrayList<>());
        saveBean.setItemData(new ArrayList<>());
        saveBean.setFRecordID(fRecordID);
        saveBean.setFID(fid);
        saveBean.setFGUID(guid);
        saveBean.setFBillTypeID(fBillType);
        saveBean.setFWorkFlowID(flowid);
        List<Boolean> isMainData = new ArrayList<>();
        List<List<CustomSelectPhotoBean>> photoDataBean = new ArrayList<>();
        //提交操作
        if (isCommit) {
            // FState 1 means submit and 0 means save. requestWorkLine may later lower it to 0 for
            // the first save of a new record.
            saveBean.setFState(1);
        } else {
            saveBean.setFState(0);
        }
        checkToasShow(itemsDataBeanList, saveBean, isCommit, true, 1, isMainData, photoDataBean, "");
    }

    /**
     * Validates items in order and appends their values to saveBean. It stops at the first failure
     * with a toast and returns false. Table items recurse with isMainData false and the row number
     * as index, and photo URLs go into the parallel lists instead of the bean. Only the top-level
     * call, where isMainData is true, moves on to uploading or posting, so nested calls only
     * validate and collect.
     */
    private boolean checkToasShow(List<ApplyBean.FItemBean> itemsDataBeanList, ApplySaveBean saveBean, boolean isCommit, boolean isMainData, int index, List<Boolean> isMainDatas, List<List<CustomSelectPhotoBean>> photoDataBeans
            , String OneGuid) {
        for (ApplyBean.FItemBean itemData : itemsDataBeanList) {
            //判空
            if (StringUtil.isNotNull(itemData.getFRequired()) && "1".equals(itemData.getFRequired()) && isNoAchieveRequest(itemData)) {
                ToastUtils.showShort(String
                        .format("%s 为必填项,请填写后再试", removeSpliteLabel(itemData.getFLabel())));
                return false;//不过关,直接跳出
            }


            if ("photo".equals(itemData.getFType())) {
                // FMin is parsed as an integer, and an empty value counts as 0. For example, FMin
                // "2" with one selected URL shows the toast and stops.
                if (itemData.getSelectPhotoUrlList() != null && itemData.getSelectPhotoUrlList().size() < (StringUtil.isNull(itemData.getFMin()) ? 0 : Integer.parseInt(itemData.getFMin()))) {

                    ToastUtils.showShort(String
                            .format(itemData.getFLabel() + "图片上传个数不能少于 %s", itemData.getFMin()));
                    return false;//不过关,直接跳出
                } else if (itemData.getSelectPhotoUrlList() != null && itemData.getSelectPhotoUrlList().size() >= (StringUtil.isNull(itemData.getFMin()) ? 0 : Integer.parseInt(itemData.getFMin()))) {

                    List<CustomSelectPhotoBean> photoDatas = new ArrayList<>();
                    for (String url : itemData.getSelectPhotoUrlList()) {
                        CustomSelectPhotoBean photoBeanData = new CustomSelectPhotoBean(url);
                        // FCreateDate and FCreateID carry the field name and row index through the
                        // upload, so requestPhotoes can rebuild the field afterwards.
                        photoBeanData.setFCreateDate(itemData.getFName());
                        photoBeanData.setUpdataUrl(url);
                        if (isMainData)
                            photoBeanData.setFCreateID(index);
                        else
                            photoBeanData.setFCreateID(index);

                        photoDatas.add(photoBeanData);
                    }
                    // The two lists stay aligned by position: entry n of isMainDatas says whether
                    // group n of photoDataBeans is main or detail data.
                    isMainDatas.add(isMainData);
                    photoDataBeans.add(photoDatas);
                }
            } else if ("number".equals(itemData.getFType())) { //数值控件
                //判断是否小于最小值
                try {
                    if (StringUtil.isNotNull(itemData.getFCommitValue()) && StringUtil.isNotNull(itemData.getFMin())) {
                        // For example, FMin "10" with value "7.5" fails. If either value is not a
                        // number, the exception is caught below, so the field is neither rejected
                        // nor added.
                        if (Double.parseDouble(itemData.getFCommitValue()) < Double.parseDouble(itemData.getFMin())) {

                            ToastUtils.showShort(String
                                    .format(itemData.getFLabel() + "值不能小于 %s", itemData.getFMin()));
                            return false;//不过关,直接跳出
                        }
                    }
                    checkValueNotNull(saveBean, itemData.getFName(), StringUtil.getSafeTxt(itemData.getFCommitValue(), ""), index, isMainData, OneGuid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("cust".equals(itemData.getFType()) && StringUtil.isNotNull(itemData.getFCommitValue())) {
                checkValueNotNull(saveBean, itemData.getFName(), StringUtil.getSafeTxt(itemData.getFCommitValue() + "", "0"), index, isMainData, OneGuid);
            } else if ("product".equals(itemData.getFType()) && StringUtil.isNotNull(itemData.getFCommitValue())) {
                checkValueNotNull(saveBean, itemData.getFName(), StringUtil.getSafeTxt(itemData.getFCommitValue(), ""), index, isMainData, OneGuid);
            } else if ("daterange".equals(itemData.getFType())) {
                // FName lists both target field names separated by a comma. With "a,b" the start
                // date is stored under a and the end date under b; a name without a comma stores
                // only the start.
                final String[] beginEnds = StringUtil.getSafeTxt(itemData.getFName()).split(",");
                if (beginEnds != null && beginEnds.length > 0) {
                    checkValueNotNull(saveBean, beginEnds[0], StringUtil.getSafeTxt(itemData.getFStartDate(), ""), index, isMainData, OneGuid);
                }
                if (beginEnds != null && beginEnds.length > 1) {
                    checkValueNotNull(saveBean, beginEnds[1], StringUtil.getSafeTxt(itemData.getFEndDate(), ""), index, isMainData, OneGuid);
                }
            } else if ("location".equals(itemData.getFType())) {
                // A location item adds three fields with fixed names: the address (defaulting to
                // "未知地址"), then longitude and latitude as strings.
                checkValueNotNull(saveBean, "FPosition", StringUtil.getSafeTxt(itemData.getFPosition(), "未知地址"), index, isMainData, OneGuid);
                checkValueNotNull(saveBean, "FLng", "" + StringUtil.getSafeTxt(itemData.getFLng() + "", ""), index, isMainData, OneGuid);
                checkValueNotNull(saveBean, "FLat", "" + StringUtil.getSafeTxt(itemData.getFLat() + "", ""), index, isMainData, OneGuid);
            } else if ("table".equals(itemData.getFType())) {//表格显示
                if (StringUtil.isNotNull(itemData.getItems()) && itemData.getItems().size() > 0) {
                    List<ApplyBean.FItemDetailsBean> itemsData = itemData.getItems();
                    // Each table item gets a new UUID, which is passed down to the nested calls as
                    // OneGuid and also stored in allSameUid.
                    String old_uid = UUID.randomUUID().toString();
                    allSameUid = old_uid;
                    for (ApplyBean.FItemDetailsBean itemDetailsData : itemsData) {
                        if (itemDetailsData != null && StringUtil.isNotNull(itemDetailsData.getRecordList()) && itemDetailsData.getRecordList().size() > 0) {
                            List<ApplyBean.FItemDetailsBean> recordItem = itemDetailsData.getRecordList();
                            if (!StringUtil.isNotNull(recordItem) || !(recordItem.size() > 0)) {
                                continue;
                            }
                            for (ApplyBean.FItemDetailsBean recordItemData : recordItem) {
                                List<ApplyBean.FItemBean> elist = recordItemData.getList();
                                // Row numbers start at 1 and restart for each detail entry's
                                // record list. They become the FIndex of the detail fields, and
                                // sameDetails groups by this number.
                                int recordIndex = recordItem.indexOf(recordItemData) + 1;
                                // A failure inside any row stops the whole walk, so nothing is
                                // uploaded or posted.
                                if (!checkToasShow(elist, saveBean, isCommit, false, recordIndex, isMainDatas, photoDataBeans, old_uid)) {
                                    return false;//验证不过关,停止
                                }
                            }
                        }
                    }
                }
            } else {
                // All other types, including text, select, date and unknown ones, go through
                // checkValueNotNull, which skips values that StringUtil.isNotNull rejects.
                checkValueNotNull(saveBean, itemData.getFName(), StringUtil.getSafeTxt(itemData.getFCommitValue(), ""), index, isMainData, OneGuid);
            }
        }

        /*
         * 每一次递归进去, 回来时都判断是否是 主要的数据,如果是主要的 主要数据,需要提交一次
         * */
        if (isMainData) {
            // When photos were collected they are uploaded first, and requestPhotoes goes on to
            // requestWorkLine after the last group; otherwise the code goes straight to
            // requestWorkLine.
            if (isMainDatas.size() > 0) {
                requestPhotoes(saveBean, 0, isMainDatas, photoDataBeans, isCommit);
            } else {
                requestWorkLine(saveBean, isCommit);//请求工作审批流程
            }
        }

        // Returning true only means validation passed; the network steps continue asynchronously.
        return true;
    }

    /**
     * 1     *****[件数]§2
     * 2     *****tttt§4
     * 3     ***aa§1
     * 4     去除分割标签
     */
    private String removeSpliteLabel(String label) {
        // Replaces every § with a comma, so "aa§1" becomes "aa,1". A label without § is returned
        // unchanged, including null.
        if (StringUtil.getSafeTxt(label).contains("§")) {

            return StringUtil.getSafeTxt(label).replaceAll("§", ",");
        }
        return label;
    }

    /**
     * Posts the merged copy from sameDetails as JSON to SubmmitAppApplyData. saveBean itself keeps
     * its ungrouped item list, so a later call can merge it again.
     */
    private void saveCommitRequest(ApplySaveBean saveBean, boolean isCommit) {

        final ApplySaveBean newSaveBean = sameDetails(saveBean);
        mLoadingView.show();
        HttpUtils<NetResponse> httpUtils = new HttpUtils<NetResponse>(mActivity);
        if (saveBean != null) {
            httpUtils.setJsonObject(newSaveBean);
        }
        httpUtils.postJson("api/SmartForm/SubmmitAppApplyData", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                // For a submit, this post was the first save of a new record with FState 0. The id
                // from FObject is stored, FState is raised to 1 and the workflows are requested,
                // which ends in a second post with isCommit false.
                if (isCommit) {//提交
                    try {
                        //解析返回的数据,提交保存需要数据
                        fid = Integer.parseInt(StringUtil.getSafeTxt(response.FObject, "0"));
                        saveBean.setFID(fid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 提交的FState字段改为1，再请求获取审批流程
                    saveBean.setFState(1);
                    requestLastWork(saveBean);
                } else {//保存

                    // A plain save and the final post of a submit both end here. In edit mode the
                    // record list is flagged for refresh and ApproveDetailNewActivity.editeBean is
                    // rebuilt from the record's name, id, bill type and GUID.
                    if (isEditor) {
                        TaskApplyRecordActivity.isUpdata = true;
                        if (mData != null)
                            ApproveDetailNewActivity.editeBean = new ApproveDetailRequestBean(mData.getFName(), 0 + "", mData.getFID() + "", mData.getFBillTypeID() + "", mData.getFGUID());

                    }

                    // The page closes only after a successful post; on failure the loading view is
                    // hidden and the page stays open.
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * checkValueNotNull and requestPhotoes add one ItemDataBean per field, and this method groups
     * them into one bean per row. It deep-copies saveBean with a Gson round trip, then replaces
     * the copy's item list. For example, entries (1,A), (1,B), (2,C) become row 1 with [A, B] and
     * row 2 with [C].
     */
    private ApplySaveBean sameDetails(ApplySaveBean saveBean) {
        Type mType = new TypeToken<ApplySaveBean>() {
        }.getType();

        String upjson = GsonUtils.getGson().toJson(saveBean, mType);
        ApplySaveBean newSaveBean = GsonUtils.getGson().fromJson(upjson, mType);
        List<ApplySaveBean.ItemDataBean> oldItemDataBeans = saveBean.getItemData();
        List<ApplySaveBean.ItemDataBean> newItemDataBeans = new ArrayList<>();
        int maxIndex = 1;
        // maxIndex starts at 1, so an empty item list still yields one row with no fields and no
        // FIndex set. A skipped row number, such as rows 1 and 3 only, yields an empty row in its
        // place.
        for (ApplySaveBean.ItemDataBean saveBeanBean : oldItemDataBeans) {
            List<ApplySaveBean.ItemDataBean.FiledDataBean> filedDatas = saveBeanBean.getFiledData();
            int newIndex = saveBeanBean.getFIndex();
            if (newIndex > maxIndex) {
                maxIndex = newIndex;
            }
        }
        for (int i = 0; i < maxIndex; i++) {
            ApplySaveBean.ItemDataBean itemDataBean = new ApplySaveBean.ItemDataBean();
            List<ApplySaveBean.ItemDataBean.FiledDataBean> filedDatas = new ArrayList<>();
            for (ApplySaveBean.ItemDataBean bean : oldItemDataBeans) {
                int newIndex = bean.getFIndex();//下标
                if (newIndex == i + 1) {
                    List<ApplySaveBean.ItemDataBean.FiledDataBean> dataBeanList = bean.getFiledData();
                    itemDataBean.setFIndex(i + 1);
                    // Only the first field of each source bean is taken; the beans built in this
                    // class each receive one field.
                    filedDatas.add(dataBeanList.get(0));//只取第一个值
                }
            }
            itemDataBean.setFiledData(filedDatas);
            newItemDataBeans.add(itemDataBean);
        }
        newSaveBean.setItemData(newItemDataBeans);
        return newSaveBean;
    }

    /**
     * 上传图片
     */
    private void requestPhotoes(final ApplySaveBean saveBean, final int index, final List<Boolean> isMainData, final List<List<CustomSelectPhotoBean>> photoDataBean, final boolean isCommit) {
        // Uploads the photo group at position index and, on success, adds its URLs to saveBean and
        // recurses to the next group. After the last group it calls requestWorkLine. Groups are
        // uploaded one at a time in the order checkToasShow collected them.
        mLoadingView.show();
        final List<CustomSelectPhotoBean> customSelectPhotoBeans = photoDataBean.get(index);
        // The listener is set on the shared NewPhotoSelectUp instance before each upload, so it
        // holds this group's position and beans.
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(new NewPhotoSelectUp.OnSucessORFariListener() {
            @Override
            public void onBackReturn(List<CustomSelectPhotoBean> customPhotoList, boolean isSucess) {
                mLoadingView.dismiss();
                if (isSucess) {
                    // The flag recorded next to the group decides whether the URLs become a main
                    // field or a row field.
                    if (isMainData.get(index)) { //主要数据的图片

                        ApplySaveBean.MainDataBean mainPhotoBean = new ApplySaveBean.MainDataBean();
                        String shotoNames = photoValue(customPhotoList);//拼接成逗号样式数据
                        // The field name is carried in FCreateDate of the group's first bean, set
                        // in checkToasShow.
                        mainPhotoBean.setFFieldName(customSelectPhotoBeans.get(0).getFCreateDate());
                        mainPhotoBean.setFValue(shotoNames);
                        //添加到数据bean中
                        List<ApplySaveBean.MainDataBean> mainData = saveBean.getMainData();
                        mainData.add(mainPhotoBean);
                        saveBean.setMainData(mainData);
                    } else { //明细数据的图片
                        ApplySaveBean.ItemDataBean photoBean = new ApplySaveBean.ItemDataBean();
                        //直接取第一个
                        String photoName = customSelectPhotoBeans.get(0).getFCreateDate();
                        String shotoNames = photoValue(customPhotoList);//拼接成逗号样式数据
                        // This local index is the table row number taken from FCreateID. It
                        // shadows the group position only inside this block; the position is used
                        // again in the chaining check below.
                        int index = customSelectPhotoBeans.get(0).getFCreateID();
                        ApplySaveBean.ItemDataBean.FiledDataBean photoitemBean = new ApplySaveBean.ItemDataBean.FiledDataBean();
                        photoitemBean.setFFieldName(photoName);
                        photoitemBean.setFValue(shotoNames);
                        // The bean is new, so this list is whatever ItemDataBean starts with;
                        // either branch leaves it holding the photo field.
                        List<ApplySaveBean.ItemDataBean.FiledDataBean> filedDataBeanList = photoBean.getFiledData();
                        //进行如果 bean 已经存在的数据相加,否则就新建
                        if (StringUtil.isNotNull(filedDataBeanList)) {
                            filedDataBeanList.add(photoitemBean);
                            photoBean.setFiledData(filedDataBeanList);
                        } else {
                            List<ApplySaveBean.ItemDataBean.FiledDataBean> photoitemBeans = new ArrayList<>();
                            photoitemBeans.add(photoitemBean);
                            photoBean.setFiledData(photoitemBeans);
                        }
                        photoBean.setFIndex(index);

                        List<ApplySaveBean.ItemDataBean> itemData = saveBean.getItemData();
                        itemData.add(photoBean);
                        saveBean.setItemData(itemData);

                    }


                    // For example, with three groups, positions 0 and 1 chain onward and position
                    // 2 calls requestWorkLine.
                    if (index < isMainData.size() - 1) {

                        requestPhotoes(saveBean, index + 1, isMainData, photoDataBean, isCommit);
                    } else {

                        requestWorkLine(saveBean, isCommit);//请求工作审批流程
                    }
                } else {
                    // A failed upload stops the chain with a toast and nothing is posted. Pressing
                    // save or submit again makes checkCommit build a new bean from the beginning.
                    ToastUtils.showShort("图片上传失败！");
                }
            }
        });
        // Starts the upload of this group; the listener set above receives the result.
        NewPhotoSelectUp.getInstance().requestUpPhotos(customSelectPhotoBeans, mActivity);

    }

    /**
     * Joins each photo's UpdataUrl with commas, so ["a", "b"] gives "a,b". An empty or missing
     * list gives "".
     */
    private String photoValue(List<CustomSelectPhotoBean> customPhotoList) {

        if (StringUtil.isNotNull(customPhotoList) && customPhotoList.size() > 0) {
            StringBuffer photosBuffer = new StringBuffer();
            for (CustomSelectPhotoBean photoBean : customPhotoList) {

                String name = StringUtil.getSafeTxt(photoBean.getUpdataUrl());
                photosBuffer.append(String.format("%s,", name));
            }
            // The list is non-empty here and each entry adds a trailing comma, so there is always
            // one comma to remove.
            photosBuffer.deleteCharAt(photosBuffer.length() - 1);

            return photosBuffer.toString();
        }
        return "";
    }

    /**
     * 验证值
     */
    private void checkValueNotNull(ApplySaveBean saveBean, String fName, String fValue, int index, boolean isMainData, String OneGuid) {
        //重要:最后判断值不为空才进行设置加入,可以缩减一次数据量
        if (StringUtil.isNotNull(fValue)) {

            // A main field becomes a MainDataBean added to saveBean. A detail field becomes a new
            // ItemDataBean holding that single field and the row index, grouped later by
            // sameDetails.
            if (isMainData) {//主要数据
                ApplySaveBean.MainDataBean mainPhotoBean = new ApplySaveBean.MainDataBean();
                mainPhotoBean.setFFieldName(fName);
                mainPhotoBean.setFValue(fValue);
                //添加到数据bean中
                List<ApplySaveBean.MainDataBean> mainData = saveBean.getMainData();
                mainData.add(mainPhotoBean);
                saveBean.setMainData(mainData);
            } else {   //详情数据
                ApplySaveBean.ItemDataBean itemDataBean = new ApplySaveBean.ItemDataBean();
                ApplySaveBean.ItemDataBean.FiledDataBean filedData = new ApplySaveBean.ItemDataBean.FiledDataBean();
                filedData.setFFieldName(fName);
                filedData.setFValue(fValue);
                List<ApplySaveBean.ItemDataBean.FiledDataBean> filedDatas = itemDataBean.getFiledData();
                if (StringUtil.isNotNull(filedDatas)) {
                    filedDatas.add(filedData);
                    itemDataBean.setFiledData(filedDatas);
                } else {
                    List<ApplySaveBean.ItemDataBean.FiledDataBean> filedDataBeanList = new ArrayList<>();
                    filedDataBeanList.add(filedData);
                    itemDataBean.setFiledData(filedDataBeanList);
                }
                // The row index links this field to its table row once sameDetails groups by
                // FIndex.
                itemDataBean.setFIndex(index);
                List<ApplySaveBean.ItemDataBean> saveBeanItemData = saveBean.getItemData();
                saveBeanItemData.add(itemDataBean);
                saveBean.setItemData(saveBeanItemData);
            }
        }
    }

    /**
     * 是否未达成必填要求
     */
    private boolean isNoAchieveRequest(ApplyBean.FItemBean itemData) {

        // A date range needs both a start and an end. Every other type is judged by its commit
        // value, so an item with FValue but no commit value counts as missing.
        if ("daterange".equals(itemData.getFType())) {//时间范围需开始和结束时间都有值

            return StringUtil.isNull(itemData.getFStartDate()) || StringUtil.isNull(itemData.getFEndDate());
        }
        // isMainData photo items have a commit value only when copyEditeData or their binder set
        // one.
        return StringUtil.isNull(itemData.getFCommitValue());
    }

    /**
     * 初始化打开工作流程
     */
    private void initWorkLine(final ApplySaveBean saveBean) {
        // One workflow is used without asking, several open a list dialog of flow names, and an
        // empty or null list posts without changing flowid. Every path ends in saveCommitRequest
        // with isCommit false, which posts and then closes the page.
        if (wfList != null && wfList.size() > 0) {

            String[] strings = new String[wfList.size()];
            for (int i = 0; i < wfList.size(); i++) {
                strings[i] = wfList.get(i).getFFlowName();
            }
            if (strings.length == 1) {//只存在一条记录不提示
                flowid = wfList.get(0).getFFlowID();
                saveBean.setFWorkFlowID(flowid);
                saveCommitRequest(saveBean, false);
            } else {
                // The names array was filled in wfList order, so a tapped row's position matches
                // its workflow.
                adapter = new ArrayAdapter<String>(ApplyTaskDetailActivity.this, android.R.layout.simple_list_item_1, strings);
                //创建一个对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(ApplyTaskDetailActivity.this);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                //设置Adapter
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        //取出所选流程ID
                        flowid = wfList.get(which).getFFlowID();
                        // Closing the dialog without tapping a row posts nothing.
                        saveBean.setFWorkFlowID(flowid);
                        saveCommitRequest(saveBean, false);
                    }
                });
                //显示
                builder.show();
            }
        } else {
            // With no workflows the bean keeps the flowid it already had, which is 0 unless one
            // was chosen earlier.
            saveCommitRequest(saveBean, false);
        }
    }

    /**
     * 请求审批流程
     */
    private void requestWorkLine(ApplySaveBean saveBean, boolean isCommit) {
        // Decides what follows collection. Submitting an edited record goes straight to the
        // workflow request, submitting a new record saves it first with FState 0 to get an id, and
        // a save just posts.
        if (isCommit) {//提交
            //编辑中则直接请求获取审批流程,新增则先保存
            if (isEditor) {
                requestLastWork(saveBean);
            } else {
                // Lowered to 0 so the first post stores a draft; saveCommitRequest raises it back
                // to 1 after the id comes back.
                saveBean.setFState(0);
                saveCommitRequest(saveBean, isCommit);
            }
        } else {//保存
            saveCommitRequest(saveBean, isCommit);
        }
    }

    /**
     * 请求获取最后一步工作流程信息
     */
    private void requestLastWork(final ApplySaveBean saveBean) {
        // Fetches the workflows for this bill type and record id. fid must already hold the saved
        // record's id, which is why new records are saved first.
        mLoadingView.show();
        HttpUtils<NetResponse<List<ApplyWorkFlowBean>>> httpUtils = new HttpUtils<NetResponse<List<ApplyWorkFlowBean>>>(mActivity);
        httpUtils.param("billtypeid", fBillType);
        httpUtils.param("billid", fid);
        httpUtils.post("api/SmartForm/GetAppApplyWorkFlow", new CallBack<NetResponse<List<ApplyWorkFlowBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ApplyWorkFlowBean>> mData) {
                mLoadingView.dismiss();
                // A list, even an empty one, goes to initWorkLine.
                if (mData.FObject != null) {//请求的值是一个列表
                    ApplyTaskDetailActivity.this.wfList = mData.FObject;
                    initWorkLine(saveBean);
                } else {
                    // A null FObject posts at once with the current flowid.
                    saveCommitRequest(saveBean, false);
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure only the loading view is hidden and no further post follows, so a new
                // record saved in the first step stays at state 0.
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

}
