package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 客户等级字段 (grade): 点选时读取等级 (api/Customer/GetAPPGradeList), 只列出当前客户类型 (FCategory) 的等级,
 * 提交 FGradeId. 客户类型改变时 (noticeNata 或类型字段选择) 清空已选等级
 */
public class ClientItemGradeBinder extends ClientItemChannelBinder {
    private String typeId;
    private boolean isSelect = true;
    private ClientAddSettingBean lastData;
    private ViewHolder lastHolder;

    public ClientItemGradeBinder(BaseActivity activity) {
        this(activity, "0");
    }

    public ClientItemGradeBinder(BaseActivity activity, String typeId) {
        super(activity);
        this.typeId = typeId;
    }

    /** 客户类型已确定 (如编辑时从配置读到), 之后按它筛选等级 */
    public void noticeNata(String typeId) {
        this.typeId = typeId;
    }

    /**
     * isSelect 为 false 表示类型由表单上的类型字段决定: 类型字段选中新类型时切换等级的筛选并清空已选等级
     */
    public void setIsSelect(boolean isSelect, ClientItemCustTypeBinder custTypeBinder) {
        this.isSelect = isSelect;
        if (custTypeBinder != null) {
            custTypeBinder.setOnTypeChangeListener((value, label) -> {
                if (!value.equals(typeId) && lastData != null) {
                    lastData.setFCommitValue("");
                    lastData.setFValues("");
                    if (lastHolder != null) lastHolder.tvMultiClientNewSelectContent.setText("点击选择");
                }
                typeId = value;
            });
        }
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, ClientAddSettingBean data) {
        super.onBindViewHolder(holder, data);
        lastData = data;
        lastHolder = holder;
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        pickFromServer(mActivity, holder, data, "api/Customer/GetAPPGradeList", null, "FGradeId", "FName",
                "0".equals(typeId) ? null : "FCategory", typeId);
    }
}
