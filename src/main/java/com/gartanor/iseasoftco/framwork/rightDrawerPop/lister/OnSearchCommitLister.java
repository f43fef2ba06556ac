package com.gartanor.iseasoftco.framwork.rightDrawerPop.lister;

import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;

import java.util.Map;

/**
 * 右侧筛选弹窗点"确定"时交回全部筛选值 (键为各页面自己的筛选类型枚举).
 */
public interface OnSearchCommitLister<T> {
    void commit(Map<T, SearchPopBean> searchMap);
}
