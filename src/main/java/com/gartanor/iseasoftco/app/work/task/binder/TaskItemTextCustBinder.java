/*
 * Renders a customer-choice row. It shows the customer's real name decoded from the item's commit
 * value and, when the item is editable, opens TaskCustSelectActivity with the item on tap. The
 * commit value is expected to hold a ClientBeanNew.ListBean as JSON, and an empty commit value
 * clears the shown text. The picked customer is not stored here. The row reflects a new choice
 * only once the commit value is updated elsewhere and the row is bound again.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.task.TaskCustSelectActivity;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 新建模块，客户选择
 */
public class TaskItemTextCustBinder extends ItemViewBinder<FItemDetailBean, TaskItemTextCustBinder
        .ViewHolder> {
    /**
     * Set at construction and used on tap to start the customer picker.
     */
    private Context mContext;

    public TaskItemTextCustBinder(Context context) {
        this.mContext = context;
    }

    @Override
    protected TaskItemTextCustBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_cust, viewGroup, false);
        TaskItemTextCustBinder.ViewHolder holder = new TaskItemTextCustBinder.ViewHolder(root);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final TaskItemTextCustBinder.ViewHolder holder, final FItemDetailBean item) {
        // Same required-marker rule as the other binders: FRequired "1" prepends the red asterisk
        // HTML.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String savenotice=TaskItemTextViewBinder.notice+item.getFLabel();
            holder.itemRcvMultiCustName.setText(Html.fromHtml(savenotice));
        } else {
            holder.itemRcvMultiCustName.setText(item.getFLabel());
        }

        holder.itemRcvMultiCustSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        if (StringUtil.isNotNull(item.getFCommitValue())) {
            // Only FRealName is displayed, with an empty fallback. A commit value that is not
            // valid JSON for this bean makes Gson throw.
            ClientBeanNew.ListBean resultcust = GsonUtils.getGson().fromJson(item.getFCommitValue(), ClientBeanNew.ListBean.class);
            if (resultcust != null) {
                holder.itemRcvMultiCustSelectContent.setText(StringUtil.getSafeTxt(resultcust.getFRealName(), ""));
            }
        } else {
            // The text is cleared explicitly so a recycled holder does not keep another row's
            // customer name.
            holder.itemRcvMultiCustSelectContent.setText("");
        }
        // Editable items show the select arrow and open the picker on tap. When isNoCanEdit is
        // true the arrow is gone and the click listener is cleared.
        if (!item.isNoCanEdit()){
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.llItemRcvMultiCustSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, TaskCustSelectActivity.class);
                    // The whole item is passed, so FItemDetailBean must be Serializable or
                    // Parcelable for this putExtra overload.
                    intent.putExtra("item", item);
                    mContext.startActivity(intent);
                }
            });
        }else {
            holder.iv_select.setVisibility(View.GONE);
            // The listener must be cleared because a recycled holder may still carry one that an
            // editable item installed.
            holder.llItemRcvMultiCustSelect.setOnClickListener(null);
        }
    }

    /**
     * The customer row layout must provide all four ids below.
     */
    static class ViewHolder extends RcvHolder {

        @BindView(R.id.item_rcv_multi_cust_name)
        TextView itemRcvMultiCustName;
        @BindView(R.id.item_rcv_multi_cust_select_content)
        TextView itemRcvMultiCustSelectContent;
        @BindView(R.id.ll_item_rcv_multi_cust_select)
        LinearLayout llItemRcvMultiCustSelect;
        @BindView(R.id.iv_select)
                ImageView iv_select;


        ViewHolder(View view) {
            super(view);
        }
    }
}
