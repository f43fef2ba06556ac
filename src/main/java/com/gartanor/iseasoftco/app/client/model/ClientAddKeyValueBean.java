package com.gartanor.iseasoftco.app.client.model;

/**
 * 自定义选择项: key 显示名, value 提交值
 */
public class ClientAddKeyValueBean implements java.io.Serializable  {
    private String value;
    private String key;
    public ClientAddKeyValueBean() {}
    public ClientAddKeyValueBean(String key, String value) { this.key = key; this.value = value; }
    @Override public String toString() { return key == null ? "" : key; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
