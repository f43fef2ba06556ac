/*
 * Renders a numeric input field of an apply form and keeps the item's commit value in step with
 * what is typed. onBindViewHolder first tags the edit text with the item's FName. It then sets the
 * label and restores the text, preferring the commit value, then the saved value, then an empty
 * field with a sized hint. Next it sets focusability from FIsEdit and passes FParameter to
 * setNumberMode. Last it swaps the holder's TextWatcher for a new one bound to this item, which
 * writes only while the tag still names that item.
 */
package com.gartanor.iseasoftco.app.work.apply.binds;

import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

import me.drakeet.multitype.ItemViewBinder;

public class ApplyTaskItemNumberViewBinder extends ItemViewBinder<ApplyBean.FItemBean, ApplyTaskItemNumberViewBinder.ViewHolder> {

    public ApplyTaskItemNumberViewBinder() {

    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ApplyBean.FItemBean item) {


        // The tag is set before the setText calls below. Those calls still fire the watcher from
        // the previous bind, which then sees a different tag and does not write into its old item.
        holder.etItemRcvMultiNumberContent.setTag(StringUtil.getSafeTxt(item.getFName()));
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            holder.tvItemRcvMultiNumberName.setText(Html.fromHtml(ApplyTaskItemTextViewBinder.notice + item.getFLabel()));
        } else {
            holder.tvItemRcvMultiNumberName.setText(item.getFLabel());
        }
        // The commit value takes priority. Otherwise a saved FValue is shown and copied into the
        // commit value; for example, an empty commit value with FValue "12" shows and commits
        // "12". Only when both are empty is the hint used.
        if (StringUtil.isNull(item.getFCommitValue())) {
            if (StringUtil.isNull(item.getFValue())) {
                SpannableString ss = new SpannableString(StringUtil.getSafeTxt(item.getFTips()));//定义hint的值
                // The hint gets a fixed size of 15 independent of the text size; the SpannedString
                // wrapper keeps that span when the hint is set.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.etItemRcvMultiNumberContent.setHint(new SpannedString(ss));
                // Setting empty text clears any number left from the item this holder showed
                // before.
                holder.etItemRcvMultiNumberContent.setText(StringUtil.getSafeTxt(item.getFValue()));
            } else {
                holder.etItemRcvMultiNumberContent.setText(item.getFValue());
                item.setFCommitValue(item.getFValue());
            }
        } else {
            holder.etItemRcvMultiNumberContent.setText(item.getFCommitValue());
        }
        // A non-editable field only loses focusability; the watcher below is still attached.
        if (item.getFIsEdit() == 1) {
            holder.etItemRcvMultiNumberContent.setFocusable(true);//可编辑
        } else {
            holder.etItemRcvMultiNumberContent.setFocusable(false);//禁用编辑框

        }

        holder.etItemRcvMultiNumberContent.setNumberMode(true, Integer.parseInt(StringUtil.getSafeTxt(item.getFParameter(), "0")));
        // The old watcher is removed before adding the new one, so a reused holder never has two
        // watchers writing at once.
        holder.etItemRcvMultiNumberContent.removeTextChangedListener(holder.numberWatcher);
        // The watcher is stored on the holder so the next bind can find and remove it.
        holder.etItemRcvMultiNumberContent.addTextChangedListener(holder.numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher from the previous bind stays attached until this bind replaces it. Only a watcher
                // whose item matches the current tag writes, so a watcher from another row cannot
                // overwrite this value. Clearing the field commits "".
                if (StringUtil.getSafeTxt(item.getFName()).equals(holder.etItemRcvMultiNumberContent.getTag() + "")) {
                    String textStr = holder.etItemRcvMultiNumberContent.getText().toString();
                    if (textStr != null && !"".equals(textStr)) {
                        item.setFCommitValue(textStr);
                    } else {
                        item.setFCommitValue("");
                    }
                }
            }
        });
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_item_rcv_multi_number_name)
        TextView tvItemRcvMultiNumberName;
        @BindView(R.id.et_item_rcv_multi_number_content)
        ControlEditextView etItemRcvMultiNumberContent;
        /**
         * Watcher currently attached to the edit text; replaced on each bind.
         */
        TextWatcher numberWatcher;

        ViewHolder(View
                           itemView) {
            super(itemView);
        }
    }
}
