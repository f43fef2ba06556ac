package com.gartanor.iseasoftco.app.client.binder;

import com.gartanor.iseasoftco.framwork.activity.BaseActivity;

/**
 * 业务代表字段 (business): 与人员字段相同, 从通讯录选择人员, 提交人员 id
 */
public class ClientItemBusinessBinder extends ClientItemUserBinder {
    public ClientItemBusinessBinder(BaseActivity activity) {
        super(activity);
    }
}
