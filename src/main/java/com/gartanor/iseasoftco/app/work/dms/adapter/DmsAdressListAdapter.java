/*
 * Shows a list of address beans, one row each with the full area name and a delete icon that
 * appears only in edit mode. Tapping the icon opens a yes/no confirmation, and a yes sends the
 * row's FID to a delete endpoint over HTTP while the hosting activity's loading view blocks the
 * screen. On success the row is dropped from the adapter's data and the list is reset. The context
 * passed in must be a BaseActivity, because deletion casts it to reach the loading view.
 */
package com.gartanor.iseasoftco.app.work.dms.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAdressBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseEmptyRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;

public class DmsAdressListAdapter extends BaseEmptyRcvAdapter<DmsAdressBean, DmsAdressListAdapter.MyHolder> {


    private OnClearListener onClearListener;
    /**
     * Set through setEdit and read in bindView, so rows reflect a change only once they are bound
     * again.
     */
    private boolean isEdit;

    public DmsAdressListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dms_adress;
    }

    @Override
    protected void bindView(MyHolder holder, final int position, final DmsAdressBean o) {

        holder.tvUserItemName.setText(StringUtil.getSafeTxt(o.getFFullAreaName()));
        // The listener captures the position given at bind time, and deletion later uses that
        // index into the current data list.
        holder.ivUserItemDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", "是否删除该地址?",
                        new DialogWithYesOrNoUtils.DialogCallBack() {
                            @Override
                            public void exectEvent(boolean isO) {
                                if (isO) {
                                    deletDMsAdress(position);
                                }
                            }
                        });
            }
        });
        // Visibility is set on every bind, in both branches, because holders are recycled and may
        // keep the state of a previous row.
        if (isEdit) {
            holder.ivUserItemDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivUserItemDel.setVisibility(View.GONE);
        }
    }

    private void deletDMsAdress(final int position) {
        HttpUtils httpUtils = new HttpUtils(mContext);
        ((BaseActivity) mContext).mLoadingView.setCancelable(false);
        ((BaseActivity) mContext).mLoadingView.show("删除地址中,请稍后");
        // This same list object is read here for the FID and changed in the success callback, then
        // handed back through setDatas.
        final List datas = getDatas();
        httpUtils.param("FID", StringUtil.getSafeTxt(((DmsAdressBean) datas.get(position)).getFID()));
        httpUtils.get("api/Customer/DeleteAddressForDMS", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> response) {
                ((BaseActivity) mContext).mLoadingView.dismiss();
                datas.remove(datas.get(position));
                setDatas(datas);
            }

            // On failure only the loading view is dismissed, and the row stays in the list.
            @Override
            public void onFailure(String error) {
                ((BaseActivity) mContext).mLoadingView.dismiss();
            }
        });
    }


    public        OnClearListener getOnClearListener() {
        return onClearListener;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public class MyHolder extends RcvHolder {

        @BindView(R.id.tv_user_item_name)
        TextView  tvUserItemName;
        @BindView(R.id.iv_user_item_del)
        ImageView ivUserItemDel;

        public MyHolder(View itemView) {
            super(itemView);
        }
    }


    public interface OnClearListener {
        void onClear(String id, int position);

        void onItemClick(View v, int position);
    }
}
