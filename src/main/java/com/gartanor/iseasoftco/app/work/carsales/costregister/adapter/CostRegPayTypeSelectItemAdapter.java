package com.gartanor.iseasoftco.app.work.carsales.costregister.adapter;

import android.app.AlertDialog;
import android.content.Context;

import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegCommitNewBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.PayMethodBean;
import com.gartanor.iseasoftco.app.work.cost.adapter.SimpleRowAdapter;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForPayTypeUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款登记中的收款方式行: 点行选择收款账户 (api/Receive/APPGetSettlement) 与收款方式 (api/Receive/APPGetPayMethod, 付款方式列表弹框),
 * 输入实收金额; 第一行以外 (idDeletFirst 时包括第一行) 可删除
 */
public class CostRegPayTypeSelectItemAdapter extends SimpleRowAdapter<CostRegCommitNewBean.PaysItemType> {
    private boolean isDeleteFirst;
    private OnClearListener onClearListener;

    public CostRegPayTypeSelectItemAdapter(Context context) {
        super(context);
    }

    public void idDeletFirst(boolean isDeleteFirst) {
        this.isDeleteFirst = isDeleteFirst;
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    protected void bindRow(Holder holder, final int position, final CostRegCommitNewBean.PaysItemType data) {
        holder.title.setText(String.format("收款方式(%s): %s", position + 1, StringUtil.getSafeTxt(data.getFPayModeName(), "请选择")));
        holder.sub.setText("收款账户: " + StringUtil.getSafeTxt(data.getFSettlementName(), "请选择"));
        holder.title.setOnClickListener(v -> select(data, ERPNetConfig.ACTION_Receive_APPGetPayMethod, false));
        holder.sub.setOnClickListener(v -> select(data, ERPNetConfig.ACTION_Receive_APPGetSettlement, true));
        showInput(holder, data.getFAmount(), "实收金额", text -> {
            data.setFAmount(text.trim());
            if (onClearListener != null) onClearListener.onChangeOrCount(position);
        });
        if (position > 0 || isDeleteFirst) {
            showAction(holder, "删除", v -> {
                if (onClearListener != null) onClearListener.onClear(position);
            });
        }
    }

    /** 读取账户或收款方式列表, 选中后写入该行 */
    private void select(final CostRegCommitNewBean.PaysItemType data, String url, final boolean isSettle) {
        new HttpUtils<NetResponse<JsonElement>>(mContext).get(url, new CallBack<NetResponse<JsonElement>>() {
            @Override
            public void onSuccess(NetResponse<JsonElement> response) {
                final List<JsonObject> rows = new ArrayList<>();
                if (response.FObject != null && response.FObject.isJsonArray()) {
                    for (JsonElement e : response.FObject.getAsJsonArray()) if (e.isJsonObject()) rows.add(e.getAsJsonObject());
                }
                if (rows.isEmpty()) {
                    ToastUtils.showShort(isSettle ? "收款账户为空,请在后台添加!" : "收款方式为空,请在后台添加!");
                    return;
                }
                if (!isSettle) { // 收款方式: the pay-type list dialog
                    List<PayMethodBean> methods = new ArrayList<>();
                    for (JsonObject row : rows) methods.add(GsonUtils.getGson().fromJson(row, PayMethodBean.class));
                    DialogWithListForPayTypeUtils.getInstance().showWithListForSearch(mContext, methods, (name, number) -> {
                        data.setFPayMode(number);
                        data.setFPayModeName(name);
                        notifyDataSetChanged();
                    });
                    return;
                }
                String[] names = new String[rows.size()];
                for (int i = 0; i < rows.size(); i++) names[i] = text(rows.get(i), "FName");
                new AlertDialog.Builder(mContext).setTitle("收款账户").setItems(names, (dialog, which) -> {
                    JsonObject row = rows.get(which);
                    data.setFSettlementID(StringUtil.getSafeTxt(text(row, "FID"), text(row, "FNumber")));
                    data.setFSettlementName(text(row, "FName"));
                    notifyDataSetChanged();
                }).show();
            }
        });
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public interface OnClearListener {
        void onClear(int position);

        void onChangeOrCount(int position);
    }
}
