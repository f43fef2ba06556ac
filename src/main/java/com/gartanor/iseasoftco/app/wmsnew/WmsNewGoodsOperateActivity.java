package com.gartanor.iseasoftco.app.wmsnew;

import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.dialog.WmsNewScanCountDialog;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsScanCountView;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 拣货/上架单行操作的基类: 显示商品与库位; "计数"打开扫码数量对话框 (WmsNewScanCountDialog: 扫商品的小/中/大单位条码
 * 加一, 或输入大单位数量, 合计不超过本行最多可录入的数量), 确定后提交本行数量
 */
public abstract class WmsNewGoodsOperateActivity extends BaseTitleActivity {
    protected WmsNewMiddleUnitBean unitBean;

    /** 初始化: 返回本行商品(带单位信息), 并填写各行文字 */
    protected abstract WmsNewMiddleUnitBean initGoods(TextView tvName, TextView tvInfo, TextView tvPlace, TextView tvPlan);

    /** 本行最多可录入的数量(最小单位) */
    protected abstract int getMaxCount();

    /** 本行已完成的数量(最小单位) */
    protected abstract int getDoneCount();

    /** 提交本行数量(最小单位) */
    protected abstract void commit(int count);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wms_new_goods_operate;
    }

    @Override
    protected void initView() {
        super.initView();
        unitBean = initGoods((TextView) findViewById(R.id.row_name), (TextView) findViewById(R.id.row_value1),
                (TextView) findViewById(R.id.row_value2), (TextView) findViewById(R.id.row_value3));
        unitBean.setAllCount(getDoneCount());
        findViewById(R.id.btn_wms_rec_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WmsNewScanCountDialog dialog = new WmsNewScanCountDialog(mActivity, unitBean, getMaxCount());
                dialog.setOnDialogSuccessLister(new WmsNewScanCountDialog.OnDialogSuccessLister() {
                    @Override
                    public void onSuccess(WmsNewMiddleUnitBean goodsBean) {
                        commit(WmsScanCountView.getAllCount(goodsBean));
                    }
                });
                dialog.show();
            }
        });
    }
}
