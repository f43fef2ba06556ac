package com.gartanor.iseasoftco.app.work.apply.binds;

import com.gartanor.iseasoftco.R;

/**
 * 申请表单: 多选控件 (checkbox). 与单选相同, 选中的值以逗号连接写入 FCommitValue
 */
public class ApplyTaskItemCheckBoxViewBinder extends ApplyTaskItemRadioViewBinder {
    @Override
    protected int selectType() {
        return 2;
    }

    @Override
    protected int layoutId() {
        return R.layout.item_rcv_multi_checkbox;
    }
}
