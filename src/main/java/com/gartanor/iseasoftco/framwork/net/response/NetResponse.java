package com.gartanor.iseasoftco.framwork.net.response;

/**
 * 服务器统一返回格式: FIsSuccess 是否成功, FErrorMsg 提示信息, FObject 数据
 */
public class NetResponse<T> {
    public boolean FIsSuccess;
    public String FErrorMsg;
    public T FObject;
}
