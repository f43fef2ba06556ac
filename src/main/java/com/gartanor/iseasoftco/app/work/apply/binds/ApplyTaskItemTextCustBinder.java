/*
 * Renders a customer or staff picker field of an apply form. Tapping an editable row opens
 * TaskCustSelectActivity with the item and the item's photo UUID. The chosen person comes back as
 * a sticky RemovePhotoListBean on EventBus. The handler searches all adapter items for the ones
 * with that UUID, stores the person's id as FCommitValue and their name as FValues, then refreshes
 * the adapter so onBindViewHolder shows the new name. The binder stays registered while at least
 * one of its rows is attached.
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
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.TaskCustSelectActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 客户名称/员工的绑定
 */
public class ApplyTaskItemTextCustBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemTextCustBinder.ViewHolder> {
    private final Context mContext;
    /**
     * Number of this binder's holders attached right now; the EventBus registration is dropped
     * only when it falls to zero.
     */
    private int mAttachedCount;

    public ApplyTaskItemTextCustBinder(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_cust, viewGroup, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewholder, @NonNull ApplyBean.FItemBean item) {
        //是否必填
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String notice = ApplyTaskItemTextViewBinder.notice + item.getFLabel();
            viewholder.itemRcvMultiCustName.setText(Html.fromHtml(notice));
        } else {
            viewholder.itemRcvMultiCustName.setText(item.getFLabel());
        }
        //提示
        viewholder.itemRcvMultiCustSelectContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        //反填
        if (StringUtil.isNotNull(item.getFCommitValue())) {
            viewholder.itemRcvMultiCustSelectContent.setText(StringUtil.getOntToTowTxt(item.getFValues(), "[]", ""));
        } else {
            item.setFCommitValue(item.getFValue());
            viewholder.itemRcvMultiCustSelectContent.setText(StringUtil.getOntToTowTxt(item.getFValues(), "[]", ""));
        }
        //是否是编辑状态 点击打开客户选择页面
        if (item.getFIsEdit() == 1) {
            viewholder.iv_select.setVisibility(View.VISIBLE);
            viewholder.llItemRcvMultiCustSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TaskCustSelectActivity.class);
                    intent.putExtra("item", item);
                    // The item's own photo UUID ties the picker result back to this row, so no
                    // holder or item has to be remembered between the click and the result.
                    intent.putExtra("uuid", item.getPhotoUUID());
                    mContext.startActivity(intent);
                }
            });
        } else {
            viewholder.iv_select.setVisibility(View.GONE);
            viewholder.llItemRcvMultiCustSelect.setOnClickListener(null);
        }
    }

    /**
     * 注册EventBus
     *
     * @param holder
     */
    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAttachedCount++;
        // A repeat registration throws in EventBus and is caught here, so the binder stays
        // registered once. Pending sticky results arrive as soon as the first registration
        // succeeds.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反注册EventBus
     *
     * @param holder
     */
    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // For example, with two rows attached, the first detach returns early and the second one
        // unregisters.
        if (--mAttachedCount > 0) {
            return;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收EventBus
     *
     * @param listBeans
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(RemovePhotoListBean listBeans) {
        // Scans every item in the adapter, including items bound by other binders, and updates
        // each FItemBean whose photo UUID equals the event's. The loop does not stop at the first
        // match.
        if (StringUtil.isNotNull(getAdapter().getItems())) {
            for (Object obj : getAdapter().getItems()) {
                if (obj instanceof ApplyBean.FItemBean) {
                    ApplyBean.FItemBean bean = (ApplyBean.FItemBean) obj;
                    if (bean.getPhotoUUID().equals(listBeans.getmUUID())) {
                        Object contacts = listBeans.getObject();
                        // Only a ClientBeanNew.ListBean result is applied: its user id is stored
                        // as a string (for example, 42 becomes "42") and its real name becomes
                        // FValues.
                        if (contacts != null && contacts instanceof ClientBeanNew.ListBean) {
                            String name = "";
                            String id;
                            ClientBeanNew.ListBean contactsBean = (ClientBeanNew.ListBean) contacts;
                            name = contactsBean.getFRealName();
                            id = "" + contactsBean.getFUserId();
                            //回显id
                            bean.setFCommitValue(id);
                            bean.setFValues(name);
                            // Rebinding the whole list makes onBindViewHolder redraw the updated
                            // row from FValues.
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_cust_name)
        TextView itemRcvMultiCustName;
        @BindView(R.id.ll_item_rcv_multi_cust_select)
        LinearLayout llItemRcvMultiCustSelect;
        @BindView(R.id.item_rcv_multi_cust_select_content)
        TextView itemRcvMultiCustSelectContent;
        @BindView(R.id.iv_select)
        ImageView iv_select;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
