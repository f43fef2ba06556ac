/*
 * Collects a daily expense claim (reason, memo, photos, expense entries and loan bills to offset)
 * and sends it to the DailyFeeClaim endpoints, either as a new claim or, when started with an
 * existing record, as an edit preloaded from the server. The two selection lists are the shared
 * state: adapters display them, the clear callbacks and results from the selection screens change
 * them, and calAmountShow recomputes the totals and each loan's offset after every change. Save
 * goes through a confirm dialog and a photo upload, then posts one APPUpdate with state 0. Submit
 * first saves with state 0, keeps the returned identifiers and asks for the available approval
 * workflows. It then either submits the picked workflow or, when none come back, posts the claim
 * again with state 1; each finished save or submit raises the list screen's refresh flag and
 * closes this screen.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.checkandleave.leave.model.WorkLineBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.CostBorrowSimpleAdapter;
import com.gartanor.iseasoftco.app.work.cost.adapter.CostNoteSimpleAdapter;
import com.gartanor.iseasoftco.app.work.cost.model.BorrowMoneyBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostClaiSaveBackBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostClaimBackBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostClaimDayCommitBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostClaimDayDetailBean;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteBean;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.NewPhotoSelectUp;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.ArrayList;
import java.util.List;

public class CostClaimDayAddActivity extends BaseTitleActivity {

    @BindView(R.id.et_cost_claim_add_why)
    EditText etCostClaimAddWhy;
    @BindView(R.id.et_cost_claim_add_memo)
    EditText etCostClaimAddMemo;
    @BindView(R.id.photo_select_cost_claim_add)
    PhotoSelectView photoSelectCostClaimAdd;
    @BindView(R.id.rcv_cost_claim_add_cost)
    RecyclerViewForScrollView rcvCostClaimAddCost;
    @BindView(R.id.tv_cost_claim_add_cost)
    TextView tvCostClaimAddCost;
    @BindView(R.id.tv_cost_claim_add_import)
    TextView tvCostClaimAddImport;
    @BindView(R.id.rcv_cost_claim_add_borrow)
    RecyclerViewForScrollView rcvCostClaimAddBorrow;
    @BindView(R.id.ll_cost_claim_add_borrow_size)
    LinearLayout llCostClaimAddBorrowSize;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.tv_cost_claim_add_save)
    TextView tvCostClaimAddSave;
    @BindView(R.id.tv_cost_claim_add_commut)
    TextView tvCostClaimAddCommit;
    @BindView(R.id.tv_cost_claim_add_cost_size)
    TextView tvCostClaimAddCostSize;
    @BindView(R.id.tv_cost_claim_add_claim_amount)
    TextView tvCostClaimAddClaimAmount;
    @BindView(R.id.tv_cost_claim_add_borrow_size)
    TextView tvCostClaimAddBorrowSize;
    @BindView(R.id.tv_cost_claim_add_inflate_amount)
    TextView tvCostClaimAddInflateAmount;
    @BindView(R.id.tv_cost_claim_add_deal)
    TextView tvCostClaimAddDeal;
    /**
     * Both adapters are created once in initRcv over the two final lists below, so those lists are
     * changed in place and setDatas is always handed the same list instance.
     */
    private CostNoteSimpleAdapter noteAdapter;
    private CostBorrowSimpleAdapter borrowAdapter;
    /**
     * Expense entries in display order; calAmountShow sums their amounts into the claim total, and
     * saving or submitting is refused while this list is empty.
     */
    private final List<CostNoteBean.DataBean> selectNoteList = new ArrayList<>();
    /**
     * Loan bills to offset against the claim; their order matters because calAmountShow consumes
     * the expense total against them from first to last.
     */
    private final List<BorrowMoneyBean.DataBean> selectBorrowList = new ArrayList<>();
    /**
     * Claim passed in through start; non-null means edit mode, and its FID and FGUID identify the
     * record in the update requests.
     */
    private CostClaimBackBean.DataBean bean;
    public static boolean isUpdata;
    /**
     * When true, onViewClicked ignores every button on the form.
     */
    private boolean isNoCanEdit;
    /**
     * Response of the state-0 save made by the submit path; its FID, FGUID, bill type and bill
     * number feed the workflow lookup, the workflow submission and the fallback state-1 commit.
     */
    private CostClaiSaveBackBean firstSaveData;
    /**
     * Id of the approval workflow picked in initWorkLine; it stays null until then, so
     * Integer.parseInt in firstSave and requestCommit throws and those requests send workflow ID
     * 0.
     */
    private String flowid;

    /**
     * Opens this screen; pass null for a new claim or an existing claim bean to edit it, which
     * initView reads back under the same "bean" key.
     */
    public static void start(Context context, CostClaimBackBean.DataBean bean) {
        Intent starter = new Intent(context, CostClaimDayAddActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapters must exist before the detail request is sent, because setUiShow and
        // calAmountShow call into them when the response arrives.
        initRcv();
        bean = (CostClaimBackBean.DataBean) getIntent().getSerializableExtra("bean");
        // Without the extra the screen stays in create mode, with the layout title and empty
        // lists.
        if (bean != null) {
            setTitle("编辑费用");
            requestRecordDetail(bean.getFGUID());
        }
    }

    private void initRcv() {
        rcvCostClaimAddCost.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvCostClaimAddCost.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        noteAdapter = new CostNoteSimpleAdapter(mActivity, false);
        noteAdapter.setDatas(selectNoteList);
        noteAdapter.setOnClearListener(new CostNoteSimpleAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                // Removing from the shared list and then calling calAmountShow refreshes the
                // totals, reallocates the loan offsets and notifies the adapter in one step.
                selectNoteList.remove(position);
                calAmountShow();
            }
        });
        noteAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping an expense row opens the single-entry editor with that entry.
                CostNoteBean.DataBean bean = noteAdapter.getDatas().get(position);
                CostNoteAddActivity.startAndReturn(mActivity, bean);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcvCostClaimAddCost.setAdapter(noteAdapter);

        rcvCostClaimAddBorrow.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvCostClaimAddBorrow.addItemDecoration(new CustomDividerItemDecoration(this, 1));
        borrowAdapter = new CostBorrowSimpleAdapter(mActivity, false);
        borrowAdapter.setDatas(selectBorrowList);
        borrowAdapter.setOnClearListener(new CostBorrowSimpleAdapter.OnClearListener() {
            @Override
            public void onClear(int position) {
                selectBorrowList.remove(position);
                calAmountShow();
            }
        });
        // Loan rows have no tap action; they change only through their clear button and the loan
        // selection screen.
        borrowAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcvCostClaimAddBorrow.setAdapter(borrowAdapter);
    }

    private void requestRecordDetail(String guid) {
        // The guard checks the bean's own FGUID rather than the argument; initView passes that
        // same value, so both name the same record, and an empty one shows a toast with no request
        // sent.
        if (StringUtil.isNull(bean.getFGUID())) {
            ToastUtils.showShort("获取单据详情失败,请重试");
            return;
        }
        mLoadingView.show("获取详情中，请稍等！");
        HttpUtils<NetResponse<CostClaimDayDetailBean>> util = new HttpUtils<>(mActivity);
        util.param("guid", StringUtil.getSafeTxt(guid));
        util.get("api/DailyFeeClaim/APPGet", new CallBack<NetResponse<CostClaimDayDetailBean>>() {
            @Override
            public void onSuccess(NetResponse<CostClaimDayDetailBean> response) {
                mLoadingView.dismiss();
                // The response body goes straight into the form filler.
                setUiShow(response.FObject);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Fills the form from a fetched claim. Each server line is serialised to JSON and parsed as
     * the list's item type, so fields with matching names carry over. The source-side fields (the
     * _SRC values, the borrow title, FMaxAmount) are then copied onto the list item's own fields.
     * Both lists are appended to, not cleared, before one recalculation at the end.
     */
    private void setUiShow(CostClaimDayDetailBean bean) {
        etCostClaimAddWhy.setText(StringUtil.getSafeTxt(bean.getFTitle(), ""));
        etCostClaimAddMemo.setText(StringUtil.getSafeTxt(bean.getFMemo(), ""));
        if (StringUtil.isNotNull(bean.getBillFiles())) {
            photoSelectCostClaimAdd.setShowPhotoList(bean.getBillFiles());
        }
        if (StringUtil.isNotNull(bean.getBillBorrows())) {
            for (CostClaimDayDetailBean.BillBorrowsBean itembean : bean.getBillBorrows()) {
                BorrowMoneyBean.DataBean dataBean = new BorrowMoneyBean.DataBean();
                dataBean = GsonUtils.toBean(GsonUtils.getGson().toJson(itembean), BorrowMoneyBean.DataBean.class);
                dataBean.setFBillNo(itembean.getFBillNo_SRC());
                dataBean.setFGUID(itembean.getFGUID_SRC());
                dataBean.setDealAmount(itembean.getFAmount());
                dataBean.setFTitle(itembean.getBorrowTitle());
                dataBean.setFStartDate(itembean.getFStartDate_SRC());
                // FMaxAmount becomes the outstanding amount that calAmountShow caps this loan's
                // offset at; the FAmount stored as deal amount three lines up is replaced by that
                // recalculation.
                dataBean.setFNoReAmount(itembean.getFMaxAmount());
                selectBorrowList.add(dataBean);
            }
            borrowAdapter.setDatas(selectBorrowList);
        }
        if (StringUtil.isNotNull(bean.getBillItems())) {
            for (CostClaimDayDetailBean.BillItemsBean itembean : bean.getBillItems()) {
                CostNoteBean.DataBean dataBean = new CostNoteBean.DataBean();
                dataBean = GsonUtils.toBean(GsonUtils.getGson().toJson(itembean), CostNoteBean.DataBean.class);
                dataBean.setFGUID(itembean.getFGUID_SRC());
                // The expense amount is kept as a string on the bean; calAmountShow parses it back
                // with FloatUtils.
                dataBean.setFAmount(itembean.getFAmount_SRC() + "");
                selectNoteList.add(dataBean);
            }
            noteAdapter.setDatas(selectNoteList);
        }
        // Recomputes totals and offsets and refreshes both adapters only after both lists are
        // filled.
        calAmountShow();
    }

    /**
     * Entry point for both buttons, normally reached twice per action. The first call (isFirstStep
     * true) validates and branches. Save shows a confirm dialog whose yes re-enters with
     * isFirstStep false to upload and commit. Submit goes to firstPhotoSave instead, and
     * requestWorkLine re-enters here with (false, false) when no workflow exists.
     */
    private void saveLeaveCommit(boolean isSave, boolean isFirstStep) {
        if (StringUtil.isNull(etCostClaimAddWhy.getText().toString())) {
            ToastUtils.showShort("请填写事由");
            return;
        }
        // Rejected when no expense entry is selected, because the claim total comes only from
        // those entries.
        if (StringUtil.isNull(selectNoteList)) {
            ToastUtils.showShort("请选择费用明细");
            return;
        }
        if (isFirstStep) {
            if (isSave) {
                DialogWithYesOrNoUtils.getInstance().showDialog(getActivity(), "提示", "是否确定保存?", confirmed -> {
                    if (confirmed) {
                        saveLeaveCommit(isSave, false);
                    }
                });
                // Runs as soon as the dialog is requested, not after the user answers.
                mLoadingView.dismiss();
            } else {
                firstPhotoSave();
            }
            return;
        }
        mLoadingView.show("提交中,请稍后");

        // The listener is set before the upload starts because the uploader is reached through
        // getInstance; success passes the uploaded photo beans to requestCommit, while failure
        // dismisses the loader and shows a toast. With no photos the commit goes out at once with
        // an empty file list.
        if (StringUtil.isNotNull(photoSelectCostClaimAdd.getSelectPhotoList()) && photoSelectCostClaimAdd.getSelectPhotoList().size() > 0) {
            NewPhotoSelectUp.getInstance().setOnSucessORFariListener(new NewPhotoSelectUp.OnSucessORFariListener() {
                @Override
                public void onBackReturn(List<CustomSelectPhotoBean> mPhotoBeanList, boolean isSucess) {
                    if (isSucess) {
                        requestCommit(mPhotoBeanList, isSave);
                    } else {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("图片上传失败！");
                    }
                }
            });
            NewPhotoSelectUp.getInstance().requestUpPhotos(photoSelectCostClaimAdd.getSelectPhotoList(), mActivity);
        } else {
            requestCommit(new ArrayList<>(), isSave);
        }


    }

    /**
     * First stage of submit: posts the whole claim with state 0 and the current net payable as
     * FAmount, so there is a saved record for the workflow lookup. Identifiers come from the
     * edited bean and are then overridden by any earlier first save, so a repeated submit sends
     * the identifiers of the record saved before.
     */
    private void firstSave(List<CustomSelectPhotoBean> mPhotoBeanList) {
        HttpUtils<NetResponse<CostClaiSaveBackBean>> util = new HttpUtils<>(mActivity);
        boolean isEdit = bean != null;
        CostClaimDayCommitBean sendBean = new CostClaimDayCommitBean();
        // calAmountShow returns expenses minus offsets, so FAmount is the amount still to pay,
        // e.g. 500 of expenses against one loan with 300 outstanding gives 200.
        sendBean.setFAmount(calAmountShow());
        sendBean.setFMemo(StringUtil.getSafeTxt(etCostClaimAddMemo.getText().toString()));
        sendBean.setFTitle(StringUtil.getSafeTxt(etCostClaimAddWhy.getText().toString()));
        sendBean.setFState(0);
        try {
            sendBean.setFWorkflowID(Integer.parseInt(flowid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sendBean.setFWorkflowID(0);
        }
        if (isEdit) {
            sendBean.setFID(bean.getFID());
            sendBean.setFGUID(bean.getFGUID());
        }
        if (firstSaveData != null) {
            sendBean.setFID(Integer.parseInt(StringUtil.getSafeTxt(firstSaveData.getFID())));
            sendBean.setFGUID(firstSaveData.getFGUID());
        }

        // Each selected loan becomes a line whose FAmount is the deal amount calAmountShow just
        // assigned, plus the source bill's GUID, number, date, amount and verified amount.
        List<CostClaimDayCommitBean.BillBorrowsBean> billBorrowsBeans = new ArrayList<>();
        for (BorrowMoneyBean.DataBean itembean : selectBorrowList) {
            CostClaimDayCommitBean.BillBorrowsBean bean = new CostClaimDayCommitBean.BillBorrowsBean();
            bean.setFAmount(itembean.getDealAmount());
            bean.setFNote(itembean.getFMemo());
            bean.setFGUID_SRC(itembean.getFGUID());
            bean.setFBillNo_SRC(itembean.getFBillNo());
            bean.setFStartDate_SRC(itembean.getFStartDate());
            bean.setFAmount_SRC(itembean.getFAmount());
            bean.setFVerifyAmount_SRC(itembean.getFVerifyAmount());
            billBorrowsBeans.add(bean);
        }
        sendBean.setBillBorrows(billBorrowsBeans);

        List<CostClaimDayCommitBean.BillItemsBean> billItemsBeans = new ArrayList<>();
        for (CostNoteBean.DataBean itembean : selectNoteList) {
            CostClaimDayCommitBean.BillItemsBean bean = new CostClaimDayCommitBean.BillItemsBean();
            // Expense lines copy every same-named field through a JSON round trip, then the
            // entry's amount and GUID are moved into the _SRC fields.
            bean = GsonUtils.toBean(GsonUtils.getGson().toJson(itembean), CostClaimDayCommitBean.BillItemsBean.class);
            bean.setFAmount_SRC(itembean.getFAmount());
            bean.setFGUID_SRC(itembean.getFGUID());
            billItemsBeans.add(bean);
        }
        sendBean.setBillItems(billItemsBeans);
        sendBean.setBillFiles(mPhotoBeanList);
        util.setJsonObject(sendBean);
        mLoadingView.show("保存申请中...");
        util.postJson("api/DailyFeeClaim/APPUpdate", new CallBack<NetResponse<CostClaiSaveBackBean>>() {
            @Override
            public void onSuccess(NetResponse<CostClaiSaveBackBean> response) {
                mLoadingView.dismiss();
                CostClaiSaveBackBean backBean = response.FObject;
                if (backBean != null) {
                    // Success is read as the string "true"; only a successful response that also
                    // reports isSubmit moves on to the workflow lookup, and any other response
                    // shows its message while the form stays open.
                    boolean isSucess = StringUtil.getSafeTxt(backBean.getSuccess()).equals("true");
                    if (isSucess && backBean.isSubmit()) {
                        // Stored before the lookup because requestWorkLine reads the bill FID from
                        // it.
                        firstSaveData = backBean;
                        requestWorkLine("523");
                    }else {
                        ToastUtils.showLong(StringUtil.getSafeTxt(backBean.getMsg()));
                    }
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
     * Same upload step as the commit branch of saveLeaveCommit, but the uploaded photos feed
     * firstSave; the shared uploader's listener is replaced before each upload.
     */
    private void firstPhotoSave() {
        if (StringUtil.isNotNull(photoSelectCostClaimAdd.getSelectPhotoList()) && photoSelectCostClaimAdd.getSelectPhotoList().size() > 0) {
            NewPhotoSelectUp.getInstance().setOnSucessORFariListener(new NewPhotoSelectUp.OnSucessORFariListener() {
                @Override
                public void onBackReturn(List<CustomSelectPhotoBean> mPhotoBeanList, boolean isSucess) {
                    if (isSucess) {
                        firstSave(mPhotoBeanList);
                    } else {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("图片上传失败！");
                    }
                }
            });
            NewPhotoSelectUp.getInstance().requestUpPhotos(photoSelectCostClaimAdd.getSelectPhotoList(), mActivity);
        } else {
            firstSave(new ArrayList<>());
        }
    }

    /**
     * Final post for both paths: state 0 for save, 1 for commit. Identifiers come from the edited
     * bean; the first save's identifiers are used only when committing a new claim, which happens
     * on the fallback after a workflow lookup returns nothing.
     */
    private void requestCommit(List<CustomSelectPhotoBean> mPhotoBeanList, boolean isSave) {
        HttpUtils<NetResponse<CostClaiSaveBackBean>> util = new HttpUtils<>(mActivity);
        boolean isEdit = bean != null;
        CostClaimDayCommitBean sendBean = new CostClaimDayCommitBean();
        sendBean.setFAmount(calAmountShow());
        sendBean.setFMemo(StringUtil.getSafeTxt(etCostClaimAddMemo.getText().toString()));
        sendBean.setFTitle(StringUtil.getSafeTxt(etCostClaimAddWhy.getText().toString()));
        sendBean.setFState(isSave ? 0 : 1);
        try {
            sendBean.setFWorkflowID(Integer.parseInt(flowid));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            sendBean.setFWorkflowID(0);
        }
        if (isEdit) {
            sendBean.setFID(bean.getFID());
            sendBean.setFGUID(bean.getFGUID());
        }
        // On that fallback the state-1 post carries the FID and FGUID of the record that firstSave
        // created.
        if ((!isSave && ! isEdit) && firstSaveData != null) {
            sendBean.setFID(Integer.parseInt(StringUtil.getSafeTxt(firstSaveData.getFID())));
            sendBean.setFGUID(firstSaveData.getFGUID());
        }
        List<CostClaimDayCommitBean.BillBorrowsBean> billBorrowsBeans = new ArrayList<>();
        for (BorrowMoneyBean.DataBean itembean : selectBorrowList) {
            CostClaimDayCommitBean.BillBorrowsBean bean = new CostClaimDayCommitBean.BillBorrowsBean();
            bean.setFAmount(itembean.getDealAmount());
            bean.setFNote(itembean.getFMemo());
            bean.setFGUID_SRC(itembean.getFGUID());
            bean.setFBillNo_SRC(itembean.getFBillNo());
            bean.setFStartDate_SRC(itembean.getFStartDate());
            bean.setFAmount_SRC(itembean.getFAmount());
            bean.setFVerifyAmount_SRC(itembean.getFVerifyAmount());
            billBorrowsBeans.add(bean);
        }
        sendBean.setBillBorrows(billBorrowsBeans);

        List<CostClaimDayCommitBean.BillItemsBean> billItemsBeans = new ArrayList<>();
        for (CostNoteBean.DataBean itembean : selectNoteList) {
            CostClaimDayCommitBean.BillItemsBean bean = new CostClaimDayCommitBean.BillItemsBean();
            bean = GsonUtils.toBean(GsonUtils.getGson().toJson(itembean), CostClaimDayCommitBean.BillItemsBean.class);
            bean.setFAmount_SRC(itembean.getFAmount());
            bean.setFGUID_SRC(itembean.getFGUID());
            billItemsBeans.add(bean);
        }
        sendBean.setBillItems(billItemsBeans);
        sendBean.setBillFiles(mPhotoBeanList);
        util.setJsonObject(sendBean);
        mLoadingView.show("保存申请中...");
        util.postJson("api/DailyFeeClaim/APPUpdate", new CallBack<NetResponse<CostClaiSaveBackBean>>() {
            @Override
            public void onSuccess(NetResponse<CostClaiSaveBackBean> response) {
                mLoadingView.dismiss();
                CostClaiSaveBackBean backBean = response.FObject;
                if (backBean != null) {
                    boolean isSucess = StringUtil.getSafeTxt(backBean.getSuccess()).equals("true");
                    // A successful post raises the list screen's refresh flag and closes this one;
                    // the server's message is shown as a toast in both outcomes.
                    if (isSucess) {
                        CostClaimDayListActivity.isUpdata = true;
                        finish();
                    }
                    ToastUtils.showLong(StringUtil.getSafeTxt(backBean.getMsg()));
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
     * Asks which approval workflows apply to the saved bill, identified by the first save's FID. A
     * non-empty list goes to the picker; an empty one falls back to saveLeaveCommit(false, false),
     * which uploads the photos again and commits with state 1. The loader is left showing on
     * success for the next step to dismiss or replace.
     */
    private void requestWorkLine(String billtypeid) {
        mLoadingView.show();
        HttpUtils<NetResponse<List<WorkLineBean>>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("billtypeid", billtypeid).param("billid", StringUtil.getSafeTxt(firstSaveData.getFID())).post("api/SmartForm/GetAppApplyWorkFlow", new CallBack<NetResponse<List<WorkLineBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<WorkLineBean>> response) {
                if (response.FObject != null && response.FObject.size() > 0) {
                    initWorkLine(response.FObject);
                }else {
                    saveLeaveCommit(false,false);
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
     * Submits the picked workflow for the record from the first save, taking every bill identifier
     * from firstSaveData and the flow id from the picker; any success callback closes the screen
     * without reading the response body.
     */
    private void saveCommitWorkLineRequest() {
        mLoadingView.show("提交数据中...");
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("FFlowID", StringUtil.getSafeTxt(flowid + ""))
                .param("FBillID", StringUtil.getSafeTxt(firstSaveData.getFID()))
                .param("FBillType", StringUtil.getSafeTxt(firstSaveData.getFBillTypeID()))
                .param("FBillGUID", StringUtil.getSafeTxt(firstSaveData.getFGUID()))
                .param("FBillNo", StringUtil.getSafeTxt(firstSaveData.getFBillNo()))
                .postParmsToJson("api/WorkFlow/SubmmitFlow", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        CostClaimDayListActivity.isUpdata = true;
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * The names array follows the list's order, so the tapped index maps straight back to its
     * WorkLineBean. The loader is dismissed once the dialog is shown, and an empty or null list
     * shows a toast.
     */
    private void initWorkLine(List<WorkLineBean> workLineBeans) {
        if (workLineBeans != null && workLineBeans.size() > 0) {
            String[] items = new String[workLineBeans.size()];
            for (int i = 0; i < workLineBeans.size(); i++) {
                items[i] = workLineBeans.get(i).getFFlowName();
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(StringUtil.getSafeTxt("请选择审批流程"));
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // flowid must be set before the request, since saveCommitWorkLineRequest reads
                    // it for FFlowID.
                    flowid = workLineBeans.get(which).getFFlowId();
                    saveCommitWorkLineRequest();
                }
            });
            builder.show();
            mLoadingView.dismiss();
        } else {
            ToastUtils.showShort("审批流程为空,请在后台配置审批流程!");
            mLoadingView.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the expense entry screens and from the loan selection screen are each
        // recognised by a request code and result code checked together.
        if (requestCode == 85 && resultCode == 86) {//新建返回费用明细
            List<CostNoteBean.DataBean> beans = (List<CostNoteBean.DataBean>) data.getSerializableExtra("noteBean");
            if (StringUtil.isNull(beans)) {
                ToastUtils.showLong("选择费用失败!");
                return;
            }
            // When the returned entries are not flagged isFromList, any entry that equals matches
            // is removed first, so it is replaced rather than listed twice; flagged entries are
            // simply appended.
            if (!data.getBooleanExtra("isFromList", false)) {
                selectNoteList.removeAll(beans);
            }
            selectNoteList.addAll(beans);
            noteAdapter.setDatas(selectNoteList);
            calAmountShow();
            // isAgain reopens the add screen at once so another entry can be entered.
            if (data.getBooleanExtra("isAgain", false)) {
                addNewCostNote();
            }
        } else if (requestCode == 87 && resultCode == 88) {//选择费用借款单返回
            List<BorrowMoneyBean.DataBean> beans = (List<BorrowMoneyBean.DataBean>) data.getSerializableExtra("borrowBean");
            if (StringUtil.isNull(beans)) {
                ToastUtils.showLong("选择借款单失败!");
                return;
            }
            // Returned loans always replace their equals matches, and their title and start date
            // are copied into the same BorrowTitle and FStartDate_SRC fields that setUiShow fills
            // for loans loaded from the server.
            selectBorrowList.removeAll(beans);
            for (BorrowMoneyBean.DataBean itembean : beans) {
                itembean.setBorrowTitle(itembean.getFTitle());
                itembean.setFStartDate_SRC(itembean.getFStartDate());
            }
            selectBorrowList.addAll(beans);
            borrowAdapter.setDatas(selectBorrowList);
            calAmountShow();
        }
    }

    /**
     * Shows the expense count and total, assigns each loan's deal amount, shows the loan total and
     * returns the net payable. The expense total is consumed against loans in list order, each
     * taking at most its outstanding FNoReAmount. Example: expenses 500 with loans of 300 and 400
     * outstanding; the first gets 300, leaving 200, the second gets 200, offset 500, payable 0.
     * With one loan of 200 the offset is 200 and payable 300.
     */
    private float calAmountShow() {
        float fCost = 0;
        float fLoan = 0;
        for (CostNoteBean.DataBean itembean : selectNoteList) {
            fCost = fCost + FloatUtils.toFloat(itembean.getFAmount());
        }
        tvCostClaimAddCostSize.setText(selectNoteList.size() + "");
        tvCostClaimAddClaimAmount.setText(StringUtil.getFmtMicrometer(fCost));

        float lastAmount = fCost;
        for (BorrowMoneyBean.DataBean itembean : selectBorrowList) {
            float surplusAmountCrrent = itembean.getFNoReAmount();
            if (itembean.getFNoReAmount() <= lastAmount) {
                itembean.setDealAmount(surplusAmountCrrent);
                lastAmount = lastAmount - surplusAmountCrrent;
            } else {
                // A loan whose outstanding amount exceeds the remainder takes only the remainder,
                // and every later loan then gets a deal amount of 0.
                itembean.setDealAmount(lastAmount);
                lastAmount = 0;
            }
            fLoan = fLoan + itembean.getDealAmount();
        }
        tvCostClaimAddBorrowSize.setText(selectBorrowList.size() + "");
        tvCostClaimAddInflateAmount.setText(StringUtil.getFmtMicrometer(fLoan));

        // This value becomes FAmount in both firstSave and requestCommit, and each of them calls
        // this method again right before posting.
        float shouldPay = fCost - fLoan;
        tvCostClaimAddDeal.setText(StringUtil.getFmtMicrometer(shouldPay));
        // Both adapters are notified because deal amounts and list contents may have changed; the
        // clear callbacks rely on this to redraw their rows.
        borrowAdapter.notifyDataSetChanged();
        noteAdapter.notifyDataSetChanged();
        return shouldPay;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_cost_claim_day_add_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_claim_day_add;
    }

    @OnClick({R.id.ll_cost_claim_add_borrow_size, R.id.tv_cost_claim_add_cost, R.id.tv_cost_claim_add_import, R.id.tv_cost_claim_add_save, R.id.tv_cost_claim_add_commut})
    public void onViewClicked(View view) {
        // While isNoCanEdit is set, none of the five buttons reacts.
        if (isNoCanEdit) return;
        switch (view.getId()) {
            case R.id.ll_cost_claim_add_borrow_size:
                slectCostBorrow();
                break;
            case R.id.tv_cost_claim_add_cost:
                addNewCostNote();
                break;
            case R.id.tv_cost_claim_add_import:
                importCostNote();
                break;
            case R.id.tv_cost_claim_add_save:
                // Save and submit share saveLeaveCommit, told apart by the first flag; both start
                // with isFirstStep true so validation runs before anything is sent.
                saveLeaveCommit(true, true);
                break;
            case R.id.tv_cost_claim_add_commut:
                saveLeaveCommit(false, true);
                break;
        }
    }

    /**
     * Opens the multi-entry screen with no existing entry; onActivityResult calls this again when
     * the returned data asks for another entry.
     */
    private void addNewCostNote() {//添加费用明细
        if (AppApplication.isDebug) {
            CostNoteAddMoreActivity.startAndReturn(mActivity, null);
        } else {
            CostNoteAddMoreActivity.startAndReturn(mActivity, null);
        }
    }

    /**
     * Hands the current expense list to the import screen; its result arrives through
     * onActivityResult.
     */
    private void importCostNote() {
        CostSelectNoteActivity.start(mActivity, selectNoteList);
    }

    /**
     * Hands the current loan list to the loan selection screen; its result arrives through
     * onActivityResult.
     */
    private void slectCostBorrow() {
        CostSelectBorrowActivity.start(mActivity, selectBorrowList);
    }
}
