package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 商品数量编辑: [-] 数量 [+]. 改数量时写回商品 (setConut) 并通知 OnShopCartClick;
 * 控制最大量时 (setContrlMax / setMaxGoodsMount) 不超过库存.
 */
public class ProductEditCountView extends LinearLayout {
    private final TextView tvMinus, tvAdd;
    private final EditText etCount;
    private ProductsBean goodsBean;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private boolean contrlMax;
    private boolean listMode = true;
    private boolean bigUnit;
    private int activityType;
    private int unitType = 1;
    private OnShopCartClick mOnShopCartClick;

    public ProductEditCountView(Context context) {
        this(context, null);
    }

    public ProductEditCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int w = (int) (32 * getResources().getDisplayMetrics().density);
        tvMinus = button("-");
        addView(tvMinus, new LayoutParams(w, w));
        etCount = new EditText(context);
        etCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCount.setGravity(Gravity.CENTER);
        etCount.setMinWidth(w * 2);
        etCount.setText("0");
        addView(etCount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvAdd = button("+");
        addView(tvAdd, new LayoutParams(w, w));
        tvMinus.setOnClickListener(v -> changeCount(count - 1));
        tvAdd.setOnClickListener(v -> changeCount(count + 1));
        etCount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                int c;
                try {
                    c = Integer.parseInt(etCount.getText().toString().trim());
                } catch (NumberFormatException e) {
                    c = 0;
                }
                if (c != count) changeCount(c);
            }
        });
    }

    private TextView button(String s) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(18);
        return tv;
    }

    private void changeCount(int newCount) {
        if (newCount < 0) newCount = 0;
        if (contrlMax && newCount > maxCount) {
            ToastUtils.showShort("超过最大可用数量:" + maxCount);
            newCount = maxCount;
        }
        boolean isChange = newCount != count;
        setCount(newCount);
        if (goodsBean != null && listMode) {
            goodsBean.setConut(newCount);
        }
        if (mOnShopCartClick != null && goodsBean != null) {
            mOnShopCartClick.onAddToShopCart(goodsBean, isChange);
        }
    }

    public void setGoodsBean(ProductsBean bean, int activityType) {
        this.goodsBean = bean;
        this.activityType = activityType;
        if (bean != null) setCount(bean.getConut());
    }

    public void setGoodsBean(ProductsBean bean, boolean listMode, int activityType, int unitType) {
        this.goodsBean = bean;
        this.listMode = listMode;
        this.activityType = activityType;
        this.unitType = unitType;
        setCount(0);
    }

    public ProductsBean getGoodsBean() {
        return goodsBean;
    }

    public void setCount(int count) {
        this.count = count;
        etCount.setText(String.valueOf(count));
        tvMinus.setEnabled(count > 0);
    }

    public int getCount() {
        return count;
    }

    /** 数量为 0 时只显示 [+] */
    public void checkPriceShow(int count) {
        tvMinus.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        etCount.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
    }

    public void showClassify(int activityType) {
        this.activityType = activityType;
        checkPriceShow(count);
    }

    public void setMaxGoodsMount(int max, int activityType) {
        this.maxCount = max;
        this.activityType = activityType;
    }

    public void setContrlMax(boolean contrlMax) {
        this.contrlMax = contrlMax;
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public void setBigUnit(boolean bigUnit) {
        this.bigUnit = bigUnit;
    }

    public boolean isBigUnit() {
        return bigUnit;
    }

    public int getUnitType() {
        return unitType;
    }

    public void setmOnShopCartClick(OnShopCartClick onShopCartClick) {
        mOnShopCartClick = onShopCartClick;
    }

    public interface OnShopCartClick {
        void onAddToShopCart(ProductsBean tempbean, boolean isChange);
    }
}
