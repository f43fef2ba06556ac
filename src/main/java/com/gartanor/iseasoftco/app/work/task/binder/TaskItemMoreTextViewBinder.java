/*
 * Binds a multi-line text field of a task form to a row with an EditText, keeping the item's
 * FCommitValue in step with what the user types. Each bind detaches the TextWatcher stored on the
 * holder, fills the label and the initial text, then attaches a new watcher tied to this item.
 * Edits on a recycled row therefore reach only the item it currently shows.
 */
package com.gartanor.iseasoftco.app.work.task.binder;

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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import me.drakeet.multitype.ItemViewBinder;

public class TaskItemMoreTextViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemMoreTextViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_moretext, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final FItemDetailBean item) {
        // The tag must be set before the setText calls below. The watcher left on this recycled
        // EditText by the previous bind is removed before them.
        holder.tvItemRcvMultiMoretextContent.setTag(StringUtil.getSafeTxt(item.getFName()));
        if (holder.textWatcher != null) {
            holder.tvItemRcvMultiMoretextContent.removeTextChangedListener(holder.textWatcher);
        }
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String string = TaskItemTextViewBinder.notice + item.getFLabel();
            holder.tvItemRcvMultiMoretextName.setText(Html.fromHtml(string));
        } else {
            holder.tvItemRcvMultiMoretextName.setText(item.getFLabel());
        }

        // Initial text precedence: FCommitValue if set; otherwise FValue, which is also copied
        // into FCommitValue so an untouched default still counts as the commit value; otherwise
        // the FTips hint.
        if (StringUtil.isNull(item.getFCommitValue())) {
            if (StringUtil.isNull(item.getFValue())) {
                SpannableString ss = new SpannableString(StringUtil.getSafeTxt(item.getFTips()));
                // Only the hint is sized at 15sp, over its whole length; the span is not applied
                // to typed text.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//true表示单位是sp
                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvItemRcvMultiMoretextContent.setHint(new SpannedString(ss));
                // FCommitValue is empty on this branch, so this clears text left in the EditText
                // by the previous item.
                holder.tvItemRcvMultiMoretextContent.setText(item.getFCommitValue());
            } else {
                holder.tvItemRcvMultiMoretextContent.setText(item.getFValue());
                item.setFCommitValue(item.getFValue());
            }


        } else {
            holder.tvItemRcvMultiMoretextContent.setText(item.getFCommitValue());
        }

        // Created after every setText above, so filling the row never triggers it; only later
        // edits do.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag was set to this item's FName at bind time; if the view has since been
                // rebound to an item with another FName, this watcher skips the write.
                if (StringUtil.getSafeTxt(item.getFName()).equals(holder.tvItemRcvMultiMoretextContent.getTag() + ""))
                {
                    String content = holder.tvItemRcvMultiMoretextContent.getText().toString();
                    // Each change stores the whole current text, e.g. typing "ok" leaves
                    // FCommitValue as "ok".
                    item.setFCommitValue(content);
                }

            }
        };
        holder.tvItemRcvMultiMoretextContent.addTextChangedListener(holder.textWatcher);
    }

    static class ViewHolder extends RcvHolder {
        /**
         * The watcher from the latest bind, kept so the next bind can remove it before reusing the
         * EditText.
         */
        TextWatcher textWatcher;
        @BindView(R.id.tv_item_rcv_multi_moretext_name)
        TextView tvItemRcvMultiMoretextName;
        @BindView(R.id.tv_item_rcv_multi_moretext_content)
        EditText tvItemRcvMultiMoretextContent;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
