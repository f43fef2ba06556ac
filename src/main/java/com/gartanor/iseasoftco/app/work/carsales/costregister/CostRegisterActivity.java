/*
 * Runs a payment registration screen where the user records money received from a customer, split
 * across one or more payment lines, with optional photos. The customer comes from the launching
 * intent or is picked in a client selection screen. Once a customer is known, the contracts are
 * fetched from the server. When contracts exist, one must be chosen before the amount due can be
 * requested. A goods group can be made mandatory by a stored preference, and the same due amount
 * request waits for it. Submitting uploads any photos first, then validates the form and posts the
 * whole registration as JSON.
 */
package com.gartanor.iseasoftco.app.work.carsales.costregister;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.carsales.costregister.adapter.CostRegPayTypeSelectItemAdapter;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegCommitNewBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PactBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PaySettleBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 收款登记
 */
public class CostRegisterActivity extends BaseTitleActivity {
    /**
     * Customer and optional order info passed in by the caller; when the user picks a customer
     * instead, onActivityResult replaces it with a new bean holding only the user ID and name.
     */
    private CostRegisteInforBean inforBean;
    @BindView(R.id.ll_pay_regist_select)
    LinearLayout llPayRegistSelect;
    @BindView(R.id.tv_pay_regist_client_title)
    TextView tvPayRegistClientTitle;
    @BindView(R.id.tv_pay_regist_client_name)
    TextView tvPayRegistClientName;
    @BindView(R.id.tv_pay_regist_client_select)
    ImageView tvPayRegistClientSelect;
    @BindView(R.id.ll_pay_regist_group)
    LinearLayout ll_pay_regist_group;
    @BindView(R.id.tv_pay_regist_group)
    TextView tv_pay_regist_group;
    @BindView(R.id.tv_pay_regist_group_ismust)
    TextView tv_pay_regist_group_ismust;


    @BindView(R.id.ll_pay_regist_pact)
    LinearLayout ll_pay_regist_pact;
    @BindView(R.id.tv_pay_regist_pact_title)
    TextView tv_pay_regist_pact_title;
    @BindView(R.id.tv_pay_regist_pact_name)
    TextView tv_pay_regist_pact_name;
    @BindView(R.id.tv_pay_regist_pact_ismust)
    TextView tv_pay_regist_pact_ismust;


    @BindView(R.id.tv_pay_regist_deal_person)
    TextView tvPayRegistDealPerson;
    @BindView(R.id.tv_pay_regist_surepay)
    TextView tvPayRegistSurepay;
    @BindView(R.id.tv_pay_regist_rellypay_title)
    TextView tvPayRegistRellypayTitle;
    @BindView(R.id.tv_pay_regist_rellypay_mount)
    TextView tvPayRegistRellypayMount;
    @BindView(R.id.tv_pay_regist_discount_mount)
    EditText tvPayRegistDiscountMount;
    @BindView(R.id.tv_pay_regist_remark)
    EditText tvPayRegistRemark;
    @BindView(R.id.tv_pay_regist_date)
    TextView tvPayRegistDate;
    @BindView(R.id.photo_select_leave_request_reason)
    PhotoSelectView photo_select_leave_request_reason;
    @BindView(R.id.bt_pay_registe_commit)
    Button bt_pay_registe_commit;
    /**
     * Replaced with a fresh instance by initNewAdapter each time a payment line is added or
     * removed, so workItemCountPrice and commitRequst always read lines through the current one.
     */
    private CostRegPayTypeSelectItemAdapter costRegPayTypeSelectItemAdapter;
    @BindView(R.id.rcv_pay_regist_type)
    RecyclerView rcv_pay_regist_type;
    /**
     * True only when no inforBean arrived in the intent; it is the sole gate that lets the
     * customer row open the client picker.
     */
    private boolean isSelectClient;
    private final String photoes = "";
    private final String paytype = "0";
    private String clientId = "";//客户ID (必填)
    //合同ID (如果合同为必填则必填)
    private String pactId = "";
    private final String settleId = "";
    //专项款ID (如果专项款为必填则必填)
    private String groupId = "";
    //合同Guid
    private String pactGuid = "";
    /**
     * Starts false and is set only by requestPact: true when the customer has at least one
     * contract, false when the list is empty or the request fails.
     */
    private boolean isMustSelectPact;
    /**
     * Fixed once in initView from the stored preference; it makes the group row visible and both
     * isCanRequestNeed and commitRequst insist on a groupId.
     */
    private boolean isMustSelectGropu;
    private ClientBeanNew.ListBean memberbean;
    /**
     * Backs every payment line adapter; initUi seeds it with one blank line, and add and remove
     * act on this list before the adapter is rebuilt around it.
     */
    private final List<CostRegCommitNewBean.PaysItemType> costAddMoreList = new ArrayList<>();
    /**
     * Decides two things: whether the title bar offers the payment record link, and whether a
     * successful submit opens that record screen or posts the result as a sticky event.
     */
    private boolean isShowRecord;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The intent extras must be read before initUi, because initUi uses inforBean to choose
        // between showing the customer name and showing the picker icon.
        super.initView();
        inforBean = (CostRegisteInforBean) getIntent().getSerializableExtra("inforBean");
        isShowRecord = getIntent().getBooleanExtra("isShowRecord", false);
        // Only the exact value "2" makes the goods group mandatory; any other value hides the
        // whole group row and leaves groupId empty, which commitRequst sends as "0".
        isMustSelectGropu = PreferencesConfig.arbill_mustgoodsgroup_new.get().equals("2");
        if (isMustSelectGropu) {
            tv_pay_regist_group_ismust.setVisibility(View.VISIBLE);
        } else {
            tv_pay_regist_group_ismust.setVisibility(View.GONE);
            ll_pay_regist_group.setVisibility(View.GONE);
        }
        // isMustSelectPact still has its default false at this point, so the contract row always
        // starts hidden and only appears once requestPact finds contracts.
        if (isMustSelectPact) {
            tv_pay_regist_pact_ismust.setVisibility(View.VISIBLE);
        } else {
            tv_pay_regist_pact_ismust.setVisibility(View.GONE);
            ll_pay_regist_pact.setVisibility(View.GONE);
        }
        // Runs after isMustSelectGropu is set because initUi starts the first goods group request
        // only when that flag is true.
        initUi();
        if (inforBean != null) {
            // The customer comes from the caller. With no order ID its contracts are loaded
            // silently. With an order ID the order's unpaid amount is shown directly and no
            // contracts are loaded.
            clientId = inforBean.getFUserId();
            if (StringUtil.isNull(inforBean.getOrderId())) {
                requestPact("" + clientId, false);
            } else {
                tvPayRegistSurepay.setText(StringUtil.getFmtMicrometer(inforBean.getFUnpaidAmount()));
            }
        } else {
            // No customer was supplied, so the customer row acts as a button that opens the client
            // picker.
            isSelectClient = true;
        }
        // Only callers that pass isShowRecord get the record link; others get the sticky event
        // after submit instead.
        if (isShowRecord) {
            setTarbarRightTv();
        }
    }

    /**
     * Asks the server for the amount due for the current customer, the given contract GUID and the
     * current groupId, and shows it formatted in the "should pay" field; callers check
     * isCanRequestNeed first, except the contract failure path, which passes an empty GUID.
     */
    private void requestNeedAmount(String contractGuid) {
        new HttpUtils<String>(mActivity)
                .param("CustID", clientId)
                .param("ContractGUID", contractGuid)
                .param("GroupID", groupId)
                .get("api/Receive/APPGetNeedAmount", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        // A null payload leaves the previous due amount text in place rather than
                        // clearing it.
                        if (response.FObject != null) {
                            String amount = response.FObject;
                            tvPayRegistSurepay.setText(StringUtil.getFmtRetainTowMicrometer(amount));
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });

    }

    /**
     * Loads the customer's contracts; isShowSelect is false for the silent load after a customer
     * is set and true when the user taps the contract row, and only then can a choice dialog
     * appear.
     */
    private void requestPact(String custId, boolean isShowSelect) {
        mLoadingView.show("加载合同中,请稍后");
        new HttpUtils<List<PactBean>>(mActivity)
                .param("CustID", custId)
                .get("api/Receive/APPGetContract", new CallBack<NetResponse<List<PactBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<PactBean>> response) {
                        mLoadingView.dismiss();
                        List<PactBean> listType = response.FObject;
                        if (StringUtil.isNotNull(listType)) {
                            // Any non-empty contract list makes a contract mandatory and reveals
                            // the row, so commitRequst will reject a submit until pactId is
                            // filled.
                            isMustSelectPact = true;
                            if (isMustSelectPact) {
                                tv_pay_regist_pact_ismust.setVisibility(View.VISIBLE);
                                ll_pay_regist_pact.setVisibility(View.VISIBLE);
                            } else {
                                tv_pay_regist_pact_ismust.setVisibility(View.GONE);
                                ll_pay_regist_pact.setVisibility(View.GONE);
                            }
                            // A single contract is chosen automatically, with no dialog, even on a
                            // silent load.
                            if (listType.size() == 1) {
                                // pactId stores the contract's name, not its GUID; it is later
                                // sent as the contract number, while pactGuid is what the due
                                // amount request and the submit use as the contract key.
                                pactId = "" + listType.get(0).getFName();
                                pactGuid = "" + listType.get(0).getFGUID();
                                tv_pay_regist_pact_name.setText(StringUtil.getSafeTxt("" + listType.get(0).getFName()));
                                if (isCanRequestNeed()) {
                                    requestNeedAmount("" + pactGuid);
                                }
                            } else {
                                // On a silent load with several contracts nothing is chosen; the
                                // row stays empty until the user taps it, and no due amount is
                                // requested yet.
                                if (!isShowSelect) {
                                    return;
                                }
                                String[] ss = new String[listType.size()];
                                for (int i = 0; i < listType.size(); i++) {
                                    ss[i] = listType.get(i).getFName();
                                }
                                adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, ss);
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                // which indexes both the name array and listType in the same
                                // order, so the chosen name and GUID always come from the same
                                // contract.
                                builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        pactId = listType.get(which).getFName();
                                        pactGuid = listType.get(which).getFGUID();
                                        tv_pay_regist_pact_name.setText(StringUtil.isNotNull(adapter.getItem(which)) ? "" + adapter.getItem(which) : "");
                                        if (isCanRequestNeed()) {
                                            requestNeedAmount("" + pactGuid);
                                        }
                                    }
                                });
                                builder.show();
                            }
                        } else {
                            // With no contracts the contract is not required, the due amount is
                            // shown as 0.00 and no due amount request is made.
                            isMustSelectPact = false;
                            ToastUtils.showShort("该用户合同为空,请在添加合同后再试!");
                            tvPayRegistSurepay.setText("0.00");
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // A failed contract load is treated like "no contract needed": the row is
                        // hidden and the due amount is requested with an empty contract GUID.
                        mLoadingView.dismiss();
                        isMustSelectPact = false;
                        if (isMustSelectPact) {
                            tv_pay_regist_pact_ismust.setVisibility(View.VISIBLE);
                            ll_pay_regist_pact.setVisibility(View.VISIBLE);
                        } else {
                            tv_pay_regist_pact_ismust.setVisibility(View.GONE);
                            ll_pay_regist_pact.setVisibility(View.GONE);
                        }
                        tvPayRegistSurepay.setText("0.00");
                        // This call is not gated by isCanRequestNeed, so it runs even when a
                        // mandatory goods group has not been chosen yet.
                        requestNeedAmount("");
                    }
                });
    }

    /**
     * Fills the static parts of the form (customer name or picker icon, current user as handler,
     * today's date) and builds the first payment line list.
     */
    @SuppressLint("SetTextI18n")
    private void initUi() {
        if (inforBean != null) {
            tvPayRegistClientName.setText(inforBean.getClientName());
        } else {
            tvPayRegistClientSelect.setVisibility(View.VISIBLE);
        }
        tvPayRegistDealPerson.setText(PreferencesConfig.FName.get());
        tvPayRegistDate.setText(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        // The photo picker accepts at most three images, and each selected photo is uploaded
        // separately before submit.
        photo_select_leave_request_reason.setMaxSelectCount(3);
        rcv_pay_regist_type.setLayoutManager(new LinearLayoutManager(mActivity));
        costRegPayTypeSelectItemAdapter = new CostRegPayTypeSelectItemAdapter(mActivity);
        // The form always starts with one blank payment line, so commitRequst will find at least
        // one line to validate.
        CostRegCommitNewBean.PaysItemType workTypeStoreBean = new CostRegCommitNewBean.PaysItemType();
        costAddMoreList.add(workTypeStoreBean);
        costRegPayTypeSelectItemAdapter.setDatas(costAddMoreList);
        rcv_pay_regist_type.setAdapter(costRegPayTypeSelectItemAdapter);
        // The first adapter's remove callback does nothing, so the initial line cannot be deleted
        // until a second line is added and initNewAdapter installs a listener that really removes
        // lines.
        costRegPayTypeSelectItemAdapter.setOnClearListener(new CostRegPayTypeSelectItemAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
            }

            @Override
            public void onChangeOrCount(int position) {
                workItemCountPrice(position);
            }
        });


        // Passing true makes the group load silent: it auto-selects only when exactly one group
        // exists and never opens a dialog.
        if (isMustSelectGropu) {
            requestGroupList(true);
        }
    }

    /**
     * Adds a title bar text button that opens the payment record list without finishing this
     * screen.
     */
    private void setTarbarRightTv() {
        setRightTitleText("收款记录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PaymentRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_newregister;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_cost_register;
    }

    /**
     * Handles every clickable row of the form; the submit button is the only entry that leads to a
     * network write.
     */
    @OnClick({R.id.bt_pay_registe_commit, R.id.ll_pay_regist_select, R.id.ll_add_new_line, R.id.ll_pay_regist_group
            , R.id.ll_pay_regist_pact, R.id.tv_pay_regist_date
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_new_line:
                addNewOneLine();
                break;
            case R.id.ll_pay_regist_select:
                // When the customer came from the intent the row ignores taps, so a preset
                // customer cannot be changed. The picker result comes back through
                // onActivityResult with request code 68.
                if (isSelectClient) {
                    //选择客户
                    Intent intent = new Intent(mActivity, ClientSelectSecondAgentActivity.class);
                    startActivityForResult(intent, 68);
                }
                break;
            case R.id.ll_pay_regist_pact:
                //选择合同
                if (StringUtil.isNotNull(clientId)) {
                    // Passing true allows a choice dialog when the customer has several contracts.
                    requestPact("" + clientId, true);
                } else {
                    ToastUtils.showLong("请选择客户后再试!");
                }
                break;
            case R.id.ll_pay_regist_group:
                // Passing false always shows the group dialog, even for a single group, so the
                // user can confirm or change the choice.
                requestGroupList(false);
                break;
            case R.id.tv_pay_regist_date:
                //选择日期
                PickViewUtils.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
                PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
                    @Override
                    public void select(String date, View view) {
                        tvPayRegistDate.setText(StringUtil.getSafeTxt(date, ""));
                    }
                }, mActivity);
                break;
            case R.id.bt_pay_registe_commit:
                // When photos are selected, submission waits for the upload callback; without
                // photos it goes straight to validation with an empty file list.
                if (StringUtil.isNotNull(photo_select_leave_request_reason.getSelectPhotoList())) {
                    requestUpPhotos(photo_select_leave_request_reason.getSelectPhotoList());
                } else {
                    commitRequst(new ArrayList<CustomSelectPhotoBean>());
                }
                break;
        }
    }

    /**
     * Appends a blank line to the shared list and rebuilds the adapter around it; the null check
     * only matters before initUi has run.
     */
    private void addNewOneLine() {
        if (costRegPayTypeSelectItemAdapter != null) {
            CostRegCommitNewBean.PaysItemType workTypeStoreBean = new CostRegCommitNewBean.PaysItemType();
            costAddMoreList.add(workTypeStoreBean);
            initNewAdapter();
        }
    }

    /**
     * Builds a new adapter over the same costAddMoreList and wires real remove and recalculate
     * callbacks, then refreshes the total so it reflects the current lines.
     */
    private void initNewAdapter() {
        costRegPayTypeSelectItemAdapter = new CostRegPayTypeSelectItemAdapter(mActivity);
        costRegPayTypeSelectItemAdapter.setDatas(costAddMoreList);
        rcv_pay_regist_type.setAdapter(costRegPayTypeSelectItemAdapter);
        costRegPayTypeSelectItemAdapter.setOnClearListener(new CostRegPayTypeSelectItemAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                // The line is removed from the shared list before the rebuild, so the new adapter
                // and the recalculated total both see the shortened list. The position passed to
                // workItemCountPrice has no effect on the sum.
                costAddMoreList.remove(position);
                initNewAdapter();
                workItemCountPrice(position);
            }

            @Override
            public void onChangeOrCount(int position) {
                workItemCountPrice(position);
            }
        });
        // The argument is ignored by workItemCountPrice, which always sums every line.
        workItemCountPrice(0);
    }

    /**
     * Recomputes the received total as the sum of all line amounts, whatever position is given;
     * for lines "100.5" and "20" the total is 120.5, passed on as a formatted string to the
     * received amount field.
     */
    private void workItemCountPrice(int position) {
        List<CostRegCommitNewBean.PaysItemType> datas = costRegPayTypeSelectItemAdapter.getDatas();
        double totalPrice = 0;
        for (CostRegCommitNewBean.PaysItemType payItem : datas) {
            if (StringUtil.isNotNull(payItem.getFAmount())) {
                try {
                    totalPrice += Double.parseDouble(StringUtil.getSafeTxt(payItem.getFAmount()));
                } catch (Exception e) {
                    // A line whose amount does not parse as a number is skipped, so "12a" together
                    // with "30" still yields a total of 30.
                    e.printStackTrace();
                }
            }
        }
        tvPayRegistRellypayMount.setText(StringUtil.getFmtRetainTowMicrometer("" + totalPrice));
    }


    /**
     * Kept as fields because the dialog click listeners read the chosen label back from them by
     * index.
     */
    private ArrayAdapter<String> adapter;
    private ArrayAdapter<String> groupAdapter;

    /**
     * 请求专项款列表
     */
    private void requestGroupList(boolean isFirst) {
        // Loads the goods group list, which is not filtered by customer; isFirst is true only for
        // the silent call from initUi and false when the user taps the group row.
        mLoadingView.show("加载专项款中,请稍后");
        new HttpUtils<List<PaySettleBean>>(mActivity)
                .get("api/Goods/APPGetGoodsGroupList",
                        new CallBack<NetResponse<List<PaySettleBean>>>() {
                            @Override
                            public void onSuccess(NetResponse<List<PaySettleBean>> response) {
                                mLoadingView.dismiss();
                                final List<PaySettleBean> listType = response.FObject;
                                if (StringUtil.isNotNull(listType)) {
                                    // On the silent first load several groups lead to no choice
                                    // and no dialog; the user must tap the row to pick one.
                                    if (listType.size() == 1 && isFirst) {
                                        groupId = "" + listType.get(0).getFID();
                                        tv_pay_regist_group.setText(StringUtil.getSafeTxt("" + listType.get(0).getFName()));
                                        if (isCanRequestNeed()) {
                                            requestNeedAmount("" + pactGuid);
                                        }
                                    } else if (!isFirst) {
                                        String[] ss = new String[listType.size()];
                                        for (int i = 0; i < listType.size(); i++) {
                                            ss[i] = listType.get(i).getFName();
                                        }
                                        groupAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_list_item_1, ss);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                        builder.setAdapter(groupAdapter, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                groupId = listType.get(which).getFID();
                                                tv_pay_regist_group.setText(StringUtil.isNotNull(groupAdapter.getItem(which)) ? "" + groupAdapter.getItem(which) : "");
                                                if (isCanRequestNeed()) {
                                                    requestNeedAmount("" + pactGuid);
                                                }
                                            }
                                        });
                                        builder.show();
                                    }
                                } else {
                                    ToastUtils.showShort("该用户专项款类型为空,请在添加专项款类型后再试!");
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                super.onFailure(message);
                                mLoadingView.dismiss();
                            }
                        });
    }


    /**
     * Uploads the selected photos first and, only when the server returns file records, submits
     * the registration with those records attached. An empty result or a failure stops there with
     * nothing submitted.
     */
    private void requestUpPhotos(List<CustomSelectPhotoBean> selectPhotoList) {
        //上传选择的图片,成功后再提交
        HashMap<String, Object> query = new HashMap<String, Object>();
        for (CustomSelectPhotoBean img : selectPhotoList) {
            File file = new File(img.getUrl());
            // Files are keyed by path, so two photos with the same name in different folders are
            // both sent.
            query.put(file.getAbsolutePath(), file);
        }
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setParamsFile(query);
        // No loading view is shown during the upload; commitRequst shows its own once validation
        // passes.
        httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> response) {
                try {
                    List<CustomSelectPhotoBean> records = response.FObject;
                    if (StringUtil.isNotNull(records)) {
                        commitRequst(records);
                    }
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
        });

    }

    /**
     * Checks the form in a fixed order (customer, contract if required, goods group if required,
     * then each payment line) and stops at the first problem with a toast, before any loading view
     * is shown.
     */
    private void commitRequst(List<CustomSelectPhotoBean> selectPhotoList) {
        //客户不能空
        if (StringUtil.isNull(clientId)) {
            ToastUtils.showShort("请选择客户!");
            return;
        }
        //合同如果需要,不能为空
        if (isMustSelectPact && StringUtil.isNull(pactId)) {
            ToastUtils.showShort("请选择合同!");
            return;
        }
        //专项款需要,不能为空
        if (isMustSelectGropu && StringUtil.isNull(groupId)) {
            ToastUtils.showShort("请选择专项款!");
            return;
        }
        //收款
        List<CostRegCommitNewBean.PaysItemType> datas = costRegPayTypeSelectItemAdapter.getDatas();
        // Guards against an empty line list, which can occur after the user removes every line.
        if (!StringUtil.isNotNull(datas) || datas.size() <= 0) {
            ToastUtils.showShort("未检测到收款方式！");
            return;
        }
        //循环校验 包括 收款账户,收款方式,实收
        for (int i = 0; i < datas.size(); i++) {
            // Each line needs an account, a payment mode and an amount; the toast numbers lines
            // from 1, so a missing account on the second line reports (2).
            CostRegCommitNewBean.PaysItemType payItemType = datas.get(i);
            String fSettlementID = payItemType.getFSettlementID();
            if (StringUtil.isNull(fSettlementID)) {
                ToastUtils.showShort(String.format("请选择收款方式(%s)的收款账户!", "" + (i + 1)));
                return;
            }
            if (StringUtil.isNull(payItemType.getFPayMode())) {
                ToastUtils.showShort(String.format("请选择收款方式(%s)的收款方式!", "" + (i + 1)));
                return;
            }
            if (StringUtil.isNull(payItemType.getFAmount())) {
                ToastUtils.showShort(String.format("收款方式(%s)实收金额为必填项!", "" + (i + 1)));
                return;
            }
        }
        //实收,备注,折扣,日期
        String fAmount = StringUtil.retainRound(tvPayRegistRellypayMount.getText().toString());
        String fMemo = tvPayRegistRemark.getText().toString();
        String fDiscountAmount = tvPayRegistDiscountMount.getText().toString();
        String fDate = tvPayRegistDate.getText().toString();

        mLoadingView.show("提交收款登记中,请稍后");
        HttpUtils<String> httpUtils = new HttpUtils<String>(mActivity);
        final CostRegCommitNewBean costRegCommitBean = new CostRegCommitNewBean();
        costRegCommitBean.setFCustID(clientId);
        costRegCommitBean.setFContractGUID(pactGuid);
        costRegCommitBean.setFContractNo(pactId);
        // Empty amount, discount and group values are sent as "0" rather than as empty strings.
        costRegCommitBean.setFAmount(StringUtil.isNull(fAmount) ? "0" : fAmount);
        costRegCommitBean.setFDiscountAmount(StringUtil.isNull(fDiscountAmount) ? "0" : fDiscountAmount);
        costRegCommitBean.setFDate(fDate);
        costRegCommitBean.setFMemo(fMemo);
        costRegCommitBean.setFGoodsGroupID(StringUtil.isNull(groupId) ? "0" : groupId);
        costRegCommitBean.setBillFiles(selectPhotoList);
        costRegCommitBean.setPays(datas);

        httpUtils.setJsonObject(costRegCommitBean);
        httpUtils.postJson("api/Receive/APPCreate", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                mLoadingView.dismiss();
                ToastUtils.showLong("新增成功!");
                // With isShowRecord the record list is opened; otherwise the submitted bean is
                // posted as a sticky EventBus event for the caller's screen. The activity finishes
                // in both cases.
                if (isShowRecord) {
                    Intent intent = new Intent(mActivity, PaymentRecordActivity.class);
                    startActivity(intent);
                } else {
                    EventBus.getDefault().postSticky(costRegCommitBean);
                }
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 68 is the request code used when opening the client picker, and 67 is the result code
        // that picker returns on a selection; only the first selected entry is used.
        if (requestCode == 68 && resultCode == 67) {
            List<BaseSelectBean> mInfo = (List<BaseSelectBean>) data.getSerializableExtra("data");
            if (mInfo != null && mInfo.size() > 0) {
                BaseSelectBean baseSelectBean = mInfo.get(0);
                if (baseSelectBean.getData() instanceof ClientBeanNew.ListBean) {
                    memberbean = (ClientBeanNew.ListBean) baseSelectBean.getData();
                    // A new bean replaces any earlier one, so later code sees only the picked
                    // customer's ID and name and no order ID.
                    inforBean = new CostRegisteInforBean();
                    inforBean.setFUserId("" + memberbean.getFUserId());
                    inforBean.setClientName(memberbean.getFRealName());
                    tvPayRegistClientName.setText(memberbean.getFRealName());
                    String oldClientId = StringUtil.getSafeTxt(clientId);
                    String newClientId = memberbean.getFUserId() + "";
                    // Picking a different customer clears the due amount and the contract choice,
                    // so a contract from the previous customer cannot be submitted. The goods
                    // group choice is kept, since groups do not depend on the customer.
                    if (!oldClientId.equals(newClientId)) {
                        tvPayRegistSurepay.setText("");
                        tv_pay_regist_pact_name.setText("");
                        pactGuid = "";
                        pactId = "";
                    }
                    //选择客户之后
                    clientId = "" + memberbean.getFUserId();
                    if (StringUtil.isNotNull(clientId)) {
                        // Loads the new customer's contracts silently; a single contract is chosen
                        // automatically, while several wait for the user to tap the contract row.
                        requestPact("" + clientId, false);
                    }
                }
            }
        }
    }

    /**
     * 是否可以请求应收
     */
    private boolean isCanRequestNeed() {
        // The due amount needs a customer, plus a contract only when isMustSelectPact is true and
        // a goods group only when isMustSelectGropu is true. The same requirements are enforced
        // again by commitRequst before submit.
        if (StringUtil.isNull(clientId)) {
            return false;
        } else {
            if (isMustSelectPact && StringUtil.isNull(pactId)) {
                return false;
            } else {
                if (isMustSelectGropu && StringUtil.isNull(groupId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

}
