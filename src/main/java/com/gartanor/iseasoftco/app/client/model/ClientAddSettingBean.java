package com.gartanor.iseasoftco.app.client.model;

import java.util.List;
import java.util.UUID;

/**
 * 客户新增/详情的自定义字段配置 (api/MaterialSetting/GetAPPList 的一行), 及界面填写的值
 */
public class ClientAddSettingBean implements java.io.Serializable  {
    private List<ClientAddKeyValueBean> mKeyValueList;
    private ClientAddTempBean tempData;
    private List<String> selectPhotoUrlList;
    private boolean noShow;
    private String FCommitValue;
    private String FValues;
    private String FParameter;
    private String FMax;
    private String FMin;
    private String FRequired;
    private String FIsEdit;
    private String FType;
    private String FLabel;
    private String FFieldName;
    private String photoUUID;
    /** 图片控件的标识, 每个字段一个, 首次读取时生成 */
    public String getPhotoUUID() { if (photoUUID == null) photoUUID = UUID.randomUUID().toString(); return photoUUID; }
    public String getFFieldName() { return FFieldName; }
    public void setFFieldName(String FFieldName) { this.FFieldName = FFieldName; }
    public String getFLabel() { return FLabel; }
    public void setFLabel(String FLabel) { this.FLabel = FLabel; }
    public String getFType() { return FType; }
    public void setFType(String FType) { this.FType = FType; }
    public String getFIsEdit() { return FIsEdit; }
    public void setFIsEdit(String FIsEdit) { this.FIsEdit = FIsEdit; }
    public String getFRequired() { return FRequired; }
    public void setFRequired(String FRequired) { this.FRequired = FRequired; }
    public String getFMin() { return FMin; }
    public void setFMin(String FMin) { this.FMin = FMin; }
    public String getFMax() { return FMax; }
    public void setFMax(String FMax) { this.FMax = FMax; }
    public String getFParameter() { return FParameter; }
    public void setFParameter(String FParameter) { this.FParameter = FParameter; }
    public String getFValues() { return FValues; }
    public void setFValues(String FValues) { this.FValues = FValues; }
    public String getFCommitValue() { return FCommitValue; }
    public void setFCommitValue(String FCommitValue) { this.FCommitValue = FCommitValue; }
    public boolean isNoShow() { return noShow; }
    public void setNoShow(boolean noShow) { this.noShow = noShow; }
    public List<String> getSelectPhotoUrlList() { return selectPhotoUrlList; }
    public void setSelectPhotoUrlList(List<String> selectPhotoUrlList) { this.selectPhotoUrlList = selectPhotoUrlList; }
    public ClientAddTempBean getTempData() { return tempData; }
    public void setTempData(ClientAddTempBean tempData) { this.tempData = tempData; }
    public List<ClientAddKeyValueBean> getmKeyValueList() { return mKeyValueList; }
    public void setmKeyValueList(List<ClientAddKeyValueBean> mKeyValueList) { this.mKeyValueList = mKeyValueList; }
}
