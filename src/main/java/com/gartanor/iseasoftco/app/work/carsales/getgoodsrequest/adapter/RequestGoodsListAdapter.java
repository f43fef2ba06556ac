package com.gartanor.iseasoftco.app.work.carsales.getgoodsrequest.adapter;

import android.content.Context;

import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 车销提货/退货申请的商品清单: 名称, 单位, 可改数量; 退货时 (setIsNeedMaxMount) 数量不超过车上可用库存; 每行可删除
 */
public class RequestGoodsListAdapter extends SimpleRowAdapter<ProductsBean> {
    private final boolean isGetGoods;
    private boolean isNeedMaxMount;
    private OnClearListener onClearListener;

    public RequestGoodsListAdapter(Context context, boolean isGetGoods) {
        super(context);
        this.isGetGoods = isGetGoods;
    }

    public void setIsNeedMaxMount(boolean isNeedMaxMount) {
        this.isNeedMaxMount = isNeedMaxMount;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    protected void bindRow(Holder holder, final int position, final ProductsBean data) {
        holder.title.setText(StringUtil.getSafeTxt(data.getFProductName()));
        final int max = (int) FloatUtils.toFloat(data.getFCarQtyAvailable());
        holder.sub.setText(String.format("%s  单位: %s%s", StringUtil.getSafeTxt(data.getFProductCode()), StringUtil.getSafeTxt(data.getFUnit()),
                isNeedMaxMount ? "  车上可用: " + max : ""));
        showInput(holder, String.valueOf(data.getConut()), isGetGoods ? "提货数量" : "退货数量", text -> {
            int count = (int) FloatUtils.toFloat(text.trim());
            if (isNeedMaxMount && count > max) {
                ToastUtils.showShort("数量不能大于车上可用库存" + max);
                count = max;
            }
            data.setConut(count);
        });
        showAction(holder, "删除", v -> {
            if (onClearListener != null) onClearListener.onClear(position);
        });
    }

    public interface OnClearListener {
        void onClear(int position);
    }
}
