/*
 * Adapter for the product lines of an order being shipped. Each row shows the name, spec, unit
 * price, line total, ordered and already-sent quantities with unit conversion, the code, barcode
 * and batch, and a count the user sets for this shipment. That count is held both in each
 * OrderShopBean's count field and in the on-screen text. The minus and plus buttons change both
 * directly and are capped by the bean's waitCount. Tapping the count opens a BottomNumberDialog;
 * its result is checked against waitCount and then reported to the registered OnBtnClickLister
 * together with the full data list.
 */
package com.gartanor.iseasoftco.app.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.SinglePhotoShowActivity;
import com.gartanor.iseasoftco.app.order.model.OrderIdDetailBean;
import com.gartanor.iseasoftco.app.work.buy.UnitConvUtils;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.dialog.number.BottomNumberDialog;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.List;

/**
 * 功能：发货 列表订单商品适配器
 */
public class OrderDeliveryAdapter extends BaseEmptyRcvAdapter<OrderIdDetailBean.OrderShopBean, OrderDeliveryAdapter.Holder> {

    private String lastContent = "";

    /**
     * May be null. It is invoked only from the number-dialog path; the plus and minus buttons
     * never call it.
     */
    OnBtnClickLister onBtnClickLister;

    public OrderDeliveryAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(Holder holder, int position, OrderIdDetailBean.OrderShopBean data) {
        holder.mTvItemBuyShopName.setText(StringUtil.isNotNull(data.getFItemDescription()) ? "" + data.getFItemDescription() : "");
        holder.mTvItemBuyShopContent.setText(StringUtil.isNotNull(data.getFSKUContent()) ? "" + data.getFSKUContent() : "规格:");
        holder.mTvItemBuyShopSigleUnit.setText("￥" + StringUtil.getFmtRetainTowMicrometer(data.getFItemAdjustedPrice()+""));
        // The price string must parse as a float, or parseFloat throws and the row binding aborts.
        // For example, price "12.5" and quantity 3 give 37.5, which is formatted before the
        // currency sign is prepended.
        holder.mTvItemBuyShopAllCost.setText("￥" + StringUtil.getFmtRetainTowMicrometer(Float.parseFloat(data.getFItemAdjustedPrice())*data.getFQuantity()+""));
        holder.tv_item_buy_shop_all_costtitle.setText("金额:");
        PhotoHelper.getInstance().loadUrlOrPath(mContext, data.getFThumbnailUrl(), holder.mIvItemBuyShopImage, R.drawable.ic_no_pic);
        // The bean is round-tripped through Gson JSON into a ProductsBean so that UnitConvUtils
        // can work on it. Only fields whose JSON names match carry over.
        String jsonContent = GsonUtils.getGson().toJson(data);
        ProductsBean productsBean = GsonUtils.getGson().fromJson(jsonContent, ProductsBean.class);
        // Sets the converted bean's count to the ordered quantity, so the first unit string
        // describes the order rather than the shipment.
        productsBean.setConut(data.getFQuantity());
        String unit = "订货: " + data.getFQuantity() + StringUtil.getSafeTxt(data.getFUnit()) + UnitConvUtils.getUnitStr(productsBean, 0);
        // The sent quantity falls back to "0" text and is truncated to int for the unit
        // conversion.
        unit += ",  已发货: " + StringUtil.getSafeTxt("" + data.getFSendGoodsNum(), "0") + StringUtil.getSafeTxt(data.getFUnit()) + UnitConvUtils.getUnitStr((int) data.getFSendGoodsNum(), productsBean, 0);
        holder.mTvItemBuyShopCount.setText(unit);
        holder.tvItemBuyShopId.setText(String.format("编码: %s", StringUtil.getSafeTxt(data.getFProductCode(), "")));
        // When there is no barcode, this line falls back to the product code, so the code can
        // appear twice in the row.
        if (StringUtil.isNotNull(data.getFBarCode())) {
            holder.tv_item_buy_barcode.setText(String.format("条码: %s", StringUtil.getSafeTxt(data.getFBarCode(), "暂无条码")));
        } else {
            holder.tv_item_buy_barcode.setText(String.format("编码: %s", StringUtil.getSafeTxt(data.getFProductCode(), "暂无编码")));
        }
        if (StringUtil.isNotNull(data.getFBatch())) {
            holder.tv_item_buy_shop_batch.setVisibility(View.VISIBLE);
            holder.tv_item_buy_shop_batch.setText(String.format("批号: %s", StringUtil.getSafeTxt(data.getFBatch(), "暂无批次")));
        } else {
            holder.tv_item_buy_shop_batch.setVisibility(View.GONE);
        }
        holder.mIvItemBuyShopImage.setOnClickListener(view -> {
            SinglePhotoShowActivity.start(mContext, data.getFThumbnailUrl(), data.getFItemDescription(), false);
        });

        // Hides the whole minus-and-count group when nothing remains to ship. The plus button is
        // not inside this group.
        if (data.getWaitCount() == 0) { //发货的数量为0 不可进行编辑
            holder.ll_getgoods_goodlist_less.setVisibility(View.GONE);
        } else {
            holder.ll_getgoods_goodlist_less.setVisibility(View.VISIBLE);
        }

        holder.tvGetgoodsGoodlistLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lessMount(holder, data);
            }
        });

        holder.ivGetgoodsGoodlistPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMount(holder, data);
            }
        });

        // Rows are recycled, so the text is reset from the bean on every bind and never carried
        // over from another item.
        holder.etGetgoodsGoodlistMount.setText(StringUtil.getSafeTxt(data.getCount() + ""));

        holder.etGetgoodsGoodlistMount.setOnClickListener(v -> {
            BottomNumberDialog dialog = new BottomNumberDialog(mContext);
            dialog.setOnDialogNumberClickListener(new BottomNumberDialog.OnDialogNumberClickListener() {
                @Override
                public void onSuccess(String content) {
                    // 判断是否超过最大允许 范围
                    if (StringUtil.isNotNull(content)) {
                        // Both values start at 1 and max is assigned only after a successful
                        // parse. Non-numeric input such as "abc" therefore leaves number 1 and max
                        // 1, which stores a count of 1.
                        int max = 1;
                        int number = 1;
                        try {
                            number = Integer.parseInt(content.toString());
                            max = (int) data.getWaitCount();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // A waitCount of 0 gives max 0, which skips the cap entirely. For example,
                        // with waitCount 3, input "5" shows a warning and resets the count to 1
                        // only once the dialog is confirmed.
                        if (max > 0 && number > max) {  //最大值为0  不限制
                            DialogWithYesOrNoUtils.getInstance().showSingleBtnDialog(mContext, "警告", String.format("超过最大允许数量:%s,自动清空原数量", max), isConfirm -> {
                                if (isConfirm) {
                                    holder.etGetgoodsGoodlistMount.setText("1");  //默认设置为1
                                    data.setCount(1);
                                }
                            });
                        } else {
                            if (number >= 0) {
                                data.setCount(number);
                            } else {
                                ToastUtils.showShort("商品数量过小");
                                holder.etGetgoodsGoodlistMount.setText("0");
                            }
                        }
                        // The listener and the text refresh below run right away, before the
                        // warning dialog is answered, so they see the count as it was before any
                        // reset.
                        if (onBtnClickLister != null)
                            onBtnClickLister.onChangeCount(getDatas());
                        // Overwrites whatever text was set above with the bean's stored count, so
                        // the display always ends matching the bean.
                        holder.etGetgoodsGoodlistMount.setText(data.getCount() + "");
                    }
                }

                @Override
                public void onNumberReturn(String number) {

                }
            });
            dialog.show();
        });
    }

    /**
     * @param holder 进行减法显示  可见
     */
    private void lessMount(Holder holder, OrderIdDetailBean.OrderShopBean data) {
        // Reads the current count from the displayed text rather than the bean. If that text is
        // not an integer, the exception is caught and nothing changes.
        try {
            int amount = Integer.parseInt(holder.etGetgoodsGoodlistMount.getText().toString());
            if (amount < 0) {
                ToastUtils.showShort("商品数量过小！");
            } else {
                // Decrements only above zero, so 3 becomes 2 while 0 stays 0.
                if (amount > 0) {
                    amount--;
                }
                if (amount < 0) {
                    ToastUtils.showShort("商品数量过小！");
                    return;
                }
            }

            holder.etGetgoodsGoodlistMount.setText(amount + "");
            data.setCount(amount);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    /**
     * @param holder 进行加法显示  可见
     */
    private void addMount(Holder holder, OrderIdDetailBean.OrderShopBean data) {
        // Also parses the displayed text; non-numeric text is caught and leaves the count
        // unchanged.
        try {
            int amount = Integer.parseInt(holder.etGetgoodsGoodlistMount.getText().toString());

            // Keeps amount++ from wrapping around to a negative number.
            if (amount >= Integer.MAX_VALUE) {
                ToastUtils.showShort("商品数量过大！");
            } else {
                amount++;
                // Unlike the dialog, a waitCount of 0 is not treated as unlimited here, so plus is
                // always rejected. For example, with waitCount 5 and 5 shown, 6 exceeds the cap
                // and the count stays at 5.
                int max = (int) data.getWaitCount();
                if (amount > max) { //超过最大值
                    ToastUtils.showShort(String.format("超过最大允许数量:%s", max));
                    return;
                }
            }
            holder.etGetgoodsGoodlistMount.setText(amount + "");
            data.setCount(amount);
        } catch (Exception pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnBtnClickLister(OnBtnClickLister onBtnClickLister) {
        this.onBtnClickLister = onBtnClickLister;
    }

    /**
     * Fields are package-visible so the generated binding class can assign them by resource ID.
     */
    class Holder extends RcvHolder {
        @BindView(R.id.iv_item_buy_shop_image)
        ImageView mIvItemBuyShopImage;
        @BindView(R.id.tv_item_buy_shop_name)
        TextView mTvItemBuyShopName;
        @BindView(R.id.tv_item_buy_shop_content)
        TextView mTvItemBuyShopContent;
        @BindView(R.id.tv_item_buy_shop_count)
        TextView mTvItemBuyShopCount;
        @BindView(R.id.tv_item_buy_shop_sigle_unit)
        TextView mTvItemBuyShopSigleUnit;
        @BindView(R.id.tv_item_buy_shop_all_cost)
        TextView mTvItemBuyShopAllCost;
        @BindView(R.id.tv_item_buy_shop_id)
        TextView tvItemBuyShopId;
        @BindView(R.id.tv_item_buy_barcode)
        TextView tv_item_buy_barcode;
        @BindView(R.id.tv_item_buy_shop_batch)
        TextView tv_item_buy_shop_batch;
        @BindView(R.id.tv_item_buy_shop_all_costtitle)  //金额: 汉字部分
        TextView tv_item_buy_shop_all_costtitle;
        @BindView(R.id.ll_amount_cost)
        LinearLayout ll_amount_cost;

        @BindView(R.id.tv_getgoods_goodlist_less)
        ImageView tvGetgoodsGoodlistLess;

        @BindView(R.id.tv_getgoods_goodlist_mount)
        TextView etGetgoodsGoodlistMount;

        @BindView(R.id.iv_getgoods_goodlist_plus)
        ImageView ivGetgoodsGoodlistPlus;

        @BindView(R.id.ll_getgoods_goodlist_less)
        LinearLayout ll_getgoods_goodlist_less;  //减号及数量输入框

        public Holder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Row layout for each item; it must contain every ID that the Holder binding looks up, or
     * binding throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_order_delivery_shop;
    }

    /**
     * onChangeCount receives the adapter's whole data list, not just the changed item, so the
     * receiver can re-read every count.
     */
    public interface OnBtnClickLister {
        void onChangeCount(List<OrderIdDetailBean.OrderShopBean> shopBeans); //修改了数量后的回调
    }
}
