package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 购物车明细: 每行商品名, 单价, 数量(减/加/输入), 勾选与删除. 数量与价格的修改经 OnCountChangeLister 通知,
 * 勾选与删除经 OnItemSelectListener 通知. editAble 为 false 时只显示(下单确认页).
 */
public class GoodsShopCartDetailAdapter extends BaseEmptyRcvAdapter<ProductsBean, GoodsShopCartDetailAdapter.Holder> {
    protected final boolean isDms;
    protected boolean editAble;
    protected boolean selectAble = true;
    protected boolean formEdit;
    protected int activityType;
    private OnItemSelectListener mOnItemSelectListener;
    private OnCountChangeLister onCountChangeLister;

    public interface OnCountChangeLister {
        void onChange(ProductsBean productsBean, boolean isSelect, int count);

        void onPriceChange(ProductsBean productsBean);
    }

    public GoodsShopCartDetailAdapter(Context context, boolean isDms, boolean editAble) {
        super(context);
        this.isDms = isDms;
        this.editAble = editAble;
    }

    public void setActivityType(int activityType) { this.activityType = activityType; }

    public void setFormEdit(boolean formEdit) { this.formEdit = formEdit; }

    public void setSelectAble(boolean selectAble) { this.selectAble = selectAble; }

    public void setmOnItemSelectListener(OnItemSelectListener l) { this.mOnItemSelectListener = l; }

    public void setOnCountChangeLister(OnCountChangeLister l) { this.onCountChangeLister = l; }

    public void selectAll(boolean select) {
        if (datas == null) return;
        for (ProductsBean b : datas) b.setSelect(select);
        notifyDataSetChanged();
        if (mOnItemSelectListener != null) mOnItemSelectListener.onSelect(null, select);
    }

    public boolean isSelectAll() {
        if (StringUtil.isNull(datas)) return false;
        for (ProductsBean b : datas) if (!b.isSelect()) return false;
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_goods_shopcart;
    }

    @Override
    protected void bindView(Holder h, int position, final ProductsBean data) {
        h.name.setText(StringUtil.getSafeTxt(data.getFProductName()));
        double changed = data.getChangedPrice();
        String price = changed != -1 && changed != 0 ? String.valueOf(changed) : StringUtil.getSafeTxt(data.getFSalePrice(), "0");
        h.price.setText("￥" + StringUtil.getFmtRetainTowMicrometer(price) + " / " + StringUtil.getSafeTxt(data.getFUnit()));
        h.count.setText(String.valueOf(data.getConut()));
        h.check.setVisibility(selectAble && editAble ? View.VISIBLE : View.GONE);
        h.check.setOnCheckedChangeListener(null);
        h.check.setChecked(data.isSelect());
        h.check.setOnCheckedChangeListener((b, isChecked) -> {
            data.setSelect(isChecked);
            if (mOnItemSelectListener != null) mOnItemSelectListener.onSelect(data, isChecked);
        });
        int vis = editAble ? View.VISIBLE : View.GONE;
        h.less.setVisibility(vis);
        h.plus.setVisibility(vis);
        h.delete.setVisibility(vis);
        h.less.setOnClickListener(v -> changeCount(data, data.getConut() - 1));
        h.plus.setOnClickListener(v -> changeCount(data, data.getConut() + 1));
        h.count.setOnClickListener(v -> {
            if (!editAble) return;
            inputNumber("数量", String.valueOf(data.getConut()), false, value -> changeCount(data, (int) value));
        });
        h.price.setOnClickListener(v -> {
            if (!editAble || isDms) return;
            inputNumber("单价", price, true, value -> {
                data.setChangedPrice((float) value);
                notifyDataSetChanged();
                if (onCountChangeLister != null) onCountChangeLister.onPriceChange(data);
            });
        });
        h.delete.setOnClickListener(v -> {
            if (mOnItemSelectListener != null) mOnItemSelectListener.onDetele(data);
        });
    }

    private void changeCount(ProductsBean data, int count) {
        if (count < 0) count = 0;
        if (onCountChangeLister != null) {
            onCountChangeLister.onChange(data, data.isSelect(), count);
        } else {
            data.setConut(count);
            notifyDataSetChanged();
        }
    }

    private interface ValueCallBack {
        void onValue(double value);
    }

    private void inputNumber(String title, String old, boolean decimal, final ValueCallBack cb) {
        final EditText et = new EditText(mContext);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | (decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0));
        et.setText(old);
        new AlertDialog.Builder(mContext).setTitle("修改" + title).setView(et).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    try {
                        cb.onValue(Double.parseDouble(et.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的" + title);
                    }
                }).show();
    }

    public class Holder extends RcvHolder {
        CheckBox check;
        TextView name, price, count, less, plus, delete;

        public Holder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.cb_item_shopcart_select);
            name = itemView.findViewById(R.id.tv_item_shopcart_name);
            price = itemView.findViewById(R.id.tv_item_shopcart_price);
            count = itemView.findViewById(R.id.tv_item_shopcart_count);
            less = itemView.findViewById(R.id.tv_item_shopcart_less);
            plus = itemView.findViewById(R.id.tv_item_shopcart_plus);
            delete = itemView.findViewById(R.id.tv_item_shopcart_delete);
        }
    }
}
