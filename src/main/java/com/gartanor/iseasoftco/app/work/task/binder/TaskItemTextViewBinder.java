/*
 * Renders a free-text input row and keeps the item's commit value equal to what is typed. Each
 * bind first detaches the TextWatcher stored on the holder. The field is then filled from the
 * commit value, or from the default FValue, or left empty with a 15dp hint when both are empty,
 * and a new watcher tied to this item is attached. The EditText's tag holds the item's FName, and
 * the watcher writes only while that tag matches its own item's name. The class also supplies
 * notice, the red asterisk HTML that each binder here prepends to required labels.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 新建模块，输入框
 */
public class TaskItemTextViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemTextViewBinder
        .ViewHolder> {

    /**
     * The other binders concatenate this with the label and pass the result to Html.fromHtml, so
     * it must stay valid HTML. Example: the label "Name" becomes the red "*" followed by "Name".
     */
    public static String notice = "<font color=\"#F02B2B\">*</font>";

    @Override
    protected TaskItemTextViewBinder.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.item_rcv_multi_text, viewGroup, false);
        TaskItemTextViewBinder.ViewHolder holder = new TaskItemTextViewBinder.ViewHolder(root);
        return holder;
    }

    private ViewHolder mholder;

    @Override
    protected void onBindViewHolder(final TaskItemTextViewBinder.ViewHolder holder, final FItemDetailBean taskItemText) {
        mholder = holder;
        // The old watcher is detached before any setText below. Otherwise filling the field would
        // fire the previous item's watcher, and a second watcher would pile up on every bind.
        if (holder.textWatcher != null) {
            holder.etRcvNultiTextContent.removeTextChangedListener(holder.textWatcher);
        }
        // The tag ties the field to an item name, and a null FName becomes "" through getSafeTxt.
        // A watcher whose item's name differs from the current tag skips writing.
        holder.etRcvNultiTextContent.setTag(StringUtil.getSafeTxt(taskItemText.getFName()));
        if (StringUtil.isNotNull(taskItemText.getFRequired()) && "1".equals(taskItemText.getFRequired())) {
            String savenotice=notice+taskItemText.getFLabel();
            holder.tvRcvNultiTextName.setText(Html.fromHtml(savenotice));
        } else {
            holder.tvRcvNultiTextName.setText(taskItemText.getFLabel());
        }

        //判断输入文本框赋值
        if (StringUtil.isNull(taskItemText.getFCommitValue())) {
            if (StringUtil.isNull(taskItemText.getFValue())) {
                SpannableString ss = new SpannableString(StringUtil.getSafeTxt(taskItemText.getFTips()));//定义hint的值
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是dp
                ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.etRcvNultiTextContent.setHint(new SpannedString(ss));
                // Setting empty text here clears anything a recycled holder was showing.
                holder.etRcvNultiTextContent.setText(StringUtil.getSafeTxt(taskItemText.getFValue()));
            } else {
                holder.etRcvNultiTextContent.setText(taskItemText.getFValue());
                taskItemText.setFCommitValue(taskItemText.getFValue());
            }
        } else {
            holder.etRcvNultiTextContent.setText(taskItemText.getFCommitValue());
        }

        // A fresh watcher is made per bind so it captures this item. It is added only after the
        // initial text is set, so filling the field does not count as input.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入文本框变化提交值
                if(StringUtil.getSafeTxt(taskItemText.getFName()).equals(""+holder.etRcvNultiTextContent.getTag())){
                    String contentSave = holder.etRcvNultiTextContent.getText().toString();
                    taskItemText.setFCommitValue(contentSave);
                }
            }
        };
        holder.etRcvNultiTextContent.addTextChangedListener(holder.textWatcher);

    }

    static class ViewHolder extends RcvHolder {

        @BindView(R.id.ll_checkin_item_list)
        LinearLayout llCheckinItemList;
        @BindView(R.id.tv_rcv_nulti_text_name)
        TextView tvRcvNultiTextName;
        @BindView(R.id.et_rcv_nulti_text_content)
        EditText etRcvNultiTextContent;
        /**
         * Holds the watcher currently attached, so the next bind can detach it before reusing the
         * field.
         */
        TextWatcher textWatcher;

        ViewHolder(View view) {
            super(view);
        }
    }
}
