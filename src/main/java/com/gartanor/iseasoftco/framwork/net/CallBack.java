package com.gartanor.iseasoftco.framwork.net;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 网络请求回调, 在主线程执行. T 为返回数据的类型, 由子类的泛型参数给出
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T response);

    /**
     * 请求失败: 服务器的 FErrorMsg 或网络错误, 默认提示给用户
     */
    public void onFailure(String message) {
        ToastUtils.showShort(message);
    }
}
