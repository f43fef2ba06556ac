/*
 * Shows a list of ProductsBean items in a RecyclerView, using one row layout for every item, and
 * passes taps, long taps, selection toggles and cart-count changes to listeners set by the caller.
 * onBindViewHolder fills the name, prices, image and code from the bean. Then activityType, set
 * through setActivityType, decides how the stock and price area looks: type 1 shows vehicle and
 * warehouse stock, type 2 leaves it alone, and other types show the default SKU's stock text. The
 * item list is the caller's own list, not a copy, and count changes from a row's
 * ProductEditCountView are written back into its beans. isCanSelect must be set before holders are
 * created.
 */
package com.gartanor.iseasoftco.app.work.buy.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.SinglePhotoShowActivity;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ProductEditCountView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class IndexProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Offset added to the adapter position before the list is read; at 0, the adapter position and
     * the list index are the same.
     */
    private final int HEADER_CONUNT = 0;

    private final boolean isShowSaleCount = false;
    private final boolean isShowSmall = false;

    private final Context mContext;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives; the constructor and setDatas
     * store the caller's list reference itself.
     */
    private List<ProductsBean> datas = new ArrayList<>();

    /**
     * Chooses branches in onBindViewHolder: 1, 2 and 6 have their own handling, and 2, 5, 6, 7 and
     * 8 leave the cost area's visibility unchanged.
     */
    private int activityType;
    /**
     * Each NormalHolder constructor reads this once to show or hide the select icon, while every
     * bind reads it to attach the toggle, so it should be set before rows are created.
     */
    private boolean isCanSelect;

    public IndexProductListAdapter(Context context) {
        this.mContext = context;
    }

    public IndexProductListAdapter(Context context, List<ProductsBean> datas) {
        this(context);
        this.datas = datas;
    }

    public void setCanSelect(boolean canSelect) {
        isCanSelect = canSelect;
    }

    public List<ProductsBean> getDatas() {
        return datas;
    }

    /**
     * Swaps in the caller's list and redraws every row; later edits to that list need another
     * notify call to appear.
     */
    public void setDatas(List<ProductsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing when pos is outside the list, for example pos 5 in a 3-item
     * list, after printing the stack trace.
     */
    public ProductsBean getItemData(int pos) {
        ProductsBean obj = null;
        try {
            obj = datas.get(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used; every row inflates the same layout.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index_prodect_list_small, parent, false);
        NormalHolder holder = new NormalHolder(rootView);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        NormalHolder normalHolder = (NormalHolder) holder;
        // With HEADER_CONUNT at 0 this equals position, and it is the index the click listeners
        // report.
        final int realPostion = position + HEADER_CONUNT;

        ProductsBean data = getItemData(realPostion);
        if (data != null) {
            normalHolder.tvItemGoodsName.setText(StringUtil.isNotNull(data.getFProductName()) ? data.getFProductName() : "");

            String price_txt = StringUtil.isNotNull(data.getFSalePrice()) ? data.getFSalePrice() : "";
            // For type 1 the price view is filled later with stock text instead of the sale price.
            if (activityType != 1) {
                normalHolder.tvItemGoodsPrice.setText(price_txt);
            }


            normalHolder.tv_item_goods_marketprice.setVisibility(View.VISIBLE);
            // setPaintFlags replaces all of the view's paint flags with strike-through alone.
            normalHolder.tv_item_goods_marketprice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            normalHolder.tv_item_goods_marketprice.setText("￥" + StringUtil.getSafeTxt(data.getFMarketPrice()));
            normalHolder.ll_item_goods_saleCounts.setVisibility(View.GONE);
            normalHolder.item_goods_view_bottom.setVisibility(View.GONE);
            // Loads the thumbnail URL or path, falling back to ic_no_pic.
            PhotoHelper.getInstance().loadUrlOrPath(mContext, data.getFThumbnailUrl310(), normalHolder.ivItemGoodsImg, R.drawable.ic_no_pic);
            // Tapping the image opens the thumbnail on its own screen, titled with the product
            // name.
            normalHolder.ivItemGoodsImg.setOnClickListener(v -> {
                SinglePhotoShowActivity.start(mContext, data.getFThumbnailUrl310(), data.getFProductName(), false);
            });

            normalHolder.gvItemGoodsTag.setVisibility(View.GONE);


        }

        if (activityType == 1) {
            normalHolder.viewGoodsCount.setVisibility(View.VISIBLE);
        } else {
            normalHolder.viewGoodsCount.setVisibility(View.VISIBLE);
        }

        // Type 6 marks the bean as having SKUs and resets its count to 0 on every bind, before the
        // count view reads the bean.
        if (activityType == 6) {
            data.setHasSku("true");
            data.setConut(0);
        }
        normalHolder.viewGoodsCount.setGoodsBean(data, activityType);
        // Cart changes reach the caller first; the local write-back below runs only when
        // mOnItemClickLitener is set.
        normalHolder.viewGoodsCount.setmOnShopCartClick(new ProductEditCountView.OnShopCartClick() {
            @Override
            public void onAddToShopCart(ProductsBean tempbean, boolean isChange) {

                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onAddToShopCart(tempbean, isChange);
                    // When the change is for this row's product, only this row's count view is
                    // updated, with no full redraw.
                    if (data.getFProductCode().equals(tempbean.getFProductCode())) {
                        data.setConut(tempbean.getConut());
                        normalHolder.viewGoodsCount.setCount(data.getConut());
                        normalHolder.viewGoodsCount.checkPriceShow(data.getConut());
                    } else {
                        // Otherwise each bean with the changed product code is updated: for
                        // example, a count of 3 sets cartnum to "3" and count to 3, followed by a
                        // redraw of all rows.
                        for (int i = 0; i < getDatas().size(); i++) {
                            ProductsBean bean = getDatas().get(i);
                            if (bean.getFProductCode().equals(tempbean.getFProductCode())) {//货号一样,获取新的数据更新
                                bean.setCartnum("" + tempbean.getConut());
                                bean.setConut(tempbean.getConut());
                                notifyDataSetChanged();
                            }

                        }
                    }
                }

            }
        });

        //填充各个类型的数据
        switch (activityType) {
            case 1:
                if (StringUtil.isNotNull(data.getSkus())) {
                    List<GoodsDetailBean.SkusBean> skus = new ArrayList<>();
                    Type skusType = new TypeToken<ArrayList<GoodsDetailBean.SkusBean>>() {
                    }.getType();
                    // Sums stock across the SKUs, truncating each value to an int and treating a
                    // missing value as "0". For example, "2.7" and "5" give 2 + 5 = 7. If adding a
                    // value would drop the total below 0, the total resets to 0 instead, so 2
                    // followed by "-5" gives 0.
                    int totalCar = 0;
                    try {
                        skus = GsonUtils.getGson().fromJson(data.getSkus(), skusType);
                        for (GoodsDetailBean.SkusBean skuBean : skus) {
                            if (totalCar + (int) Double.parseDouble(StringUtil.getSafeTxt(skuBean.getFStock(), "0")) < 0) {
                                totalCar = 0;
                            } else {
                                totalCar += (int) Double.parseDouble(StringUtil.getSafeTxt(skuBean.getFStock(), "0"));
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    normalHolder.tv_goods_small_store_splist.setVisibility(View.GONE);
                    normalHolder.tv_item_goods_price_unit.setVisibility(View.GONE);
                    normalHolder.tvItemGoodsPrice.setTextSize(12);
                    normalHolder.tvItemGoodsPrice.setText(String.format("车载库存：%s%s\n仓库库存：%s%s",
                            StringUtil.getSafeTxt(totalCar + "", ""),
                            StringUtil.getSafeTxt(data.getFUnit(), ""),
                            StringUtil.getSafeTxt(data.getFQtyAvailable() + "", ""),
                            StringUtil.getSafeTxt(data.getFUnit(), "")));
                }
                // Because this runs after the block above, its text is what type-1 rows show. For
                // example, a vehicle quantity of "12.0" is shown as 12, followed by the unit.
                normalHolder.tv_goods_small_store_splist.setVisibility(View.GONE);
                normalHolder.tv_item_goods_price_unit.setVisibility(View.GONE);
                normalHolder.tvItemGoodsPrice.setTextSize(12);
                normalHolder.tvItemGoodsPrice.setText(String.format("车载库存：%s%s\n仓库库存：%s%s",
                        (int) Double.parseDouble(StringUtil.getSafeTxt(data.getFCarQtyAvailable() + "", "0")),
                        StringUtil.getSafeTxt(data.getFUnit(), ""),
                        StringUtil.getSafeTxt(data.getFQtyAvailable() + "", ""),
                        StringUtil.getSafeTxt(data.getFUnit(), "")));
                break;

            case 2:
                break;

            default://默认显示库存
                // Parse failure or a missing default SKU leaves both stock views untouched, so a
                // recycled row keeps what it showed before.
                if (StringUtil.isNotNull(data.getDefaultSku())) {
                    GoodsDetailBean.SkusBean defaultSku = null;
                    try {
                        defaultSku = GsonUtils.getGson().fromJson(data.getDefaultSku(), GoodsDetailBean.SkusBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    if (defaultSku != null) {
                        // The split view is shown only when the stock text is non-empty.
                        if (StringUtil.isNull(defaultSku.getFStockShowText())) {
                            normalHolder.tv_goods_small_store_splist.setVisibility(View.GONE);
                        } else {
                            normalHolder.tv_goods_small_store_splist.setVisibility(View.VISIBLE);
                        }

                        normalHolder.tv_goods_small_store.setText(StringUtil.getSafeTxt(defaultSku.getFStockShowText()));
                    }
                }
                break;
        }


        // A tap reports the position captured at bind time, then asks the count view to show its
        // classify UI for the current activityType.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = realPostion;
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
                normalHolder.viewGoodsCount.showClassify(activityType);
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                int pos = realPostion;
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                }
                // Returning true consumes the long press, so a normal click is not also delivered.
                return true;
            }
        });

        //单位
        if (!StringUtil.isNull(data.getFUnit())) {
            String caculator = "" + data.getFUnit();
        }
        //编码显示
        if (StringUtil.isNotNull(data.getFBarCode())) {
            normalHolder.view_goods_small_num.setText(String.format("条码:%s", StringUtil.getSafeTxt(data.getFBarCode(), "暂无条码")));
        } else {
            normalHolder.view_goods_small_num.setText(String.format("编码:%s", StringUtil.getSafeTxt(data.getFProductCode(), "暂无编码")));
        }


        switch (activityType) {
            case 6:
            case 5:
            case 2:
            case 7:
            case 8:
                break;
            // Other types show the cost area when the normal-price authority allows it; INVISIBLE
            // hides it but keeps its space, so the row height stays the same.
            default:
                if (AuthorityKeyUtils.isOrder_NormalPriceShow()) {
                    normalHolder.ll_amount_cost.setVisibility(View.VISIBLE);
                } else {
                    normalHolder.ll_amount_cost.setVisibility(View.INVISIBLE);
                }
                break;
        }

        if (isCanSelect) {
            // Toggles the bean's flag and rebinds only this row, which redraws the icon, then
            // reports the icon, the position and the bean to the select listener when one is set.
            normalHolder.iv_shopcart_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    data.setSelect(!data.isSelect());
                    notifyItemChanged(position);
                    if (mOnSelectChange != null) {
                        mOnSelectChange.onChange(normalHolder.iv_shopcart_select, position, data);
                    }

                }
            });

            // Set on every bind because holders are recycled and may still show another item's
            // state.
            if (data.isSelect()) {
                normalHolder.iv_shopcart_select.setImageResource(R.drawable.ic_rb_blue_selected);
            } else {
                normalHolder.iv_shopcart_select.setImageResource(R.drawable.ic_rb_blue_unselect);
            }
        }
    }

    @Override
    public int getItemCount() {
        // HEADER_CONUNT is not added here; the count is exactly the list size.
        return datas.size();
    }

    @Override
    public void onClick(View v) {
        //NOtThing
        switch (v.getId()) {

        }
    }


    class NormalHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_goods_img)
        ImageView ivItemGoodsImg;
        @BindView(R.id.tv_item_goods_name)
        TextView tvItemGoodsName;
        @BindView(R.id.gv_item_goods_tag)
        GridView gvItemGoodsTag;
        @BindView(R.id.tv_item_goods_price)
        TextView tvItemGoodsPrice;
        @BindView(R.id.tv_item_goods_marketprice)
        TextView tv_item_goods_marketprice;
        @BindView(R.id.tv_item_goods_price_unit)
        TextView tv_item_goods_price_unit;
        @BindView(R.id.tv_item_goods_saleCounts)
        TextView tv_item_goods_saleCounts;
        @BindView(R.id.ll_item_goods_saleCounts)
        LinearLayout ll_item_goods_saleCounts;
        @BindView(R.id.view_goods_count)
        ProductEditCountView viewGoodsCount;
        @BindView(R.id.view_goods_small_num)
        TextView view_goods_small_num;
        @BindView(R.id.tv_goods_small_store)
        TextView tv_goods_small_store;
        @BindView(R.id.tv_goods_small_store_splist)
        TextView tv_goods_small_store_splist;
        @BindView(R.id.item_goods_view_bottom)
        View item_goods_view_bottom;
        @BindView(R.id.ll_amount_cost)
        LinearLayout ll_amount_cost;
        @BindView(R.id.iv_shopcart_select)
        ImageView iv_shopcart_select;


        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            if (isCanSelect) {
                iv_shopcart_select.setVisibility(View.VISIBLE);
            } else {
                iv_shopcart_select.setVisibility(View.GONE);
            }
        }
    }

    public onSelectChange getmOnSelectChange() {
        return mOnSelectChange;
    }

    public void setmOnSelectChange(onSelectChange mOnSelectChange) {
        this.mOnSelectChange = mOnSelectChange;
    }

    /**
     * Optional; when null, selection still toggles and redraws, but nobody is told.
     */
    private onSelectChange mOnSelectChange;

    public interface onSelectChange {
        void onChange(View view, int position, ProductsBean bean);
    }

    /**
     * Optional; when null, taps still open the classify UI, but cart changes are neither forwarded
     * nor written back to the list.
     */
    private OnItemClickListener mOnItemClickLitener;

    public void setmOnItemClickLitener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onAddToShopCart(ProductsBean bean, boolean isChange);
    }


    /**
     * Applies from the next bind; rows already on screen keep their look until they are rebound or
     * setDatas is called.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
