package com.gartanor.iseasoftco.framwork.dbbase;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * HttpDBUtils 提交的回调(主线程): 成功时为服务器返回的数据, 失败时数据已留在本地待上传
 */
public abstract class BaseDbCallBack {

    public abstract void onSuccess(String data);

    public void onFailure(String msg) {
        ToastUtils.showShort(msg);
    }
}
