package com.gartanor.iseasoftco.app.work.apply.binds;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 申请表单: 单行文本控件 (text, 及未知类型). FIsEdit 为 1 时可输入, 输入写入 FCommitValue
 */
public class ApplyTaskItemTextViewBinder extends ItemViewBinder<ApplyBean.FItemBean, RcvHolder> {
    /** 必填项标签前的红色星号 (HTML) */
    public static String notice = "<font color=\"#F02B2B\">*</font>";

    /** 控件标签: 必填时带红色星号 */
    public static CharSequence label(ApplyBean.FItemBean item) {
        String label = StringUtil.getSafeTxt(item.getFLabel());
        return "1".equals(item.getFRequired()) ? Html.fromHtml(notice + label) : label;
    }

    /** 没有填写值时取服务器给的已有值 FValue */
    public static String initValue(ApplyBean.FItemBean item) {
        if (StringUtil.isNull(item.getFCommitValue()) && StringUtil.isNotNull(item.getFValue())) {
            item.setFCommitValue(item.getFValue());
        }
        return StringUtil.getSafeTxt(item.getFCommitValue());
    }

    protected int layoutId() {
        return R.layout.item_rcv_multi_text;
    }

    @Override
    protected RcvHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RcvHolder holder = new RcvHolder(inflater.inflate(layoutId(), parent, false));
        final EditText content = holder.getView(contentId());
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入框被复用, 只写回当前绑定的控件
                Object tag = content.getTag();
                if (tag instanceof ApplyBean.FItemBean && content.isEnabled()) {
                    ((ApplyBean.FItemBean) tag).setFCommitValue(s.toString());
                }
            }
        });
        return holder;
    }

    protected int nameId() {
        return R.id.tv_rcv_nulti_text_name;
    }

    protected int contentId() {
        return R.id.et_rcv_nulti_text_content;
    }

    @Override
    protected void onBindViewHolder(RcvHolder holder, ApplyBean.FItemBean item) {
        TextView name = holder.getView(nameId());
        EditText content = holder.getView(contentId());
        name.setText(label(item));
        content.setTag(null);
        content.setText(initValue(item));
        content.setHint(StringUtil.getSafeTxt(item.getFTips()));
        content.setEnabled(item.getFIsEdit() == 1);
        content.setTag(item);
    }
}
