package com.gartanor.iseasoftco.app.client.binder;

/**
 * 数字字段 (number): 与文本字段相同, 输入框为数字键盘 (ClientItemTextBinder 按 FType number 设置)
 */
public class ClientItemTextNumberBinder extends ClientItemTextBinder {
}
