/*
 * Warehouse select row that loads its options from the server instead of a spinner. The overridden
 * itemClickCallBack posts to api/Stock/AppStock with issaleorder=1. It filters the stores by the
 * row's FParameter and shows a searchable dialog. A pick commits the store id to FCommitValue,
 * stores the name in FValues and updates the row text. This path does not call the parent's
 * OnSelectListener.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.widget.TextView;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.wms.model.WmsSelectStoreBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientItemStockBinder extends ClientItemSelectBinder {
    private BaseActivity mActivity;

    public ClientItemStockBinder(BaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean data) {
        super.onBindViewHolder(holder, data);
        // Here FValues holds the chosen store name rather than JSON, so once a store is committed,
        // the name replaces the text the parent chose.
        if (StringUtil.isNotNull(data.getFValues()) && StringUtil.isNotNull(data.getFCommitValue())) {
            holder.tvMultiClientNewSelectContent.setText(data.getFValues());
        }
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        requestStoreType(holder.tvMultiClientNewSelectContent, data);
    }

    private void requestStoreType(TextView tvRcvContent, ClientAddSettingBean data) {
        // The loading view is shown before the request and dismissed in both callbacks.
        mActivity.mLoadingView.show("获取数据中,请稍后!");
        HttpUtils<NetResponse<List<WmsSelectStoreBean>>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("issaleorder", 1);
        httpUtils.post("api/Stock/AppStock", new CallBack<NetResponse<List<WmsSelectStoreBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<WmsSelectStoreBean>> response) {
                mActivity.mLoadingView.dismiss();
                List<WmsSelectStoreBean> FObject = response.FObject;
                List<WmsSelectStoreBean> wmsSelectStoreBeanList = new ArrayList<>();
                if (FObject != null && FObject.size() > 0) {
                    // "2" keeps return stores, "1" keeps delivery stores
                    if ("2".equals(data.getFParameter())) {
                        for (WmsSelectStoreBean wmsSelectStoreBean : FObject) {
                            if ("1".equals(wmsSelectStoreBean.getFIsReturn())) {
                                wmsSelectStoreBeanList.add(wmsSelectStoreBean);
                            }
                        }
                        FObject = wmsSelectStoreBeanList;
                    }else if ("1".equals(data.getFParameter())) {
                        for (WmsSelectStoreBean wmsSelectStoreBean : FObject) {
                            if ("1".equals(wmsSelectStoreBean.getFIsDelieve())) {
                                wmsSelectStoreBeanList.add(wmsSelectStoreBean);
                            }
                        }
                        FObject = wmsSelectStoreBeanList;
                    }
                }
                if (FObject != null && FObject.size() > 0) {
                    if (FObject != null && FObject.size() > 0) {
                        // Names and ids are parallel lists, so index i of one matches index i of
                        // the other; a missing name gets a fallback label.
                        List<String> fnameList = new ArrayList<>();
                        List<String> fidList = new ArrayList<>();
                        for (WmsSelectStoreBean storeBean : FObject) {
                            fnameList.add(StringUtil.getSafeTxt(storeBean.getFName(), "未知仓库名称"));
                            fidList.add(StringUtil.getSafeTxt("" + storeBean.getFID(), ""));
                        }
                        DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, fnameList, fidList, new DialogWithListForSearchUtils.EditDialogCallBack() {
                            @Override
                            public void exectEvent(String inputValue, String inputParamValue) {
                                String fname = StringUtil.getSafeTxt(inputValue);
                                // The dialog hands back the chosen name and its id. The id is
                                // committed and the name is both stored and shown.
                                data.setFCommitValue(inputParamValue);
                                data.setFValues(fname);
                                tvRcvContent.setText(fname);
                            }
                        });
                    } else {
                        ToastUtils.showShort("暂无可用仓库,请联系后台人员添加!");
                    }
                } else {
                    // Reached when the server returns no stores or none passes the filter.
                    ToastUtils.showShort("暂无可用仓库,请联系后台添加");
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // Dismissing here keeps a failed request from leaving the loading view on screen.
                mActivity.mLoadingView.dismiss();
            }
        });
    }

}
