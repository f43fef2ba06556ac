package com.gartanor.iseasoftco.app.order.fragment;

/**
 * 可搜索的列表页: 业务页标题栏的搜索按钮调用 showSearchPop 打开筛选
 */
public interface CanSearchInterface {
    void showSearchPop();
}
