/*
 * Binds one date field of a task form to a row: a label, marked when the field is required, and a
 * TextView showing the item's FCommitValue. Tapping the value sets up the shared PickViewUtils2
 * instance with a yyyy-MM-dd pattern and registers a listener. That listener writes the picked
 * date to the TextView and back into the item, so the FItemDetailBean holds the chosen value.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils2;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class TaskItemDateViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemDateViewBinder.ViewHolder> {
    /**
     * Handed to PickViewUtils2 along with each date listener.
     */
    private Context mContext;

    public TaskItemDateViewBinder(Context context) {
        mContext = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_date, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(final ViewHolder holder, final FItemDetailBean item) {
        // Only an FRequired of exactly "1" counts as required; the notice prefix plus label is
        // parsed as HTML, while other rows get the plain label.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String string = TaskItemTextViewBinder.notice + item.getFLabel();
            holder.itemRcvMultiDateName.setText(Html.fromHtml(string));
        } else {
            holder.itemRcvMultiDateName.setText(item.getFLabel());
        }
        holder.itemRcvMultiDateSelectContent.setText(item.getFCommitValue());
        holder.itemRcvMultiDateSelectContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PickViewUtils2 is one shared instance, so each tap replaces the show type and
                // listener left by any earlier tap, even from another row.
                PickViewUtils2.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
                PickViewUtils2.getInstance().setOnSelectDateListener(new PickViewUtils2.OnSelectDateListener() {
                    @Override
                    public void select(String date, View v) {
                        // holder and item are the ones captured at bind time, so the date lands on
                        // the row that was tapped.
                        holder.itemRcvMultiDateSelectContent.setText(date);
                        item.setFCommitValue(date);
                    }
                }, mContext);
            }
        });
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_date_name)
        TextView itemRcvMultiDateName;
        @BindView(R.id.item_rcv_multi_date_select_content)
        TextView itemRcvMultiDateSelectContent;
        @BindView(R.id.ll_item_rcv_multi_date_select)
        LinearLayout llItemRcvMultiDateSelect;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
