package com.gartanor.iseasoftco.app.work.report.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 铺货(本品/竞品)上报的商品行: 商品名与 SKU 数量, 勾选, 删除经 OnClearListener(位置)
 */
public class StockReportCommitAdapter extends ReportGoodsBaseAdapter {
    private OnClearListener onClearListener;

    public interface OnClearListener {
        void onClear(int pos, ProductsBean bean);
    }

    public StockReportCommitAdapter(Context context) {
        super(context);
    }

    public void setOnClearListener(OnClearListener l) {
        this.onClearListener = l;
    }

    @Override
    protected String info(UploadReportSingBean.ItemsBean data) {
        return "SKU数: " + data.getFSkuQty() + " " + StringUtil.getSafeTxt(data.getFUnitName());
    }

    @Override
    protected void onDelete(int position, UploadReportSingBean.ItemsBean data) {
        if (onClearListener != null) onClearListener.onClear(position, null);
    }
}
