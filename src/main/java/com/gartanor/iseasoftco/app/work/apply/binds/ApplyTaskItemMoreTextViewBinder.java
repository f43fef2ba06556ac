package com.gartanor.iseasoftco.app.work.apply.binds;

import com.gartanor.iseasoftco.R;

/**
 * 申请表单: 多行文本控件 (textarea), 与单行文本相同, 只是多行输入框
 */
public class ApplyTaskItemMoreTextViewBinder extends ApplyTaskItemTextViewBinder {
    @Override
    protected int layoutId() {
        return R.layout.item_rcv_multi_moretext;
    }

    @Override
    protected int nameId() {
        return R.id.tv_item_rcv_multi_moretext_name;
    }

    @Override
    protected int contentId() {
        return R.id.tv_item_rcv_multi_moretext_content;
    }
}
