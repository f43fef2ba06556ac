/*
 * Selection-list adapter that shows each BaseSelectBean as a row with a name and a radio button;
 * customer entries also get an address, a department and a colored grade badge. Selection state
 * lives in the beans: the radio listener and the row click both update a bean's selected flag,
 * tell the item click listener, then refresh every row. isMoreSelect switches between single
 * choice, where a new selection first clears all others, and multiple choice, where a row click
 * toggles only its own item. setAllSeclect sets every item at once.
 */
package com.gartanor.iseasoftco.framwork.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.RadioButtonSingleSeclet;

public class BaseSelectAdapter extends BaseEmptyRcvAdapter<BaseSelectBean, BaseSelectAdapter.MyHolder> {
    /**
     * Chooses single or multiple selection in both click handlers; it is set through isMoreSelect
     * and is false until then.
     */
    private boolean isCanMore;
    private boolean isCanMoreSelect;

    public BaseSelectAdapter(Context context) {
        super(context);

    }

    public void setCanMoreSelect(boolean canMore) {
        isCanMoreSelect = canMore;
    }

    @Override
    protected void bindView(MyHolder holder, final int position, final BaseSelectBean data) {
        holder.tvItemSelectcustomerName.setText(StringUtil.getSafeTxt(data.getName(), ""));
        if (data.getData() instanceof ClientBeanNew.ListBean) {
            ClientBeanNew.ListBean bean = (ClientBeanNew.ListBean) data.getData();
            if (bean != null) {

                // The address and department lines collapse when StringUtil.isNull reports their
                // text missing, so entries without them take less height.
                if (StringUtil.isNull(bean.getFAddress()))
                    holder.tvItemSelectcustomerAdress.setVisibility(View.GONE);
                else
                    holder.tvItemSelectcustomerAdress.setVisibility(View.VISIBLE);
                holder.tvItemSelectcustomerAdress.setText(
                        StringUtil.getSafeTxt(bean.getFAddress(), ""));
                if (StringUtil.isNull(bean.getFDeptFullName()))
                    holder.tv_item_depter.setVisibility(View.GONE);
                else {
                    holder.tv_item_depter.setVisibility(View.VISIBLE);
                }
                holder.tv_item_depter.setText(StringUtil.getSafeTxt(bean.getFDeptFullName()));

            }


        }
        holder.rbItemSelectcustomer.setSingleChecked(data.isSelct());
        holder.rbItemSelectcustomer.setSingleSelectListern(new RadioButtonSingleSeclet.OnSingleSelectListern() {
            @Override
            public void isSelect(boolean isSlect) {
                // A check in single mode first clears every item, so at most one stays selected;
                // an uncheck, or any change in multiple mode, touches only this item.
                if (isSlect && !isCanMore) {
                    //单选
                    for (BaseSelectBean selectBean : getDatas()) {
                        selectBean.setSelct(false);
                    }
                }
                data.setSelct(isSlect);
                if (getmOnItemClickLitener() != null) {
                    getmOnItemClickLitener().onItemClick(holder.itemView, position);
                }
                // A full refresh is needed so the radio buttons of other rows redraw to match the
                // cleared flags.
                notifyDataSetChanged();
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只能单选
                if (!isCanMore) {
                    for (BaseSelectBean selectBean : getDatas()) {
                        selectBean.setSelct(false);
                    }
                }
                if (isCanMore) {
                    //多选 点击item 切换选中状态
                    data.setSelct(!holder.rbItemSelectcustomer.isChecked());
                } else {
                    data.setSelct(true);
                }
                if (getmOnItemClickLitener() != null)
                    getmOnItemClickLitener().onItemClick(holder.itemView, position);
                notifyDataSetChanged();
            }
        });
        if (data.getData() instanceof ClientBeanNew.ListBean) {
            ClientBeanNew.ListBean clientB = (ClientBeanNew.ListBean) data.getData();
            String clientName = clientB.getFGradeName();
            // Badge text keeps at most two characters, so a four-character grade name shows only
            // its first two.
            if (StringUtil.isNotNull(clientName) && clientName.length() > 2) {
                clientName = clientName.substring(0, 2);
            }
            holder.mTvClientVipType.setText(StringUtil.isNotNull(clientName) ? clientName : "");
            holder.mTvClientVipType.setBackgroundResource(R.drawable.shape_text_circle_green_bg);
            // The background is mutated so the color set below changes only this badge and not
            // other views that share the drawable resource.
            GradientDrawable drawable = (GradientDrawable) holder.mTvClientVipType.getBackground().mutate();
            // The customer's color string is parsed, with StringUtil.getSafeTxt supplying #2a8cef
            // as the fallback; Color.parseColor throws on a string it cannot read.
            drawable.setColor(Color.parseColor(StringUtil.getSafeTxt(clientB.getFColor(),
                    "#2a8cef")));
            holder.mTvClientVipType.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the radio's space, so rows with and without a radio
            // stay aligned.
            if (clientB.isVisitRadio())
                holder.rbItemSelectcustomer.setVisibility(View.VISIBLE);
            else
                holder.rbItemSelectcustomer.setVisibility(View.INVISIBLE);

        } else {
            holder.mTvClientVipType.setVisibility(View.GONE);
        }
    }

    /**
     * 选中或全不选中
     */
    public void setAllSeclect(boolean isSelect) {
        // Selects or deselects every item in place and redraws all rows without calling the item
        // click listener.
        for (BaseSelectBean bean : getDatas()) {
            bean.setSelct(isSelect);
        }
        notifyDataSetChanged();
    }

    public void isMoreSelect(boolean isCanMore) {
        this.isCanMore = isCanMore;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_base_select;
    }

    /**
     * These fields are assigned by BaseSelectAdapter$MyHolder_ViewBinding, which looks up the
     * annotated ids in the row view.
     */
    class MyHolder extends RcvHolder {
        @BindView(R.id.tv_item_selectcustomer_name)
        TextView tvItemSelectcustomerName;
        @BindView(R.id.tv_item_selectcustomer_adress)
        TextView tvItemSelectcustomerAdress;
        @BindView(R.id.rb_item_selectcustomer)
        RadioButtonSingleSeclet rbItemSelectcustomer;
        @BindView(R.id.tv_client_vip_type)
        TextView mTvClientVipType;
        @BindView(R.id.tv_item_depter)
        TextView tv_item_depter;

        public MyHolder(View itemView) {
            super(itemView);

        }
    }
}
