package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPutawayDetailBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPutawayGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 上架一行货: 扫码或输入上架数量, 提交到 api/UpperTask/APPCreateItems, 返回的上架单经 EventBus 交给上架详情刷新
 */
public class WmsNewPutwayGoodsActivity extends WmsNewGoodsOperateActivity {
    private WmsNewPutawayDetailBean detailBean;
    private WmsNewPutawayGoodsBean goodsBean;

    public static void start(Context context, WmsNewPutawayDetailBean detailBean, WmsNewPutawayGoodsBean goodsBean) {
        Intent intent = new Intent(context, WmsNewPutwayGoodsActivity.class);
        intent.putExtra("detailBean", detailBean);
        intent.putExtra("goodsBean", goodsBean);
        context.startActivity(intent);
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_wms_new_putaway_goods_title;
    }

    @Override
    protected WmsNewMiddleUnitBean initGoods(TextView tvName, TextView tvInfo, TextView tvPlace, TextView tvPlan) {
        detailBean = (WmsNewPutawayDetailBean) getIntent().getSerializableExtra("detailBean");
        goodsBean = (WmsNewPutawayGoodsBean) getIntent().getSerializableExtra("goodsBean");
        tvName.setText(goodsBean.getFIndex() + ". " + StringUtil.getSafeTxt(goodsBean.getFGoodsName()));
        tvInfo.setText("条码:" + StringUtil.getSafeTxt(goodsBean.getFGoodsBarCode()) + "  批号:" + StringUtil.getSafeTxt(goodsBean.getFBatch()));
        tvPlace.setText("上架库位:" + StringUtil.getSafeTxt(goodsBean.getFStockPlaceName()));
        tvPlan.setText("计划:" + WmsUnitStrUtils.getUnitStr(goodsBean.getFQty(), goodsBean) + "  已上架:" + WmsUnitStrUtils.getUnitStr(goodsBean.getFUpperQty(), goodsBean));
        return goodsBean;
    }

    @Override
    protected int getMaxCount() {
        return goodsBean.getFQty();
    }

    @Override
    protected int getDoneCount() {
        return goodsBean.getFUpperQty();
    }

    @Override
    protected void commit(int count) {
        mLoadingView.show("提交中,请稍后!");
        new HttpUtils<NetResponse<WmsNewPutawayDetailBean>>(this)
                .param("guid", detailBean.getFGUID())
                .param("FIndex", goodsBean.getFIndex())
                .param("FUpperQty", count)
                .postParmsToJson(ERPNetConfig.ACTION_UpperTask_APPCreateItems, new CallBack<NetResponse<WmsNewPutawayDetailBean>>() {
                    @Override
                    public void onSuccess(NetResponse<WmsNewPutawayDetailBean> response) {
                        mLoadingView.dismiss();
                        ToastUtils.showShort("上架成功!");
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
