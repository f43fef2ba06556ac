/*
 * Renders a department or person selection field of an apply form and fills it from an
 * organisation dialog. On bind, the row shows its label, hint and display text, and only editable
 * rows react to clicks. The organisation list is requested from api/SysDep/APPDeptList on the
 * first click and kept in bussinessRegionsBeanList. Later clicks open the dialog straight from
 * that list. mHolder and mitem are shared by every row this binder binds, so each click points
 * them at its own row before the dialog opens. The confirm listener then writes the chosen name to
 * FValues and to the row, and the chosen id to FCommitValue.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.OrgSelectOrgnizaDialog;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemDeptViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemDeptViewBinder.ViewHolder> {
    private Context mContext;
    /**
     * Cached organisation list; stays null until a response carries a list, and each click while
     * it is null starts a request.
     */
    private List<OrgnizaBean> bussinessRegionsBeanList;

    public ApplyTaskItemDeptViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_dept_text, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ApplyBean.FItemBean item) {
        // Points the shared fields at the row being bound; the click handler sets them again,
        // since later binds overwrite them.
        mHolder = holder;
        mitem = item;
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            holder.itemRcvMultiDeptName.setText(Html.fromHtml(ApplyTaskItemTextViewBinder.notice + StringUtil.getSafeTxt(item.getFLabel())));
        } else {
            holder.itemRcvMultiDeptName.setText(item.getFLabel());
        }
        holder.itemDeptContent.setHint(StringUtil.getSafeTxt(item.getFTips()));
        // The display text always comes from FValues rather than the commit value, which after a
        // selection holds an id. Only the first bind seeds the commit value from FValue.
        if(StringUtil.isNotNull(item.getFCommitValue())){
            holder.itemDeptContent.setText(StringUtil.getSafeTxt(item.getFValues(), "") );

        }else {
            item.setFCommitValue(item.getFValue());
            holder.itemDeptContent.setText(StringUtil.getOntToTowTxt(item.getFValues(), "[]", ""));
        }
        // Only FIsEdit 1 opens the dialog; otherwise the arrow is hidden and the listener removed,
        // so a reused holder does not open it for another item.
        if (item.getFIsEdit() == 1) {

            holder.iv_select.setVisibility(View.VISIBLE);
            holder.itemDeptContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 选择结果写回被点击的这一项
                    mHolder = holder;
                    mitem = item;
                    showOrgSelectDialog();
                }


            });

        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.itemDeptContent.setOnClickListener(null);
        }


    }

    /**
     * Item the dialog result is written to; set by the most recent bind or click.
     */
    private ApplyBean.FItemBean mitem;

    /**
     * With no cached list, the click only starts the request, and the dialog appears later from
     * the success callback.
     */
    private void showOrgSelectDialog() {
        if (bussinessRegionsBeanList == null) {
            requestMyAuthorityRegions(true);
        } else {
            final OrgSelectOrgnizaDialog iDialog = new OrgSelectOrgnizaDialog(mContext, bussinessRegionsBeanList,false,true);
            iDialog.show();
            iDialog.setOnConfirmListener(new OrgSelectOrgnizaDialog.OnConfirmListener() {
                @Override
                public void onConfirm(Object retrunResult) {
                    // Two result types are handled. A department writes its text and value. A
                    // manager writes its name and manager id. Null or any other type leaves the
                    // item and the row unchanged.
                    if (retrunResult != null) {
                        //选中的部门
                        if (retrunResult instanceof OrgnizaBean) {
                            OrgnizaBean orgResult = (OrgnizaBean) retrunResult;
                            mitem.setFValues(StringUtil.getSafeTxt(orgResult.getText()));
                            // Concatenating with "" turns the value into a string whatever its
                            // type.
                            mitem.setFCommitValue(StringUtil.getSafeTxt("" + orgResult.getValue()));
                            mHolder.itemDeptContent.setText(StringUtil.getSafeTxt(orgResult.getText()));
                        }
                        //选中的负责人
                        else if(retrunResult instanceof OrgnizaBean.ManagesusersinfoBean){
                            OrgnizaBean.ManagesusersinfoBean orgResult = (OrgnizaBean.ManagesusersinfoBean) retrunResult;
                            mitem.setFValues(StringUtil.getSafeTxt(orgResult.getFName()));
                            mitem.setFCommitValue(StringUtil.getSafeTxt(orgResult.getFManagerId()));
                            mHolder.itemDeptContent.setText(StringUtil.getSafeTxt(orgResult.getFName()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Holder of the row whose field the dialog result fills.
     */
    private ViewHolder mHolder;

    /**
     * isShowToast decides whether the dialog opens once the list arrives. The loading view is
     * shown and dismissed only when the context is a BaseActivity.
     */
    private void requestMyAuthorityRegions(final boolean isShowToast) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mLoadingView.show();
        }
        HttpUtils<NetResponse<List<OrgnizaBean>>> myAuthorityOrgRegions = new HttpUtils<>(mContext);
        myAuthorityOrgRegions.param("hasUser", 0).post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {

            @Override
            public void onSuccess(NetResponse<List<OrgnizaBean>> responseData) {

                // A failure or an answer without a list leaves the cache null, so the next click
                // requests the list again.
                bussinessRegionsBeanList = responseData.FObject;
                // Opening the dialog only when a list arrived avoids calling showOrgSelectDialog
                // with a null cache, which would just start another request.
                if (isShowToast && bussinessRegionsBeanList != null) {
                    showOrgSelectDialog();
                }
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String error) {
                // The base callback's failure handling runs first, then the loading view is
                // dismissed so it does not stay on screen.
                super.onFailure(error);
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
        @BindView(R.id.iv_select)
        ImageView iv_select;


        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
