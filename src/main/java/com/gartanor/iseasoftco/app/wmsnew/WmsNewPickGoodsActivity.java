package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewWaveClientCountDialog;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickListBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewWaveClientCountBean;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 拣一行货: 扫码或输入拣货数量, 提交到 api/PickTask/APPCreateItems, 返回的拣货单经 EventBus 交给拣货详情刷新;
 * "客户数量"显示本商品在波次中各客户的数量 (api/WaveTask/GetWaveCustGoods)
 */
public class WmsNewPickGoodsActivity extends WmsNewGoodsOperateActivity {
    private WmsNewPickListBean detailBean;
    private WmsNewPickGoodsBean goodsBean;

    public static void start(Context context, WmsNewPickListBean detailBean, WmsNewPickGoodsBean goodsBean, int curType) {
        Intent intent = new Intent(context, WmsNewPickGoodsActivity.class);
        intent.putExtra("detailBean", detailBean);
        intent.putExtra("goodsBean", goodsBean);
        intent.putExtra("curType", curType);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_pick_goods_title;
    }

    @Override
    protected WmsNewMiddleUnitBean initGoods(TextView tvName, TextView tvInfo, TextView tvPlace, TextView tvPlan) {
        detailBean = (WmsNewPickListBean) getIntent().getSerializableExtra("detailBean");
        goodsBean = (WmsNewPickGoodsBean) getIntent().getSerializableExtra("goodsBean");
        tvName.setText(goodsBean.getFIndex() + ". " + StringUtil.getSafeTxt(goodsBean.getFGoodsName()));
        tvInfo.setText("条码:" + StringUtil.getSafeTxt(goodsBean.getFGoodsBarCode()) + "  批号:" + StringUtil.getSafeTxt(goodsBean.getFBatch()));
        tvPlace.setText("拣货库位:" + StringUtil.getSafeTxt(goodsBean.getFStockPlaceName()));
        tvPlan.setText("计划:" + WmsUnitStrUtils.getUnitStr(goodsBean.getFQty(), goodsBean) + "  已拣:" + WmsUnitStrUtils.getUnitStr(goodsBean.getFPickQty(), goodsBean));
        setRightTitleText("客户数量", v -> requestClientCount());
        return goodsBean;
    }

    private void requestClientCount() {
        mLoadingView.show();
        new HttpUtils<NetResponse<List<WmsNewWaveClientCountBean>>>(this)
                .param("guid", detailBean.getFGUID())
                .param("goodsId", goodsBean.getFGoodsID())
                .get(ERPNetConfig.ACTION_WaveTask_GetWaveCustGoods, new CallBack<NetResponse<List<WmsNewWaveClientCountBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<WmsNewWaveClientCountBean>> response) {
                        mLoadingView.dismiss();
                        WmsNewWaveClientCountDialog dialog = new WmsNewWaveClientCountDialog(mActivity, response.FObject);
                        dialog.setmDatas(response.FObject);
                        dialog.show();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    @Override
    protected int getMaxCount() {
        return goodsBean.getFQty();
    }

    @Override
    protected int getDoneCount() {
        return goodsBean.getFPickQty();
    }

    @Override
    protected void commit(int count) {
        mLoadingView.show("提交中,请稍后!");
        new HttpUtils<NetResponse<WmsNewPickListBean>>(this)
                .param("guid", detailBean.getFGUID())
                .param("FIndex", goodsBean.getFIndex())
                .param("FPickQty", count)
                .postParmsToJson(ERPNetConfig.ACTION_PickTask_APPCreateItems, new CallBack<NetResponse<WmsNewPickListBean>>() {
                    @Override
                    public void onSuccess(NetResponse<WmsNewPickListBean> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("拣货成功!");
                        if (response.FObject != null) {
                            EventBus.getDefault().post(response.FObject);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }
}
