package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 头像字段 (headpic): 与图片字段相同, 拍照或选图后随表单上传
 */
public class ClientItemHeadPicBinder extends ClientItemPhotoBinder {
    public ClientItemHeadPicBinder(BaseActivity activity) {
        super();
    }
}
