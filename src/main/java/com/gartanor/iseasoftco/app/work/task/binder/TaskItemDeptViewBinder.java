/*
 * Binds a department-selection field of a task form. Tapping a row records that row's holder and
 * item in shared fields, then opens an organization picker dialog. The department list for that
 * dialog is fetched from api/SysDep/APPDeptList on first need and kept on the binder for later
 * taps. On confirm, the picked department's text or user's name becomes the display value FValues,
 * its value or manager id becomes FCommitValue, and the display text is written to the recorded
 * row.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrgSelectOrgnizaDialog;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class TaskItemDeptViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemDeptViewBinder.ViewHolder> {
    /**
     * Used to build the dialog and the HTTP request; the loading view is shown only when it is a
     * BaseActivity.
     */
    private Context mContext;

    public TaskItemDeptViewBinder(Context context) {
        mContext = context;
    }

    /**
     * Cached department tree, null until a successful request; it stays null if the response's
     * FObject is null, so the next tap requests again.
     */
    private List<OrgnizaBean> bussinessRegionsBeanList;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_dept_text, parent, false);
        return new ViewHolder(view);
    }

    /**
     * These hold the row that was last tapped. The picker's confirm handler writes into these.
     */
    private ViewHolder mHolder;
    private FItemDetailBean mitem;

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final FItemDetailBean item) {
        // An FRequired of exactly "1" adds the notice prefix and renders the label as HTML.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String string = TaskItemTextViewBinder.notice + StringUtil.getSafeTxt(item.getFLabel());
            holder.itemRcvMultiDeptName.setText(Html.fromHtml(string));
        } else {
            holder.itemRcvMultiDeptName.setText(item.getFLabel());
        }
        holder.itemDeptContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        // FValues is shown only when a commit value exists; an item with FValues but no
        // FCommitValue shows empty text with FTips as the hint.
        if (StringUtil.isNotNull(item.getFCommitValue())) {
            holder.itemDeptContent.setText(StringUtil.getSafeTxt(item.getFValues(), ""));
        } else {
            holder.itemDeptContent.setText("");
        }
        holder.itemDeptContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recorded at tap time because the dialog's confirm handler is built later and has
                // no other reference to this row.
                mHolder = holder;
                mitem = item;
                showOrgSelectDialog();
            }
        });

    }

    /**
     * 选择部门
     */
    private void showOrgSelectDialog() {
        // With no data yet, this call fetches the list; the success callback calls this method
        // again, which then takes the else branch and shows the dialog.
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true);
        } else {
            OrgSelectOrgnizaDialog dialog = new OrgSelectOrgnizaDialog(mContext, bussinessRegionsBeanList, false, true);
            dialog.show();
            dialog.setOnConfirmListener(new OrgSelectOrgnizaDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Object object) {
                    // Only the two bean types below are handled; null or any other object leaves
                    // the item and the text unchanged.
                    if (object != null) {
                        if (object instanceof OrgnizaBean) {
                            OrgnizaBean gDepartmentsBean = (OrgnizaBean) object;
                            mitem.setFValues(StringUtil.getSafeTxt(gDepartmentsBean.getText()));
                            // A numeric value such as 12 becomes the string "12" through
                            // concatenation before it is stored as FCommitValue.
                            mitem.setFCommitValue(StringUtil.getSafeTxt(gDepartmentsBean.getValue() + ""));
                            mHolder.itemDeptContent.setText(StringUtil.getSafeTxt(gDepartmentsBean.getText()));
                        } else if (object instanceof OrgnizaBean.ManagesusersinfoBean) {
                            OrgnizaBean.ManagesusersinfoBean managesusersinfoBean = (OrgnizaBean.ManagesusersinfoBean) object;
                            mitem.setFValues(StringUtil.getSafeTxt(managesusersinfoBean.getFName()));
                            mitem.setFCommitValue(StringUtil.getSafeTxt(managesusersinfoBean.getFManagerId()));
                            mHolder.itemDeptContent.setText(StringUtil.getSafeTxt(managesusersinfoBean.getFName()));
                        }
                    }
                }
            });
        }


    }

    /**
     * 获取部门数据
     */
    private void requestMyAuthorityRegions(final boolean isShowToast) {
        // The loading view is dismissed in both callbacks, so it does not stay up after the
        // request ends.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils utils = new HttpUtils(mContext);
        utils.param("hasUser", 0).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {

            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                bussinessRegionsBeanList = response.FObject;
                // isShowToast gates reopening the dialog; the only caller here passes true.
                if (isShowToast && bussinessRegionsBeanList != null) {
                    showOrgSelectDialog();
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Failure leaves the list null, so the next tap retries the request.
                super.onFailure(msg);
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }
        });
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.item_rcv_multi_dept_name)
        TextView itemRcvMultiDeptName;
        @BindView(R.id.item_dept_content)
        TextView itemDeptContent;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
