package com.gartanor.iseasoftco.plugins.imageSelect;

import java.util.List;

/**
 * 选择页经 EventBus 发回的结果 (通讯录选人、照片删除等): mUUID 标明发起方, mData 为选中对象,
 * mDataString / mDataStringId 为逗号连接的名称与 id, object 为其他附带数据.
 */
public class RemovePhotoListBean {
    private String mUUID;
    private List mData;
    private String mDataString;
    private String mDataStringId;
    private Object object;

    public RemovePhotoListBean() {
    }

    public RemovePhotoListBean(String mUUID, List mData) {
        this.mUUID = mUUID;
        this.mData = mData;
    }

    public RemovePhotoListBean(String mUUID, List mData, String mDataString, String mDataStringId) {
        this(mUUID, mData);
        this.mDataString = mDataString;
        this.mDataStringId = mDataStringId;
    }

    public String getmUUID() { return mUUID == null ? "" : mUUID; }
    public void setmUUID(String mUUID) { this.mUUID = mUUID; }
    @SuppressWarnings("unchecked")
    public <T> List<T> getmData() { return mData; }
    public void setmData(List mData) { this.mData = mData; }
    public String getmDataString() { return mDataString; }
    public void setmDataString(String mDataString) { this.mDataString = mDataString; }
    public String getmDataStringId() { return mDataStringId; }
    public void setmDataStringId(String mDataStringId) { this.mDataStringId = mDataStringId; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
}
