package com.gartanor.iseasoftco.app.client.model;

/**
 * 已经是 JSON 文本的值: toString 原样输出, 拼接提交 JSON 时不加引号
 */
public class ClientSimpleTempBean  {
    private String json;
    public ClientSimpleTempBean(String json) { this.json = json; }
    @Override public String toString() { return json == null ? "null" : json; }
    public String getJson() { return json; }
    public void setJson(String json) { this.json = json; }
}
