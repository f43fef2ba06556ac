/*
 * Renders one product-type row of a dynamic form and opens a picker screen when the row is tapped.
 * onCreateViewHolder inflates the row once per holder, and onBindViewHolder fills the label, hint
 * and current choice on every bind. The current choice is read from the item's commit value,
 * stored there as a ProductsBean in JSON. This binder never writes a chosen product back. The row
 * shows a new product only after the item's commit value changes elsewhere and the row is bound
 * again.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 动态表格，产品类型
 */
public class TaskItemProductViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemProductViewBinder
        .ViewHolder> {
    /**
     * Set once at construction and used on every tap to build and start the picker Intent.
     */
    private Context mContext;



    public TaskItemProductViewBinder(Context context) {
        this.mContext = context;
    }

    @Override
    protected TaskItemProductViewBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_product, viewGroup, false);
        TaskItemProductViewBinder.ViewHolder holder = new TaskItemProductViewBinder.ViewHolder(root);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final TaskItemProductViewBinder.ViewHolder holder, final FItemDetailBean item) {
        // A required item, meaning FRequired is exactly "1", gets the shared red asterisk markup
        // prepended and is rendered as HTML. Any other value, null included, shows the plain
        // label.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String falbel = TaskItemTextViewBinder.notice+item.getFLabel();
            holder.itemRcvMultiProductName.setText(Html.fromHtml(falbel));
        } else {
            holder.itemRcvMultiProductName.setText(item.getFLabel());
        }
        holder.itemRcvMultiProductSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        if (StringUtil.isNotNull(item.getFCommitValue())) {
            // Only the product name is shown from the parsed bean, with an empty string as the
            // fallback. A commit value that is not valid JSON makes Gson throw here.
            ProductsBean resultproduct = GsonUtils.getGson().fromJson(item.getFCommitValue(), ProductsBean.class);
            if (resultproduct != null) {
                holder.itemRcvMultiProductSelectContent.setText(StringUtil.getSafeTxt(resultproduct.getFProductName(), ""));
            }
        } else {
            // The text is cleared explicitly because holders are recycled, and a product name from
            // a previously bound row would otherwise stay visible.
            holder.itemRcvMultiProductSelectContent.setText("");
        }
        // A new listener is set on each bind, so the tap always uses the item bound now and not
        // one captured by an earlier bind of this holder.
        holder.llItemRcvMultiProductSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CarSalesVehicleInventoryActivity.class);
                intent.putExtra("type", 4);//载入方式
                // The whole item goes into the Intent, so FItemDetailBean has to be Serializable
                // or Parcelable for this putExtra call to compile.
                intent.putExtra("item", item);//选择的item
                intent.putExtra("FParameter", item.getFParameter());//参数
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * The layout inflated in onCreateViewHolder must contain all three ids named below.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.item_rcv_multi_product_name)
        TextView itemRcvMultiProductName;
        @BindView(R.id.item_rcv_multi_product_select_content)
        TextView itemRcvMultiProductSelectContent;
        @BindView(R.id.ll_item_rcv_multi_product_select)
        LinearLayout llItemRcvMultiProductSelect;

        ViewHolder(View view) {
            super(view);
        }
    }

}
