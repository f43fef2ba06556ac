/*
 * Builds, edits and submits a leave request bill, talking to the LeaveRecord and WorkFlow
 * endpoints through HttpUtils. On start, one GET loads the leave types and the default approval
 * flows, and when a GUID was passed it then loads the stored bill and fills the form, so the type
 * list is always in memory before the stored bill is shown. The leave unit of the chosen type
 * (timeType) decides how times are picked, shown, turned into a day/hour length and sent to the
 * server. Saving posts create or update and closes. Submitting may first create the bill, then
 * fetches flows, lets the user pick one and posts the submit call.
 */
package com.gartanor.iseasoftco.app.work.checkandleave.leave;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.askleave.model.AuxiliaryInformationBean;
import com.gartanor.iseasoftco.app.work.askleave.model.BillSaveRebackBean;
import com.gartanor.iseasoftco.app.work.checkandleave.LeaveRecordNewActivity;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.AttendanceCreateRecordBean;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.LeaveInforBean;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.WorkLineBean;
import com.gartanor.iseasoftco.app.work.checkandleave.model.AttendanceCreateCommiteBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.PhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的请假申请界面
 */

public class LeaveNewRequestActivity extends BaseTitleActivity {

    @BindView(R.id.tv_leave_requset_type)
    TextView tvLeaveRequsetType;
    @BindView(R.id.ll_leave_request_type)
    LinearLayout llLeaveRequestType;
    @BindView(R.id.tv_leave_requset_starttime)
    TextView tvLeaveRequsetStarttime;
    @BindView(R.id.ll_leave_request_starttime)
    LinearLayout llLeaveRequestStarttime;
    @BindView(R.id.tv_leave_requset_endtime)
    TextView tvLeaveRequsetEndtime;
    @BindView(R.id.ll_leave_request_endtime)
    LinearLayout llLeaveRequestEndtime;
    @BindView(R.id.tv_leave_requset_workline)
    TextView tvLeaveRequsetWorkline;
    @BindView(R.id.ll_leave_request_workline)
    LinearLayout llLeaveRequestWorkline;
    @BindView(R.id.tv_leave_commit)
    TextView tvLeaveCommit;
    @BindView(R.id.et_leave_request_reason)
    EditText etLeaveRequestReason;
    @BindView(R.id.photo_select_leave_request_reason)
    PhotoSelectView photo_select_leave_request_reason;
    @BindView(R.id.tv_leave_save)
    TextView tvLeaveSave;
    /**
     * The day and hour length boxes stay editable by hand, but workoutLeaveOutTime overwrites them
     * whenever both start and end hold text.
     */
    @BindView(R.id.tv_leave_requset_lengthtime_day)
    EditText tv_leave_requset_lengthtime_day;
    @BindView(R.id.tv_leave_requset_lengthtime_hour)
    EditText tv_leave_requset_lengthtime_hour;
    /**
     * Row holding the hour box; it is hidden for leave units "2" and "3", which only produce a day
     * count.
     */
    @BindView(R.id.ll_about_hour)
    LinearLayout ll_about_hour;
    /**
     * Sent as FPhoto in every request body; nothing in this class assigns it again.
     */
    private String photos = "";
    /**
     * Id of the chosen leave type, taken from the type dialog or from the loaded bill, and sent as
     * FLeaveType.
     */
    private String fId;
    private String flowid = "";
    /**
     * Leave unit of the chosen type: "1", "2", "3" or anything else. It picks the picker setup,
     * the length formula and the body layout.
     */
    private String timeType;
    /**
     * GUID of the bill being edited; it stays "0" for a new request and is only used to load the
     * stored bill.
     */
    private String id = "0";
    /**
     * Bill FID: from the launch intent, or from the create response when a new bill is saved
     * before submit. It is also sent as FID.
     */
    private String recordFid;
    /**
     * Approval flows: first from the leave info call, then replaced by the submit-time flow lookup
     * when that returns a list.
     */
    private List<WorkLineBean> workLineBeanList = new ArrayList<>();
    /**
     * Shared by the type dialog and the flow dialog; each dialog rebuilds it before showing, and
     * its click handler reads names back from it.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Filled with the upload results and sent as Attachs; it stays empty when no photo was chosen.
     */
    private List<CustomSelectPhotoBean> attachsPhotoes = new ArrayList<>();
    /**
     * Along with billNO, set from the loaded bill or the create response, and sent to the flow
     * lookup so the server can match the saved bill.
     */
    private String billGuid;
    private String billNO;
    /**
     * True when opened with a GUID, or after a new bill was created during submit. From then on,
     * saving uses AppUpdate and submitting skips the create step.
     */
    private boolean isEdite;
    /**
     * Leave types from the leave info call; each type holds the unit that sets timeType.
     */
    List<AuxiliaryInformationBean.ListBean> listType;

    /**
     * A non-empty guid opens the screen in edit mode; id is read back as recordFid.
     */
    public static void start(Context context, String guid, String id) {
        Intent intent = new Intent(context, LeaveNewRequestActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("fid", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_newrequest;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_leaverequest_title;
    }

    /**
     * Both branches load the leave info first. Only the edit branch passes IsUtil true, so the
     * stored bill is loaded after the type list arrives.
     */
    @Override
    protected void initView() {
        super.initView();
        String guid = getIntent().getStringExtra("guid");
        recordFid = getIntent().getStringExtra("fid");
        if (StringUtil.isNotNull(guid)) {
            isEdite = true;
            id = guid;
            requestWorkLine("701", recordFid, false, true);
        } else {
            requestWorkLine("701", recordFid, false, false);
        }
    }

    /**
     * Loads one stored bill by the edit GUID. This runs only from the leave info callback, which
     * lets initEdite resolve the unit from listType.
     */
    private void requestDetals(String billTypeId) {
        new HttpUtils<NetResponse<AttendanceCreateRecordBean>>(mActivity)
                .param("GUID", id)
                .param("BillTypeID", billTypeId).get("api/LeaveRecord/AppGetSingle", new CallBack<NetResponse<AttendanceCreateRecordBean>>() {
            @Override
            public void onSuccess(NetResponse<AttendanceCreateRecordBean> result) {
                mLoadingView.dismiss();
                if (result.FObject != null) {
                    initEdite(result.FObject);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }
        });
    }

    /**
     * 删除数据
     */
    private void removeRecordData(String GUID, String id) {
        // Deletes by GUID and FID. On success it raises LeaveRecordNewActivity.isUpdata and
        // closes. A failure only hides the loading view.
        mLoadingView.show("删除该详情数据中，请稍等！");
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("BillTypeID", "701").param("GUID", StringUtil.getSafeTxt(GUID)).param("ID", StringUtil.getSafeTxt(id));
        httpUtils.get("api/LeaveRecord/AppDelete", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                mLoadingView.dismiss();
                LeaveRecordNewActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Fills the form from a stored bill. The unit is looked up again here because fId only becomes
     * known now, and the unit decides how the stored times are shown.
     */
    private void initEdite(AttendanceCreateRecordBean bean) {
        fId = bean.getFLeaveType() + "";
        // Matches the type id as text against each type's FId and stops at the first match. With
        // no match, timeType keeps its earlier value.
        if (StringUtil.isNotNull(listType) && listType.size() > 0) {
            for (AuxiliaryInformationBean.ListBean listBean : listType) {
                if (StringUtil.getSafeTxt(fId).equals(listBean.getFId())) {
                    timeType = listBean.getFLeaveUnit();
                    break;
                }
            }
        }
        // For unit "2" each time becomes "date 上午" or "date 下午": type "1" is morning and anything
        // else is afternoon. workoutLeaveOutTime and commitObjectBean split this exact form on its
        // space.
        if (StringUtil.getSafeTxt(timeType).equals("2")) {
            String year = TimeUtils.getFmtWithTDD(bean.getFStartTime());
            String FEndTime = TimeUtils.getFmtWithTDD(bean.getFEndTime());
            String startTimeHour = StringUtil.getSafeTxt(bean.getFStartTimeType()).equals("1") ? "上午" : "下午";
            tvLeaveRequsetStarttime.setText(StringUtil.getSafeTxt(String.format("%s %s", year, startTimeHour)));
            String endTimeHour = StringUtil.getSafeTxt(bean.getFEndTimeType()).equals("1") ? "上午" : "下午";
            tvLeaveRequsetEndtime.setText(StringUtil.getSafeTxt(String.format("%s %s", FEndTime, endTimeHour)));
        } else if (StringUtil.getSafeTxt(timeType).equals("3")) {
            String year = TimeUtils.getFmtWithTDD(bean.getFStartTime());
            String FEndTime = TimeUtils.getFmtWithTDD(bean.getFEndTime());
            tvLeaveRequsetStarttime.setText(StringUtil.getSafeTxt(year));
            tvLeaveRequsetEndtime.setText(StringUtil.getSafeTxt(FEndTime));
        } else {
            // Other units show date and time. The stored value goes through getFmtWithT, is parsed
            // as "yyyy-MM-dd HH:mm" and is formatted again by getDateYYYYMMDD5.
            tvLeaveRequsetStarttime.setText(TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLong(TimeUtils.getFmtWithT(StringUtil.getSafeTxt(bean.getFStartTime(), "")), "yyyy-MM-dd HH:mm")));
            tvLeaveRequsetEndtime.setText(TimeUtils.getDateYYYYMMDD5(TimeUtils.parseStringToLong(TimeUtils.getFmtWithT(StringUtil.getSafeTxt(bean.getFEndTime(), "")), "yyyy-MM-dd HH:mm")));
        }
        tvLeaveRequsetType.setText(StringUtil.getSafeTxt(bean.getFLeaveTypeName(), ""));
        // A stored length of zero, or a missing one (read as "0"), leaves the box empty, so the
        // required-length check in checkCommit still applies. A value such as "1.5" is shown as
        // stored.
        tv_leave_requset_lengthtime_hour.setText(Double.parseDouble(StringUtil.getSafeTxt(bean.getFHours(), "0")) != 0 ? StringUtil.getSafeTxt(bean.getFHours(), "0") : "");
        tv_leave_requset_lengthtime_hour.setSelection(tv_leave_requset_lengthtime_hour.getText().toString().length());
        tv_leave_requset_lengthtime_day.setText(Double.parseDouble(StringUtil.getSafeTxt(bean.getFDays(), "0")) != 0 ? StringUtil.getSafeTxt(bean.getFDays(), "0") : "");
        tv_leave_requset_lengthtime_day.setSelection(tv_leave_requset_lengthtime_day.getText().toString().length());
        etLeaveRequestReason.setText(StringUtil.getSafeTxt(bean.getFLeaveReason(), ""));
        etLeaveRequestReason.setSelection(etLeaveRequestReason.getText().toString().length());
        List<CustomSelectPhotoBean> listPhoto = new ArrayList<>();
        if (StringUtil.isNotNull(bean.getAttachs())) {
            listPhoto = bean.getAttachs();
        }
        // Turns on editing for the photo view before loading the stored attachments, so they can
        // be changed before saving again.
        photo_select_leave_request_reason.setEditAble(true);
        photo_select_leave_request_reason.setShowPhotoList(listPhoto);
        // The delete action is added only here, so it exists only once a stored bill has loaded.
        setTarbarRightTv(bean.getFGUID(), bean.getFID() + "");
        if (StringUtil.getSafeTxt(timeType).equals("2") || StringUtil.getSafeTxt(timeType).equals("3")) {
            ll_about_hour.setVisibility(View.GONE);
        } else {
            ll_about_hour.setVisibility(View.VISIBLE);
        }
        // Kept so that a later submit can send the bill number and GUID to the flow lookup.
        billNO = StringUtil.getSafeTxt(bean.getFBillNo());

        billGuid = StringUtil.getSafeTxt(bean.getFGUID());

    }

    /**
     * GUID and FID are captured when the button is added. Deletion runs only after the confirm
     * dialog reports a confirm.
     */
    private void setTarbarRightTv(String GUID, String id) {
        setRightTitleText("删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                ConfirmDialogForPhone dialogForPhone = new ConfirmDialogForPhone(mActivity, "确认删除该记录?", 2);
                dialogForPhone.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        removeRecordData(GUID, id);
                    }
                });
                dialogForPhone.show();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }


    /**
     * Has two modes. With haveDialog true it POSTs the submit-time flow lookup for the current
     * bill and opens flow selection. With haveDialog false it GETs the leave info (flows plus
     * types) for page setup, and with IsUtil true it then loads the stored bill.
     */
    private void requestWorkLine(String billType, String billid, boolean haveDialog, boolean IsUtil) {
        if (haveDialog) {
            mLoadingView.show("获取审批流中...");
            // The bill number, id and GUID go in through getSafeTxt, so for a bill never saved
            // these are whatever that helper makes of null values.
            new HttpUtils<NetResponse<List<WorkLineBean>>>(mActivity).param("fbillno", StringUtil.getSafeTxt(billNO))
                    .param("billtype", billType)
                    .param("billid", StringUtil.getSafeTxt(billid))
                    .param("billguid", StringUtil.getSafeTxt(billGuid))
                    .postParmsToJson("api/WorkFlow/GetSubmmitFlowInfoForApp", new CallBack<NetResponse<List<WorkLineBean>>>() {
                        @Override
                        public void onSuccess(NetResponse<List<WorkLineBean>> result) {
                            mLoadingView.dismiss();
                            if (result.FObject != null) {
                                // A null FObject keeps the old flow list, and initWorkLine then
                                // works from that.
                                workLineBeanList = result.FObject;
                                mLoadingView.dismiss();
                            }
                            if (haveDialog) {
                                initWorkLine();
                            }
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            super.onFailure(errorMsg);
                            mLoadingView.dismiss();
                        }
                    });
        } else {
            // Setup path. It runs only from initView, with haveDialog false, so its haveDialog
            // checks never pass there.
            mLoadingView.show();
            HttpUtils<NetResponse<LeaveInforBean>> httpUtils = new HttpUtils<>(mActivity);
            // billid is left out entirely when empty, as happens for a new request.
            if (StringUtil.isNotNull(billid)) {
                httpUtils.param("billid", billid);
            }
            httpUtils.param("billTypeID", billType).get("api/LeaveRecord/APPGetLeaveInfo", new CallBack<NetResponse<LeaveInforBean>>() {
                @Override
                public void onSuccess(NetResponse<LeaveInforBean> result) {
                    mLoadingView.dismiss();
                    if (result.FObject != null) {
                        // Both lists are replaced together. If FObject is null, nothing is stored
                        // and the stored bill is never requested.
                        workLineBeanList = result.FObject.getWFList();
                        listType = result.FObject.getLeaveTypes();
                        if (haveDialog) {
                            initWorkLine();
                        } else {
                            // On first load fId is still unset, so this lookup only finds a unit
                            // when the type id was known earlier.
                            if (isEdite) {
                                if (StringUtil.isNotNull(listType) && listType.size() > 0) {
                                    for (AuxiliaryInformationBean.ListBean listBean : listType) {
                                        if (StringUtil.getSafeTxt(fId).equals(listBean.getFId())) {
                                            timeType = listBean.getFLeaveUnit();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Chaining the detail request here ensures listType exists when initEdite
                        // resolves the unit.
                        if (IsUtil) {
                            requestDetals("701");
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    mLoadingView.dismiss();
                    if (haveDialog) {
                        ToastUtils.showShort(errorMsg);
                    }
                }
            });
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Setting the same text again and then calling selectAll lets the next keystroke replace
        // the whole value.
        tv_leave_requset_lengthtime_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_leave_requset_lengthtime_day.setText(tv_leave_requset_lengthtime_day.getText().toString());
                tv_leave_requset_lengthtime_day.selectAll();
            }
        });
        tv_leave_requset_lengthtime_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_leave_requset_lengthtime_hour.setText(tv_leave_requset_lengthtime_hour.getText().toString());
                tv_leave_requset_lengthtime_hour.selectAll();
            }
        });
        tv_leave_requset_lengthtime_day.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clean-up for hand-typed hours. Each setText inside afterTextChanged runs this watcher
        // again, so the checks repeat on the shortened text until it stops changing.
        tv_leave_requset_lengthtime_hour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that starts with "." is wiped, which also keeps the parseDouble below from
                // ever seeing a bare ".".
                if (StringUtil.isNotNull(tv_leave_requset_lengthtime_hour.getText().toString()) && tv_leave_requset_lengthtime_hour.getText().toString().substring(0, 1).equals(".")) {
                    tv_leave_requset_lengthtime_hour.setText("");
                }
                // Values of 24 or more lose their last character. Typing "25" leaves "2", and
                // "24.5" becomes "24." and then "24", which is cut again to "2".
                if (StringUtil.isNotNull(tv_leave_requset_lengthtime_hour.getText().toString()) && Double.parseDouble(tv_leave_requset_lengthtime_hour.getText().toString()) >= 24) {
                    tv_leave_requset_lengthtime_hour.setText(tv_leave_requset_lengthtime_hour.getText().toString().substring(0, tv_leave_requset_lengthtime_hour.getText().toString().length() - 1));
                }
                // When StringUtil.isEditextBelowTowZero rejects the text, it is replaced by what
                // retainTwoZeroDown returns for it.
                if (!StringUtil.isEditextBelowTowZero(tv_leave_requset_lengthtime_hour.getText().toString())) {
                    tv_leave_requset_lengthtime_hour.setText(StringUtil.retainTwoZeroDown(tv_leave_requset_lengthtime_hour.getText().toString()));
                }
                // Moves the cursor to the end, since setText would otherwise leave it at the
                // start.
                tv_leave_requset_lengthtime_hour.setSelection(tv_leave_requset_lengthtime_hour.getText().toString().length());
            }
        });
    }

    /**
     * Save and commit both go through checkCommit; the only difference is the isHave flag.
     */
    @OnClick({R.id.ll_leave_request_type, R.id.ll_leave_request_starttime, R.id.ll_leave_request_endtime, R.id.ll_leave_request_workline, R.id.tv_leave_commit, R.id.tv_leave_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_leave_request_type:
                // If any time or length is already filled, switching type first needs
                // confirmation, then clears those four boxes, because a new unit changes the time
                // format and the length formula.
                if (isSeleTime()) {
                    DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否切换类型，切换类型会清空相关时间数据", isSelect -> {
                        if (isSelect) {
                            tvLeaveRequsetStarttime.setText("");
                            tvLeaveRequsetEndtime.setText("");
                            tv_leave_requset_lengthtime_day.setText("");
                            tv_leave_requset_lengthtime_hour.setText("");
                            if (listType != null && listType.size() > 0) {
                                initTypeData();
                            } else {
                                initTypeData();
                            }
                        }
                    });

                } else {
                    if (listType != null && listType.size() > 0) {
                        initTypeData();
                    } else {
                        initTypeData();
                    }
                }
                break;
            case R.id.ll_leave_request_starttime:
                // Picking times needs either a known unit or type text. A bill whose unit lookup
                // failed still opens the fallback date-time picker.
                if (StringUtil.isNotNull(timeType) || StringUtil.isNotNull(tvLeaveRequsetType.getText().toString())) {
                    initStartTime();
                } else {
                    ToastUtils.showShort("请选择请假类型！");
                }
                break;
            case R.id.ll_leave_request_endtime:
                if (StringUtil.isNotNull(timeType) || StringUtil.isNotNull(tvLeaveRequsetType.getText().toString())) {
                    initEndTime();
                } else {
                    ToastUtils.showShort("请选择请假类型！");
                }
                break;
            case R.id.ll_leave_request_workline:
                initWorkLine();
                break;
            case R.id.tv_leave_commit:
                commitLeaveRecord();
                break;
            case R.id.tv_leave_save:
                saveLeave();
                break;
        }
    }

    /**
     * True when any of start, end, day length or hour length holds text.
     */
    private boolean isSeleTime() {
        boolean isSele = false;
        if (StringUtil.isNotNull(tvLeaveRequsetStarttime.getText().toString())) {
            isSele = true;
        }
if (StringUtil.isNotNull(tvLeaveRequsetEndtime.getText().toString())) {
            isSele = true;
        }
if (StringUtil.isNotNull(tv_leave_requset_lengthtime_day.getText().toString())) {
            isSele = true;
        }
if (StringUtil.isNotNull(tv_leave_requset_lengthtime_hour.getText().toString())) {
            isSele = true;
        }
        return isSele;

    }

    //保存单据数据
    private void saveLeave() {
        // Save uses the same checks and photo upload as commit, with isHave false, so it ends in
        // AppCreate or AppUpdate and closes.
        checkCommit(false);
    }

    /**
     * 保存单据数据
     */
    private void saveLeaveCommit(boolean isHave) {
        //如果是编辑 直接去审批流保存数据
        if (isEdite && isHave) {
            // A bill that already exists goes straight to the flow lookup. The server copy is not
            // updated here, because the submit body sent by requestLeaveData carries the current
            // form.
            requestWorkLine("701", StringUtil.getSafeTxt(recordFid), true, false);
        } else {
            // Both a plain save and the first step of submitting a new bill come through here. The
            // endpoint is AppUpdate in edit mode and AppCreate otherwise.
            mLoadingView.show("保存申请中...");
            HttpUtils<NetResponse<BillSaveRebackBean>> requestHttpUtils = new HttpUtils<>(mActivity);
            requestHttpUtils.setJsonObject(commitObjectBean());
            requestHttpUtils.postJson(isEdite ? "api/LeaveRecord/AppUpdate" : "api/LeaveRecord/AppCreate", new CallBack<NetResponse<BillSaveRebackBean>>() {
                @Override
                public void onSuccess(NetResponse<BillSaveRebackBean> result) {
                    mLoadingView.dismiss();
                    // On the submit path, the new bill's FID, GUID and number are kept and isEdite
                    // is set. A later submit after a failure then skips the create step.
                    if (isHave) {
                        isEdite = true;
                        BillSaveRebackBean billSaveRebackBean = result.FObject;
                        if (billSaveRebackBean != null) {
                            recordFid = StringUtil.getSafeTxt(billSaveRebackBean.getFID());
                            billGuid = StringUtil.getSafeTxt(billSaveRebackBean.getFGUID());
                            billNO = StringUtil.getSafeTxt(billSaveRebackBean.getFBillNo());
                        }
                        // Uses the FID returned by the create call, so the flow lookup and the
                        // submit body refer to the newly created bill.
                        requestWorkLine("701", StringUtil.getSafeTxt(recordFid), true, false);
                    } else {
                        // Plain save: raises LeaveRecordNewActivity.isUpdata and closes the
                        // screen.
                        ToastUtils.showShort("保存申请成功!");
                        LeaveRecordNewActivity.isUpdata = true;
                        finish();
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    mLoadingView.dismiss();
                }
            });
        }

    }

    /**
     * Picks an approval flow and then submits at once. This is also bound to the workline row,
     * where it uses whatever flow list is loaded at that moment.
     */
    private void initWorkLine() {
        if (workLineBeanList != null && workLineBeanList.size() > 0) {
            String[] item = new String[workLineBeanList.size()];
            for (int i = 0; i < workLineBeanList.size(); i++) {
                item[i] = workLineBeanList.get(i).getFFlowName();
            }
            // With exactly one flow there is no dialog: that flow is taken and the request is
            // submitted right away.
            if (workLineBeanList.size() == 1) {
                flowid = workLineBeanList.get(0).getFFlowId();
                tvLeaveRequsetWorkline.setText(StringUtil.isNotNull(workLineBeanList.get(0).getFFlowName()) ? workLineBeanList.get(0).getFFlowName() + "" : "");
                requestLeaveData();
            } else {
                // Flow names are shown in list order, so the clicked index "which" maps straight
                // back into workLineBeanList.
                adapter = new ArrayAdapter<String>(this,
                        android.R.layout.simple_list_item_1, item);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
                //    指定下拉列表的显示数据
                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flow id is read from the list and the label from the adapter; both
                        // use the same index.
                        flowid = workLineBeanList.get(which).getFFlowId();
                        tvLeaveRequsetWorkline.setText(StringUtil.isNotNull(adapter.getItem(which)) ? adapter.getItem(which) + "" : "");
                        requestLeaveData();
                    }
                });
                builder.show();
            }
        } else {
            ToastUtils.showShort("请假审批流程为空,请在后台配置请假审批流程!");
        }
    }

    /**
     * Sets up the shared PickViewUtils2 instance for the end time according to the unit, then
     * registers a callback that recalculates the length once a start time also exists.
     */
    private void initEndTime() {
        // Unit "1" and the fallback branch use the same setup: date and time in "yyyy-MM-dd
        // HH:mm", interval mode, and only the today option.
        if (StringUtil.getSafeTxt(timeType).equals("1")) {
            PickViewUtils2.getInstance().setTitle("结束时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, true, true, false, "yyyy-MM-dd HH:mm");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetEndtime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetStarttime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        } else if (StringUtil.getSafeTxt(timeType).equals("2")) {
            PickViewUtils2.getInstance().setTitle("结束时间");
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            // Unit "2" uses the eight-argument setShowType with date fields only and does not set
            // interval mode. The half-day suffix parsed later comes from the text this picker
            // returns.
            PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, true, "yyyy-MM-dd");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetEndtime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetStarttime.getText().toString())) {
                        workoutLeaveOutTime();
                    }

                }
            }, mActivity);
        } else if (StringUtil.getSafeTxt(timeType).equals("3")) {
            PickViewUtils2.getInstance().setTitle("结束时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetEndtime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetStarttime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        } else {
            PickViewUtils2.getInstance().setTitle("结束时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, true, true, false, "yyyy-MM-dd HH:mm");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetEndtime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetStarttime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        }
    }

    /**
     * Works out the leave length from the two time texts, according to the unit. Half-day and day
     * units fill only the day box. Other units fill day and hour. Invalid ranges clear the result
     * and show a message.
     */
    private void workoutLeaveOutTime() {
        String startTime = tvLeaveRequsetStarttime.getText().toString();
        String endTime = tvLeaveRequsetEndtime.getText().toString();
        int startTimeType = 0;
        String startTimeHour = "";
        int endTimeHour = 0;
        String endTimeHour2 = "";
        //开始时间
        if (StringUtil.getSafeTxt(startTime).contains("午")) {
            String[] split = startTime.split(" ");
            if (split != null && split.length > 1) {
                startTime = split[0];
                startTimeHour = StringUtil.getSafeTxt(split[1]);
                if (startTimeHour.equals("上午")) {
                    startTimeType = 1;
                }
            }
        }
        //结束时间
        if (StringUtil.getSafeTxt(endTime).contains("午")) {
            String[] split = endTime.split(" ");
            if (split != null && split.length > 1) {
                endTime = split[0];
                endTimeHour2 = StringUtil.getSafeTxt(split[1]);
                if (endTimeHour2.equals("上午")) {
                    endTimeHour = 1;
                }
            }
        }
        // For half-days, the gap between the two dates in ms is turned into a day count. x is
        // whole days apart plus one, so two dates next to each other give x = 2.
        if (StringUtil.getSafeTxt(timeType).equals("2")) {
            long starts = TimeUtils.parseStringToLong(startTime, "yyyy-MM-dd");
            long endss = TimeUtils.parseStringToLong(endTime, "yyyy-MM-dd");
            long end = endss - starts;
            if (end >= 0) {
                double v = 1;
                double v1 = end;
                double v2 = 1000 * 60;
                double le = 60;
                double z = 24;
                // 1000*60 ms times 60 times 24 is one day in ms. A gap of exactly one day gives
                // 86400000 / 86400000 + 1 = 2.
                double x = v1 / (v2 * le * z) + v;
                double aDouble = 0;
                // If both ends are mornings, half a day is taken off. If the start is a morning
                // and the end an afternoon, nothing is taken off. For any other pair, aDouble
                // keeps its 0 here.
                if (startTimeType != 0 && endTimeHour != 0) {
                    aDouble = -0.5;
                }
                if (startTimeType != 0 && endTimeHour == 0) {
                    aDouble = 0;
                }
                double retainOneMicrometer;
                // Same date: morning to afternoon gives 1, morning to morning gives 0.5, and
                // afternoon to afternoon gives 1 minus the 0.5 below, which is 0.5. Afternoon to
                // morning is rejected.
                if (end == 0) {
                    if (startTimeType != 0) {
                        retainOneMicrometer = x + aDouble;
                    } else {
                        if (endTimeHour != 0) {
                            ToastUtils.showShort("请假开始日期不能小于结束日期，请重新选择日期！");
                            tv_leave_requset_lengthtime_day.setText("");
                            return;
                        } else {
                            retainOneMicrometer = x + aDouble;
                        }
                    }
                } else {
                    // Different dates with an afternoon start and a morning end take off one whole
                    // day. For example, one day apart gives 2 - 1 = 1.
                    if (startTimeType == 0 && endTimeHour != 0) {
                        retainOneMicrometer = x + aDouble - 1;
                    } else {
                        retainOneMicrometer = x + aDouble;
                    }
                }
                // Afternoon to afternoon takes off half a day. For example, one day apart gives 2
                // - 0.5 = 1.5, and morning to afternoon on the same dates gives 2.
                if (startTimeType == 0 && endTimeHour == 0) {
                    retainOneMicrometer -= 0.5;
                }
                // The half-day result is passed through getFmtRetainOneMicrometer and the cursor
                // is moved to the end.
                tv_leave_requset_lengthtime_day.setText(StringUtil.getFmtRetainOneMicrometer(retainOneMicrometer + ""));
                tv_leave_requset_lengthtime_day.setSelection(tv_leave_requset_lengthtime_day.getText().toString().length());
            } else {
                ToastUtils.showShort("请假开始日期不能小于结束日期，请重新选择日期！");
                tv_leave_requset_lengthtime_day.setText("");
            }
        } else if (StringUtil.getSafeTxt(timeType).equals("3")) {
            // Day unit: an inclusive day count. The same date gives 1, and dates three days apart
            // give 4. A negative gap is rejected.
            long starts = TimeUtils.parseStringToLong(startTime, "yyyy-MM-dd");
            long endss = TimeUtils.parseStringToLong(endTime, "yyyy-MM-dd");
            long end = endss - starts;
            if (end >= 0) {
                double v = 1;
                double v1 = end;
                double v2 = 1000 * 60;
                double le = 60;
                double z = 24;
                double x = v1 / (v2 * le * z) + v;
                tv_leave_requset_lengthtime_day.setText(StringUtil.getFmtRetainTowMicrometer(x + ""));
                tv_leave_requset_lengthtime_day.setSelection(tv_leave_requset_lengthtime_day.getText().toString().length());
            } else {
                ToastUtils.showShort("请假开始日期不能小于结束日期，请重新选择日期！");
                tv_leave_requset_lengthtime_day.setText("");
            }
        } else {
            // Time unit: both texts are parsed as "yyyy-MM-dd HH:mm", so the gap is counted to the
            // minute.
            long starts = TimeUtils.parseStringToLong(startTime, "yyyy-MM-dd HH:mm");
            long endss = TimeUtils.parseStringToLong(endTime, "yyyy-MM-dd HH:mm");
            long end = endss - starts;
            // The gap must be at least 60000 ms, one minute. Equal or reversed times clear both
            // boxes.
            if (end > 1000 * 60 - 1) {
                // t is whole days and x the rest in hours. From 09:00 to 13:30 two days later, t =
                // 2 and x = 4.5.
                long t = end / (1000 * 60 * 60 * 24);
                double v = end - t * 1000 * 60 * 60 * 24;
                double x = v / (1000 * 60 * 60);
                // A zero part is shown as an empty box rather than "0". The hour part goes through
                // getFmtRetainTowMicrometer.
                tv_leave_requset_lengthtime_day.setText(isNotZero(t) ? t + "" : "");
                tv_leave_requset_lengthtime_hour.setText(isNotZero(x) ? StringUtil.getFmtRetainTowMicrometer(x + "") : "");
            } else {
                ToastUtils.showShort("请假结束时间必须大于开始时间，请重新选择开始时间或者结束时间！");
                tv_leave_requset_lengthtime_day.setText("");
                tv_leave_requset_lengthtime_hour.setText("");
            }
        }
    }

    /**
     * Shows the leave types. Choosing one sets fId and timeType together and hides the hour row
     * for units "2" and "3". It does not clear the time fields; onViewClicked does that.
     */
    private void initTypeData() {
        if (listType != null && listType.size() > 0) {
            String[] item = new String[listType.size()];
            for (int i = 0; i < listType.size(); i++) {
                item[i] = listType.get(i).getFName();
            }
            adapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_1, item);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            //    指定下拉列表的显示数据
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Index "which" matches listType because the dialog items are built from it in
                    // the same order.
                    fId = listType.get(which).getFId();
                    timeType = listType.get(which).getFLeaveUnit();
                    tvLeaveRequsetType.setText(StringUtil.isNotNull(adapter.getItem(which)) ? adapter.getItem(which) + "" : "");
                    //    2 按上午、下午计算
                    //    3 按天计算
                    //    其余按时间计算
                    if (StringUtil.getSafeTxt(timeType).equals("2") || StringUtil.getSafeTxt(timeType).equals("3")) {
                        ll_about_hour.setVisibility(View.GONE);
                    } else {
                        ll_about_hour.setVisibility(View.VISIBLE);
                    }
                }
            });
            builder.show();
        } else {
            ToastUtils.showShort("请假类型为空,请在后台配置请假类型!");
        }
    }

    //提交单据数据
    private void commitLeaveRecord() {
        // Submit path: checks and photo upload, then saveLeaveCommit with isHave true, which leads
        // on to flow selection.
        checkCommit(true);
    }

    /**
     * Checks run in order and stop at the first empty field: type, start, end, reason, then
     * length, where either days or hours is enough.
     */
    private void checkCommit(boolean isHave) {
        if (StringUtil.isNull(tvLeaveRequsetType.getText().toString())) {
            ToastUtils.showShort("请假类型不能为空！");
            return;
        }
        if (StringUtil.isNull(tvLeaveRequsetStarttime.getText().toString())) {
            ToastUtils.showShort("请假开始时间不能为空！");
            return;
        }
        if (StringUtil.isNull(tvLeaveRequsetEndtime.getText().toString())) {
            ToastUtils.showShort("请假结束时间不能为空！");
            return;
        }
        if (StringUtil.isNull(etLeaveRequestReason.getText().toString())) {
            ToastUtils.showShort("请假事由不能为空！");
            return;
        }
        if (StringUtil.isNull(tv_leave_requset_lengthtime_hour.getText().toString()) && StringUtil.isNull(tv_leave_requset_lengthtime_day.getText().toString())) {
            ToastUtils.showShort("请假时长不能为空！");
            return;
        }
        //上传图片
        if (StringUtil.isNotNull(photo_select_leave_request_reason.getSelectPhotoList()) && photo_select_leave_request_reason.getSelectPhotoList().size() > 0) {
            requestUpPhotos(photo_select_leave_request_reason.getSelectPhotoList(), isHave);
        } else {
            saveLeaveCommit(isHave);
        }


    }

    //上传所选图片
    private void requestUpPhotos(List<CustomSelectPhotoBean> list, boolean isHave) {
        // NewPhotoSelectUp is shared, so the listener is set before starting the upload, and
        // onDestroy clears it. The returned list becomes the attachments sent with the bill.
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(new NewPhotoSelectUp.OnSucessORFariListener() {
            @Override
            public void onBackReturn(List<CustomSelectPhotoBean> list, boolean isSucess) {
                if (isSucess) {
                    attachsPhotoes = list;
                    saveLeaveCommit(isHave);
                } else {
                    ToastUtils.showShort("图片上传失败！");
                }
            }
        });
        // The upload result arrives only through the listener set above.
        NewPhotoSelectUp.getInstance().requestUpPhotos(list, mActivity);
    }

    /**
     * Posts the full form, including the chosen flowid, to AppSubmit. On success it raises
     * LeaveRecordNewActivity.isUpdata and closes. A failure keeps the screen open so the user can
     * try again.
     */
    private void requestLeaveData() {
        mLoadingView.show("提交申请中...");
        HttpUtils<NetResponse<String>> requestHttpUtils = new HttpUtils<>(mActivity);
        requestHttpUtils.setJsonObject(commitObjectBean());
        requestHttpUtils.postJson("api/LeaveRecord/AppSubmit", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                mLoadingView.dismiss();
                ToastUtils.showShort("提交申请成功!");
                LeaveRecordNewActivity.isUpdata = true;
                finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * 创建单据Bean
     */
    private AttendanceCreateCommiteBean commitObjectBean() {
        // One body serves create, update and submit. FBillTypeID is the same 701 used in every
        // other call here, and empty form fields go through getSafeTxt.
        AttendanceCreateCommiteBean attendanceCreateCommiteBean = new AttendanceCreateCommiteBean();
        // FID falls back to "0" when no bill has been saved yet, matching a create.
        attendanceCreateCommiteBean.setFID(StringUtil.getSafeTxt(recordFid, "0"));
        attendanceCreateCommiteBean.setFBillTypeID(701);
        attendanceCreateCommiteBean.setFDays(StringUtil.getSafeTxt(tv_leave_requset_lengthtime_day.getText().toString()));
        attendanceCreateCommiteBean.setFHours(StringUtil.getSafeTxt(tv_leave_requset_lengthtime_hour.getText().toString()));
        attendanceCreateCommiteBean.setFLeaveType(StringUtil.getSafeTxt(fId, "0"));
        attendanceCreateCommiteBean.setFLeaveReason(StringUtil.getSafeTxt(etLeaveRequestReason.getText().toString()));
        attendanceCreateCommiteBean.setFOrigin("");
        attendanceCreateCommiteBean.setFDestination("");
        attendanceCreateCommiteBean.setFWorkflowID(StringUtil.getSafeTxt(flowid));
        attendanceCreateCommiteBean.setFPhoto(photos);
        attendanceCreateCommiteBean.setAttachs(attachsPhotoes);
        // The unit is sent alongside the times so the server knows how to read them.
        attendanceCreateCommiteBean.setFLeaveUnit(StringUtil.getSafeTxt(timeType));
        //    2 按上午、下午计算，需拆出日期和上下午类型
        if (StringUtil.getSafeTxt(timeType).equals("2")) {
            // Half-day times are split back into a date and a morning/afternoon flag, the reverse
            // of what initEdite builds. Morning is sent as type "1" and anything else as "2".
            String startTime = tvLeaveRequsetStarttime.getText().toString();
            String endTime = tvLeaveRequsetEndtime.getText().toString();
            int startTimeType = 0;
            String startTimeHour = "";
            String endTimeHour2 = "";
            int endTimeHour = 0;
            if (StringUtil.getSafeTxt(startTime).contains("午")) {
                String[] split = startTime.split(" ");
                if (split != null && split.length > 1) {
                    startTime = split[0];
                    startTimeHour = StringUtil.getSafeTxt(split[1]);
                    if (startTimeHour.equals("上午")) {
                        startTimeType = 1;
                    }
                }
            }
            if (StringUtil.getSafeTxt(endTime).contains("午")) {
                String[] split = endTime.split(" ");
                if (split != null && split.length > 1) {
                    endTime = split[0];
                    endTimeHour2 = StringUtil.getSafeTxt(split[1]);
                    if (endTimeHour2.equals("上午")) {
                        endTimeHour = 1;
                    }
                }
            }
            attendanceCreateCommiteBean.setFStartTime(StringUtil.getSafeTxt(startTime));
            attendanceCreateCommiteBean.setFEndTime(StringUtil.getSafeTxt(endTime));
            attendanceCreateCommiteBean.setFStartTimeType(startTimeType != 0 ? "1" : "2");
            attendanceCreateCommiteBean.setFEndTimeType(endTimeHour != 0 ? "1" : "2");
        } else {
            // Other units send the picker text as it stands, as a date for unit "3" or as date and
            // time for the rest.
            attendanceCreateCommiteBean.setFStartTime(StringUtil.getSafeTxt(tvLeaveRequsetStarttime.getText().toString()));
            attendanceCreateCommiteBean.setFEndTime(StringUtil.getSafeTxt(tvLeaveRequsetEndtime.getText().toString()));
        }
        return attendanceCreateCommiteBean;
    }


    /**
     * Mirror of initEndTime for the start field; it recalculates once an end time exists. The
     * setups per unit match the end picker exactly, so both ends are in the same format.
     */
    private void initStartTime() {
        if (StringUtil.getSafeTxt(timeType).equals("1")) {
            PickViewUtils2.getInstance().setTitle("开始时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, true, true, false, "yyyy-MM-dd HH:mm");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetStarttime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetEndtime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        } else if (StringUtil.getSafeTxt(timeType).equals("2")) {
            PickViewUtils2.getInstance().setTitle("开始时间");
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, true, "yyyy-MM-dd");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetStarttime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetEndtime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        } else if (StringUtil.getSafeTxt(timeType).equals("3")) {
            PickViewUtils2.getInstance().setTitle("开始时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetStarttime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetEndtime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        } else {
            PickViewUtils2.getInstance().setTitle("开始时间");
            PickViewUtils2.getInstance().setIntervalMode(true);
            PickViewUtils2.getInstance().setOnlySelectToday(true);
            PickViewUtils2.getInstance().setShowType(true, true, true, true, true, false, "yyyy-MM-dd HH:mm");
            PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                @Override
                public void select(String time, View v) {
                    tvLeaveRequsetStarttime.setText(time);
                    //计算请假时长
                    if (StringUtil.isNotNull(tvLeaveRequsetEndtime.getText().toString())) {
                        workoutLeaveOutTime();
                    }
                }
            }, mActivity);
        }
    }

    /**
     * Clears the shared upload listener so NewPhotoSelectUp no longer calls back into this
     * finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        PhotoSelectUp.getInstance().recyle();
        NewPhotoSelectUp.getInstance().setOnSucessORFariListener(null);
    }

    /**
     * Exact comparison with zero. It is used for the whole-day count (widened from long) and the
     * leftover hours, so only a true zero hides a value.
     */
    private boolean isNotZero(double value) {
        boolean isShow = true;
        if (value == 0) {
            isShow = false;
        }
        return isShow;
    }
}
