/*
 * Builds one stock-transfer request on an Android screen: a single goods record is chosen, an out
 * stock place and an in stock place are set, and the result is posted to
 * api/AllotTask/AppCreateAllot. A goods record reaches initUiForBean in one of two ways: from the
 * title-bar inventory search (requestInventoryForGoods, then the pick list in showStockDialog), or
 * from WmsNewAllotSelectGoodsActivity, which is started after an out place is scanned and answers
 * through onActivityResult. initUiForBean stores the record in mGoodBean, and later steps depend
 * on it: requestStorageCount and checkCommit stop while it is null, and back navigation asks for
 * confirmation once it is set.
 */
package com.gartanor.iseasoftco.app.wmsnew;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.adapter.WmsNewAllotAddAdapter;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewCheckPutStockDialog;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewAllotAddGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewAllotCommitBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewStorageBean;
import com.gartanor.iseasoftco.app.wmsnew.util.CustomLinearLayoutManager;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.SpannableStringUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WmsNewAllotAddActivity extends BaseTitleActivity {
    @BindView(R.id.btn_wms_rec_commit)
    Button btnWmsRecCommit;

    @BindView(R.id.tv_wms_allot_add_out_stockplace)
    TextView tv_wms_allot_add_out_stockplace;

    @BindView(R.id.tv_wms_allot_add_in_stockplace)
    TextView tv_wms_allot_add_in_stockplace;

    @BindView(R.id.rcv_wms_list)
    RecyclerView rcv_wms_list;

    private WmsNewCheckPutStockDialog wmsNewCheckPutStockDialog;

    /**
     * Backs the pick list of the most recent inventory search; it is rebuilt on every search.
     */
    private ArrayAdapter<SpannableStringBuilder> batchAdapter;

    /**
     * The one goods record being transferred; null until a record is picked, and never cleared
     * afterwards.
     */
    private WmsNewAllotAddGoodsBean mGoodBean;

    private String FStartDate;

    private boolean isCheckStocked;

    private String putStockUUID;

    /**
     * Read from the launching intent; it is only copied into the event bean posted after a
     * successful commit.
     */
    private String forGuid;

    /**
     * In-place name passed in by the launcher. It titles the screen, is checked as soon as goods
     * are picked, and is compared with the committed in place to decide whether to post the event.
     */
    private String inStockPlaceName;

    private WmsNewAllotAddAdapter adapter;

    /**
     * The extra keys written here must match those read back in initView.
     */
    public static void start(Context context, String inStockPlaceName, String forGuid) {
        Intent intent = new Intent(context, WmsNewAllotAddActivity.class);
        intent.putExtra("forGuid", forGuid);
        intent.putExtra("inStockPlaceName", inStockPlaceName);
        context.startActivity(intent);

    }



    @Override
    protected void initView() {
        super.initView();

        FStartDate = TimeUtils.getDateHHMMssSSS(TimeUtils.getCurrentTime());
        // getStringExtra returns null when the launcher omitted a key; the null checks below cover
        // that case.
        forGuid = getIntent().getStringExtra("forGuid");
        inStockPlaceName = getIntent().getStringExtra("inStockPlaceName");

        // Without a name, the title from getTitleText is kept.
        if (StringUtil.isNotNull(inStockPlaceName)) {
            setTitle(inStockPlaceName + "补货");
        }

        // The adapter must exist before any goods record arrives, because initUiForBean writes
        // straight into it.
        initRcv();

        setRightTitleText("商品查库", view -> {
            // The dialog is kept in the field so that dismissDialog can close it once the search
            // request answers.
            wmsNewCheckPutStockDialog = new WmsNewCheckPutStockDialog(mActivity, 1);
            wmsNewCheckPutStockDialog.setShowContent("搜索");
            wmsNewCheckPutStockDialog.setOnDialogSuccessLister(new WmsNewCheckPutStockDialog.OnDialogSuccessLister() {
                @Override
                public void onSuccess(String stockPlaceName) {
                    requestInventoryForGoods(stockPlaceName);
                }
            });

            wmsNewCheckPutStockDialog.show();
        });
    }

    /**
     * Asks for the first page of up to 100 inventory rows whose text matches the search, with
     * brand, type and owner filters left empty. On success, the search dialog closes and the rows
     * are offered as a pick list.
     */
    final void requestInventoryForGoods(String inFRateStock) {
        mLoadingView.show("查询商品库位中...");
        new HttpUtils<List<WmsNewAllotAddGoodsBean>>(mActivity)
                .param("pageIndex", 1)
                .param("pageSize", 100)
                .param("LikeText", inFRateStock)
                .param("FBrandID", "")
                .param("FTypeID", "")
                .param("FWhoseID", "")
                .param("Type", 4)
                .postParmsToJson("api/Inventory/APPGetWMSPageList", new CallBack<NetResponse<PageBean<WmsNewAllotAddGoodsBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<WmsNewAllotAddGoodsBean>> response) {
                        dismissDialog();
                        List<WmsNewAllotAddGoodsBean> data = response.FObject.getData();

                        showStockDialog(data);

                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // Any request failure is reported as the goods not being found, and the
                        // search dialog closes as well.
                        ToastUtils.showShort("没找到该商品!");
                        dismissDialog();
                    }
                });


    }

    /**
     * Builds one coloured line per record (name, stock place, stock area, batch) in list order, so
     * that the tapped row index also indexes reDatas. A null or empty list still opens an empty
     * dialog.
     */
    private void showStockDialog(List<WmsNewAllotAddGoodsBean> reDatas) {
        List<SpannableStringBuilder> names = new ArrayList<>();
        if (StringUtil.isNotNull(reDatas)) {
            for (WmsNewAllotAddGoodsBean bean : reDatas) {
                names.add(SpannableStringUtils.getBuilder("名称:").append(StringUtil.getSafeTxt(bean.getFGoodsName())).setForegroundColor(mActivity.getResources().getColor(R.color.blue_color3285ff))
                        .append(",库位:").append(bean.getFStockPlaceName()).setForegroundColor(mActivity.getResources().getColor(R.color.blue_color3285ff))
                        .append(",库区:").append(bean.getFStockName()).setForegroundColor(mActivity.getResources().getColor(R.color.blue_color3285ff))
                        .append(",批号:").append(bean.getFBatch()).setForegroundColor(mActivity.getResources().getColor(R.color.blue_color3285ff))
                        .create());
            }
        }
        batchAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names);

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setAdapter(batchAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    WmsNewAllotAddGoodsBean bean = reDatas.get(which);
                    if (bean != null) {
                        // Choosing a row sets the out place from the record before the record
                        // becomes the current goods, so no separate out-place scan is needed.
                        tv_wms_allot_add_out_stockplace.setText(bean.getFStockPlaceName());
                        initUiForBean(bean);
                    }

                } catch (Exception e) {
                    // Any exception in the pick handler is printed, and the current selection is
                    // left as it was.
                    e.printStackTrace();
                }

            }
        });
        builder.show();

    }

    /**
     * Shared by both outcomes of the inventory search; the search dialog is null until the title
     * action has been used once.
     */
    private void dismissDialog() {
        mLoadingView.dismiss();

        if (wmsNewCheckPutStockDialog != null) {
            wmsNewCheckPutStockDialog.dismiss();
        }
    }

    /**
     * Replaces the list contents with a one-element list, so the screen shows at most one goods
     * record. The launch in place is then checked again, because the place lookup is keyed by this
     * record's goods and stock ids.
     */
    private void initUiForBean(WmsNewAllotAddGoodsBean mGoodBean) {
        List<WmsNewAllotAddGoodsBean> list = new ArrayList<>();
        this.mGoodBean = mGoodBean;
        list.add(this.mGoodBean);
        adapter.setDatas(list);

        if (StringUtil.isNotNull(inStockPlaceName)) {
            requestStorageCount(inStockPlaceName);
        }
    }

    private void initRcv() {
        rcv_wms_list.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        adapter = new WmsNewAllotAddAdapter(mActivity, false) ;
        rcv_wms_list.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_wms_allot_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_allot_add_title;
    }

    /**
     * The commit button acts only after the user confirms in a yes/no dialog.
     */
    @OnClick({R.id.btn_wms_rec_commit, R.id.tv_wms_allot_add_in_stockplace, R.id.tv_wms_allot_add_out_stockplace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wms_allot_add_in_stockplace:
                selectAllotStock(true);
                break;

            case R.id.tv_wms_allot_add_out_stockplace:
                selectAllotStock(false);
                break;

            case R.id.btn_wms_rec_commit:
                DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "是否确定提交补货?", isSure -> {
                    if (isSure) {
                        checkCommit();
                    }
                });

                break;
        }
    }


    /**
     * Opens a scan dialog that cannot be cancelled. For the in side, the scanned name is validated
     * by requestStorageCount. For the out side, the name is shown and the goods picker for that
     * place is opened, and the chosen record comes back through onActivityResult.
     */
    private void selectAllotStock(boolean isIn) {
        // This local dialog hides the field of the same name, so dismissDialog never closes it; it
        // closes only through its own success handler.
        WmsNewCheckPutStockDialog wmsNewCheckPutStockDialog = new WmsNewCheckPutStockDialog(mActivity, true, false);
        wmsNewCheckPutStockDialog.setOnDialogSuccessLister(new WmsNewCheckPutStockDialog.OnDialogSuccessLister() {
            @Override
            public void onSuccess(String placeName) {
                if (isIn) {
                    requestStorageCount(placeName);
                } else {
                    tv_wms_allot_add_out_stockplace.setText(placeName);

                    // Reading the text back catches a null or empty scan; returning here skips the
                    // dismiss, so the dialog stays open for another scan.
                    String outStockPlaceName = tv_wms_allot_add_out_stockplace.getText().toString();
                    if (StringUtil.isNull(outStockPlaceName)) {
                        ToastUtils.showShort("请扫描正确的库位!");
                        return;
                    }

                    WmsNewAllotSelectGoodsActivity.start(mActivity, StringUtil.getSafeTxt(outStockPlaceName));
                }

                wmsNewCheckPutStockDialog.dismiss();

            }
        });
        wmsNewCheckPutStockDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        wmsNewCheckPutStockDialog.setCancelable(false);
        wmsNewCheckPutStockDialog.show();
    }

    /**
     * Needs a chosen goods record, because the lookup is filtered by its goods and stock ids.
     */
    private void requestStorageCount(String stockPlaceName) {
        if (mGoodBean == null) {
            ToastUtils.showShort("请选择调出商品后再选择补入库位!");
            return;
        }
        new HttpUtils<List<WmsNewStorageBean>>(mActivity)
                .param("FGoodsID", mGoodBean.getFGoodsID())
                .param("FStockID", mGoodBean.getFStockID())
                .param("pageIndex", 1)
                .param("pageSize", "2")
                .param("LikeText", StringUtil.getSafeTxt(stockPlaceName))
                .postParmsToJson("api/StockPlace/APPGetEnablePageList", new CallBack<NetResponse<PageBean<WmsNewStorageBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<WmsNewStorageBean>> response) {
                        if (response.FObject.getData().size() == 1) {
                            WmsNewStorageBean bean = response.FObject.getData().get(0);
                            if (bean != null) {
                                // The chosen record records whether the target place uses batches,
                                // and the adapter refresh below redraws the row with that flag.
                                mGoodBean.setInStockPlaceIsOpenBatch(!bean.isNoOpenBatch());
                            }
                            tv_wms_allot_add_in_stockplace.setText(stockPlaceName);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong("未找到指定库位,请输入全部库位名称后再试!");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // On a request failure the name is still shown, but the batch flag is not
                        // updated.
                        tv_wms_allot_add_in_stockplace.setText(stockPlaceName);

                    }
                });
    }

    /**
     * Checks the in place, then the out place, then the goods, and stops at the first missing one
     * before the loading view appears. The request sends the place texts as they are shown, plus
     * the goods id, batches, quantity and dates taken from mGoodBean.
     */
    private void checkCommit() {
        HttpUtils<String> utils = new HttpUtils<>(mActivity);

        final String FInStockPlaceNumber = tv_wms_allot_add_in_stockplace.getText().toString();
        if (StringUtil.isNull(FInStockPlaceNumber)) {
            ToastUtils.showShort("请选择补入库位!");
            return;
        }
        String outStockPlaceNumber = tv_wms_allot_add_out_stockplace.getText().toString();
        if (StringUtil.isNull(outStockPlaceNumber)) {
            ToastUtils.showShort("请选择调出库位!");
            return;
        }

        if (mGoodBean == null) {
            ToastUtils.showShort("请选择商品!");
            return;
        }

        // Built before the request so that the success callback can post it; it carries the
        // quantity, forGuid and the in place.
        final WmsNewAllotCommitBean wmsNewAllotCommitBean = new WmsNewAllotCommitBean();
        wmsNewAllotCommitBean.setFQty(mGoodBean.getCurCount());
        wmsNewAllotCommitBean.setForGuid(forGuid);
        wmsNewAllotCommitBean.setFInStockPlaceNumber(FInStockPlaceNumber);

        mLoadingView.show("提交中,请稍后!");
        utils.param("FEndDate", TimeUtils.getDateHHMMssSSS(TimeUtils.getCurrentTime()));
        utils.param("FOutStockPlaceNumber", outStockPlaceNumber);
        utils.param("FInStockPlaceNumber", FInStockPlaceNumber);
        utils.param("FGoodsID", mGoodBean.getFGoodsID());
        utils.param("FBatch", mGoodBean.getFBatch());
        utils.param("FInBatch", mGoodBean.getFInBatch());
        utils.param("FQty", mGoodBean.getCurCount());
        utils.param("FManufactureDate", StringUtil.getSafeTxt(mGoodBean.getFManufactureDate()));
        utils.param("FExpirationDate", StringUtil.getSafeTxt(mGoodBean.getFExpirationDate()));
        utils.postParmsToJson("api/AllotTask/AppCreateAllot", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ToastUtils.showLong("提交成功!");
                mLoadingView.dismiss();
                // Static flag set so that the allotment list screen knows to reload.
                WmsNewAllotListActivity.isNeedRefre = true;
                // The launch in place may be null; calling equals on the shown text keeps this
                // comparison from throwing.
                if (FInStockPlaceNumber.equals(inStockPlaceName)) {
                    //补入库位为当前补货库位时发送通知
                    EventBus.getDefault().post(wmsNewAllotCommitBean);
                }
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                // On failure the screen stays open with its data, so the user can resubmit.
                mLoadingView.dismiss();
            }
        });

    }

    /**
     * Leaving is free only while no goods record has been picked, since nothing could be lost.
     */
    private boolean isCanBack() {
        return mGoodBean == null;
    }

    @Override
    public void onBackPressed() {
        if (isCanBack()) {
            super.onBackPressed();
        } else {
            DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "提示", "数据尚未提交，是否确认返回？", isSure -> {
                if (isSure) {
                    super.onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the goods picker's request and result codes are handled. The bean is read from the "bean"
        // extra, and all other results are ignored.
        if (requestCode == WmsNewAllotSelectGoodsActivity.REQUEST_CODE && resultCode == WmsNewAllotSelectGoodsActivity.RESULT_CODE) {
            WmsNewAllotAddGoodsBean bean = (WmsNewAllotAddGoodsBean) data.getSerializableExtra("bean");

            // A result without a record leaves the current selection unchanged.
            if (bean != null) {
                initUiForBean(bean);

            }
        }
    }
}
