package com.gartanor.iseasoftco.app.work.cost;

import android.app.AlertDialog;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartanor.iseasoftco.app.main.page.ServerListActivity;
import com.gartanor.iseasoftco.databinding.SimpleBindingImpl;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * 费用单据详情 (借款, 费用申请, 报销单): 按列表行的 FGUID 读取单据 (url, 如 api/Borrow/APPGet),
 * 用其数据绑定布局 (DataBinderMapperImpl 所列的 *_details 布局) 显示在对话框中
 */
public final class CostBillDetails {
    private CostBillDetails() {
    }

    public static void show(final BaseActivity activity, String url, JsonObject row, final int layoutId) {
        activity.mLoadingView.show();
        new HttpUtils<NetResponse<JsonElement>>(activity).param("guid", ServerListActivity.text(row, "FGUID"))
                .get(url, new CallBack<NetResponse<JsonElement>>() {
                    @Override
                    public void onSuccess(NetResponse<JsonElement> response) {
                        activity.mLoadingView.dismiss();
                        ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, null, false);
                        binding.setVariable(SimpleBindingImpl.BR_DATA, response.FObject);
                        binding.executePendingBindings();
                        new AlertDialog.Builder(activity).setView(binding.getRoot()).setPositiveButton("确定", null).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        activity.mLoadingView.dismiss();
                    }
                });
    }
}
