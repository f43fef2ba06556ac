package com.gartanor.iseasoftco.app.wmsnew;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewMiddleUnitBean;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsScanCountView;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 拣货/上架单行操作的基类: 显示商品与库位, 扫商品条码(小/中/大单位条码)或手输数量, 提交本行数量
 */
public abstract class WmsNewGoodsOperateActivity extends BaseTitleActivity {
    protected WmsScanCountView countView;
    protected WmsNewSearchView searchView;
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
        countView = findViewById(R.id.view_scan_count);
        unitBean.setAllCount(getDoneCount());
        countView.initData(unitBean, getMaxCount());
        searchView = findViewById(R.id.view_search_head);
        searchView.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String code) {
                onScan(code);
            }
        });
        findViewById(R.id.btn_wms_rec_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit(countView.getAllCount());
            }
        });
    }

    private void onScan(String code) {
        if (StringUtil.isNull(code)) {
            ToastUtils.showShort("请输入条码!");
        } else if (code.equals(unitBean.getFGoodsBarCode())) {
            countView.calculateCount(unitBean, String.valueOf(unitBean.getSmallCount() + 1), WmsScanCountView.UNIT_SMALL);
        } else if (code.equals(unitBean.getFMUBarCode())) {
            countView.calculateCount(unitBean, String.valueOf(unitBean.getMiddleCount() + 1), WmsScanCountView.UNIT_MIDDLE);
        } else if (code.equals(unitBean.getFBUBarCode())) {
            countView.calculateCount(unitBean, String.valueOf(unitBean.getBigCount() + 1), WmsScanCountView.UNIT_BIG);
        } else {
            ToastUtils.showShort("此条码不是当前商品!");
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (searchView != null && searchView.setScanKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
