package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门字段 (dept): 点选时读取部门树 (api/SysDep/APPDeptList, hasUser=0), 按层级缩进列出后弹框选择, 提交部门 value
 */
public class ClientItemDeptBinder extends ClientItemChannelBinder {
    public ClientItemDeptBinder(BaseActivity activity) {
        super(activity);
    }

    @Override
    public void itemClickCallBack(final ViewHolder holder, final ClientAddSettingBean data) {
        mActivity.mLoadingView.show();
        new HttpUtils<NetResponse<List<OrgnizaBean>>>(mActivity).param("hasUser", 0)
                .post("api/SysDep/APPDeptList", new CallBack<NetResponse<List<OrgnizaBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<OrgnizaBean>> response) {
                        mActivity.mLoadingView.dismiss();
                        List<String> labels = new ArrayList<>();
                        List<String> values = new ArrayList<>();
                        flatten(response.FObject, "", labels, values);
                        showPick(mActivity, holder, data, labels, values, null);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mActivity.mLoadingView.dismiss();
                    }
                });
    }

    private static void flatten(List<OrgnizaBean> list, String indent, List<String> labels, List<String> values) {
        if (list == null) return;
        for (OrgnizaBean bean : list) {
            labels.add(indent + bean.getText());
            values.add(bean.getValue());
            flatten(bean.getChildren(), indent + "    ", labels, values);
        }
    }
}
