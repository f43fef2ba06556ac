package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.buy.model.GoodsOrderInfoBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 拜访中的门店上报记录: 商品种数, 金额, 是否已提交
 */
public class VisitClientReportRcvAdapter extends SimpleRowAdapter<GoodsOrderInfoBean> {
    public VisitClientReportRcvAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindRow(Holder holder, int position, GoodsOrderInfoBean data) {
        int size = data.getGoods() == null ? 0 : data.getGoods().size();
        holder.title.setText(String.format("上报%s  共%s种商品", position + 1, size));
        holder.sub.setText(String.format("金额: %s  %s", StringUtil.getSafeTxt(data.getAllPrice(), "0"), data.isCommitSuccess() ? "已提交" : "未提交"));
    }
}
