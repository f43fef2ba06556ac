package com.gartanor.iseasoftco.app.work.report.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 库存上报的商品行: 商品名, 库存数量与单位, 勾选, 删除经 OnClearListener(位置, 行)
 */
public class StockReportCommitListAdapter extends ReportGoodsBaseAdapter {
    private OnClearListener onClearListener;

    public interface OnClearListener {
        void onClear(int pos, UploadReportSingBean.ItemsBean bean);
    }

    public StockReportCommitListAdapter(Context context) {
        super(context);
    }

    public void setOnClearListener(OnClearListener l) {
        this.onClearListener = l;
    }

    @Override
    protected String info(UploadReportSingBean.ItemsBean data) {
        return "库存: " + data.getFStockQty() + " " + StringUtil.getSafeTxt(data.getFUnitName());
    }

    @Override
    protected void onDelete(int position, UploadReportSingBean.ItemsBean data) {
        if (onClearListener != null) onClearListener.onClear(position, data);
    }
}
