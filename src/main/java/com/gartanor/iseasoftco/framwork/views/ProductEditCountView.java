package com.gartanor.iseasoftco.framwork.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.skuDialog.BottomProductDialog;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;
import com.google.gson.Gson;

/**
 * 商品数量编辑: [-] 数量 [+]. 改数量时写回商品 (setConut) 并通知 OnShopCartClick;
 * 控制最大量时 (setContrlMax / setMaxGoodsMount) 不超过库存; 点商品行时 (showClassify) 弹出选规格的商品框.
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

    /**
     * 选规格: 弹出商品框 (BottomProductDialog: 单位、批次、数量), 确认后把选好的商品 (数量、单价、批次)
     * 交给 OnShopCartClick. 未指定费用类型的商品按销售 ("1") 计价
     */
    public void showClassify(int activityType) {
        this.activityType = activityType;
        checkPriceShow(count);
        if (goodsBean == null) return;
        Gson gson = GsonUtils.getGson();
        ProductsBean temp = gson.fromJson(gson.toJson(goodsBean), ProductsBean.class);
        temp.setCostTypeId(StringUtil.getSafeTxt(temp.getCostTypeId(), "1"));
        GoodsDetailBean detail = new GoodsDetailBean();
        detail.setPid(temp.getFProductId());
        detail.setName(temp.getFProductName());
        detail.setPrice(temp.getFSalePrice());
        detail.setMarketprice(temp.getFMarketPrice());
        detail.setUnit(temp.getFUnit());
        detail.setPic(temp.getFThumbnailUrl310());
        detail.setMinnum(temp.getMinnum());
        detail.setPurchaserate(Math.max(1, temp.getPurchaserate()));
        detail.setCartnum(temp.getCartnum());
        detail.setHasSku(temp.getHasSku());
        detail.setFProductCode(temp.getFProductCode());
        detail.setFBarCode(temp.getFBarCode());
        detail.setFSpec(temp.getFSpec());
        detail.setFSmallUnit(temp.getFSmallUnit());
        detail.setFSmallUnit2(temp.getFSmallUnit2());
        detail.setFConvNum(temp.getFConvNum());
        detail.setFConvNum2(temp.getFConvNum2());
        detail.setFQtyAvailable(String.valueOf(temp.getFQtyAvailable()));
        detail.setFCarQtyAvailable(temp.getFCarQtyAvailable());
        detail.setFSellTax(temp.getFSellTax());
        detail.setBatchList(temp.getBatchList());
        detail.setDefaultSku(gson.fromJson(temp.getDefaultSku(), GoodsDetailBean.SkusBean.class));
        detail.setGoneGiftUI(temp.isGoneGiftUI());
        detail.setCostTypeId(temp.getCostTypeId());
        detail.setTempPrductsBean(temp);
        BottomProductDialog dialog = new BottomProductDialog(getContext(), detail, activityType);
        dialog.setOnSkuDialogListener(result -> {
            if (mOnShopCartClick != null) mOnShopCartClick.onAddToShopCart(result, true);
        });
        dialog.show();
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
