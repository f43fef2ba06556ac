package com.gartanor.iseasoftco.app.client.binder;

/**
 * 多选字段 (checkbox): 选项来自 FValues, 提交以逗号连接的所选 FValue
 */
public class ClientItemCheckBoxBinder extends ClientItemRadioBinder {
    @Override
    protected boolean isMulti() {
        return true;
    }
}
