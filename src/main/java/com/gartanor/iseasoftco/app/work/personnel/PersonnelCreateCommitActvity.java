package com.gartanor.iseasoftco.app.work.personnel;

/**
 * 人员建档提交界面的公共部分: 列表选择对话框的回调 (同事圈发表页的可见范围选择也用它).
 * 首次提交里没有打开这个界面的代码, 这里只给出被引用的回调接口.
 */
public class PersonnelCreateCommitActvity {

    /** 选中一项时回传该项的 id */
    public interface OnSecletLister {
        void onSelect(String select);
    }
}
