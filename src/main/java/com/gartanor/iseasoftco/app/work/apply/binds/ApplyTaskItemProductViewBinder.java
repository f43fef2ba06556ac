/*
 * Renders a product-picker field of an apply form and writes the chosen product back into the
 * field's data. Binding shows the label, the hint and the current value. For editable fields,
 * tapping the row opens CarSalesVehicleInventoryActivity with this binder's uuid. The result comes
 * back as a sticky RemovePhotoListBean on EventBus. The handler accepts only events that carry the
 * same uuid and writes into the holder and item remembered by the last click. The binder stays
 * registered while at least one of its rows is attached.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.CarSalesVehicleInventoryActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.UUID;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyTaskItemProductViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemProductViewBinder.ViewHolder> {
    private Context mContext;
    /**
     * Holder and item of the row whose picker was opened last. Both are null until the first
     * click, and all product rows of this binder share them.
     */
    private ViewHolder mHolder;
    private ApplyBean.FItemBean mitem;
    /**
     * One id per binder instance, so every product row bound here sends and expects the same uuid.
     * mHolder and mitem decide which row a result belongs to.
     */
    private String uuid = UUID.randomUUID().toString();
    /**
     * Number of this binder's holders that are attached right now; it decides when to register and
     * unregister with EventBus.
     */
    private int mAttachedCount;

    public ApplyTaskItemProductViewBinder(Context context) {
        this.mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_product, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull ApplyBean.FItemBean item) {
        //是否必填
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String notice = ApplyTaskItemTextViewBinder.notice + item.getFLabel();
            viewHolder.itemRcvMultiProductName.setText(Html.fromHtml(notice));
        } else {
            viewHolder.itemRcvMultiProductName.setText(item.getFLabel());
        }
        //提示
        viewHolder.itemRcvMultiProductSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        //反填
        if (StringUtil.isNotNull(item.getFCommitValue())) {
            viewHolder.itemRcvMultiProductSelectContent.setText(StringUtil.getSafeTxt(item.getFValues(), ""));
        } else {
            item.setFCommitValue(item.getFValue());
            viewHolder.itemRcvMultiProductSelectContent.setText(StringUtil.getOntToTowTxt(item.getFValues(), "[]", ""));
        }
        //是否是编辑状态
        if (item.getFIsEdit() == 1) {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
            viewHolder.llItemRcvMultiProductSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the holder and item of the field that opened the picker are kept. The
                    // event handler writes into these two.
                    mHolder = viewHolder;
                    mitem = item;
                    Intent intent = new Intent(mContext, CarSalesVehicleInventoryActivity.class);
                    intent.putExtra("type", 4);
                    intent.putExtra("item", item);
                    intent.putExtra("uuid", uuid);
                    intent.putExtra("FParameter", item.getFParameter());
                    mContext.startActivity(intent);
                }
            });
        } else {
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.llItemRcvMultiProductSelect.setOnClickListener(null);
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAttachedCount++;
        // This runs for every attached holder. EventBus throws when a subscriber that is already
        // registered registers again, and the catch swallows that, so the binder ends up
        // registered once. Because the subscription is sticky, a pending result is delivered at
        // the moment of registration.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Unregisters only when the last attached holder detaches. For example, with three rows
        // attached, the first two detaches return here and the third unregisters.
        if (--mAttachedCount > 0) {
            return;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(RemovePhotoListBean listBeans) {
        // No field has opened the picker yet, so there is nowhere to put the result.
        if (mHolder == null || mitem == null) {
            return;
        }
        // Events from other pickers carry a different uuid and are left alone. The matching sticky
        // event is removed so it is not delivered again on the next registration.
        if (listBeans.getmUUID().equals(uuid)) {
            EventBus.getDefault().removeStickyEvent(listBeans);
            Object contacts = listBeans.getObject();
            // Only a ProductsBean result is applied: the product id, turned into a string, becomes
            // the committed value and the product name becomes the display value.
            if (contacts != null && contacts instanceof ProductsBean) {
                String name = "";
                String id;
                ProductsBean bean = (ProductsBean) contacts;
                name = bean.getFProductName();
                id = "" + bean.getFProductId();
                mHolder.itemRcvMultiProductSelectContent.setText(StringUtil.getSafeTxt(name));
                //回显id
                mitem.setFCommitValue(id);
                mitem.setFValues(name);
            }
        }
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_product_name)
        TextView itemRcvMultiProductName;
        @BindView(R.id.ll_item_rcv_multi_product_select)
        LinearLayout llItemRcvMultiProductSelect;
        @BindView(R.id.item_rcv_multi_product_select_content)
        TextView itemRcvMultiProductSelectContent;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
