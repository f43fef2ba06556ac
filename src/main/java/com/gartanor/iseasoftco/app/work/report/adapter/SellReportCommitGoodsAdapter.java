package com.gartanor.iseasoftco.app.work.report.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.gartanor.iseasoftco.app.work.report.question.model.UploadReportSingBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 销量上报的商品行: 商品名, 单价 × 销量; 可编辑时点销量改数量 (OnClearListener(位置, 改后的商品)), 删除经 OnClearListener(位置, null)
 */
public class SellReportCommitGoodsAdapter extends ReportGoodsBaseAdapter {
    private final boolean editAble;
    private OnClearListener onClearListener;

    public interface OnClearListener {
        /** itemBean 为 null 表示删除该行 */
        void onClear(int pos, ProductsBean itemBean);
    }

    public SellReportCommitGoodsAdapter(Context context, boolean editAble) {
        super(context);
        this.editAble = editAble;
    }

    public void setOnClearListener(OnClearListener l) {
        this.onClearListener = l;
    }

    @Override
    protected String info(UploadReportSingBean.ItemsBean data) {
        return "￥" + StringUtil.getSafeTxt("" + data.getFSalePrice(), "0") + " × " + data.getFSaleQty() + " " + StringUtil.getSafeTxt(data.getFUnitName());
    }

    @Override
    protected void bindView(Holder h, int position, final UploadReportSingBean.ItemsBean data) {
        super.bindView(h, position, data);
        h.delete.setVisibility(editAble ? android.view.View.VISIBLE : android.view.View.GONE);
        h.info.setOnClickListener(v -> {
            if (!editAble) return;
            final EditText et = new EditText(mContext);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            et.setText("" + data.getFSaleQty());
            new AlertDialog.Builder(mContext).setTitle("修改销量").setView(et).setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, w) -> {
                        int qty;
                        try {
                            qty = Integer.parseInt(et.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShort("请输入正确的数量");
                            return;
                        }
                        if (onClearListener != null) onClearListener.onClear(position, toGoods(data, qty));
                    }).show();
        });
    }

    /** 改过数量的行, 以商品的形式交给页面 (页面再提交到上报清单或替换该行) */
    private static ProductsBean toGoods(UploadReportSingBean.ItemsBean data, int qty) {
        ProductsBean goods = new ProductsBean();
        goods.setFProductId("" + data.getFGoodsID());
        goods.setFProductName(data.getFGoodsName());
        goods.setFProductCode(data.getFGoodsNumber());
        goods.setFBarCode(data.getFBarCode());
        goods.setFUnit(data.getFUnitName());
        goods.setFSalePrice(StringUtil.getSafeTxt(data.getFOriPrice(), "" + data.getFSalePrice()));
        goods.setChangedPrice(data.getFSalePrice());
        goods.setFIsPromotion(data.getFIsPromotion());
        goods.setFSmallUnit(data.getFBigUnitName());
        goods.setFConvNum(data.getFBURatio());
        goods.setConut(qty);
        return goods;
    }

    @Override
    protected void onDelete(int position, UploadReportSingBean.ItemsBean data) {
        if (onClearListener != null) onClearListener.onClear(position, null);
    }
}
