package com.gartanor.iseasoftco.app.wmsnew;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickGoodsBean;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewPickListBean;
import com.gartanor.iseasoftco.app.wmsnew.util.WmsUnitStrUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 拣一行货: 扫码或输入拣货数量, 提交到 api/PickTask/APPPickItem, 返回的拣货单经 EventBus 交给拣货详情刷新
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
        tvPlan.setText("计划:" + WmsUnitStrUtils.getUnitStr(goodsBean.getFQty(), goodsBean));
        return goodsBean;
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
                .param("index", goodsBean.getFIndex())
                .param("qty", count)
                .postParmsToJson("api/PickTask/APPPickItem", new CallBack<NetResponse<WmsNewPickListBean>>() {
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
