/*
 * Binds a numeric field of a task form to a row with a ControlEditextView, following the same
 * steps as the multi-line text row. The previous TextWatcher is detached, the label and initial
 * value are filled, number mode is set from FParameter, and a fresh watcher copies each edit into
 * the item's FCommitValue.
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
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

import me.drakeet.multitype.ItemViewBinder;

public class TaskItemNumberViewBinder extends ItemViewBinder<FItemDetailBean, TaskItemNumberViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_rcv_multi_number, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final FItemDetailBean item) {
        if (holder.textWatcher != null) {
            holder.etItemRcvMultiNumberContent.removeTextChangedListener(holder.textWatcher);
        }
        // Set before any setText; the watcher attached in the previous bind has been removed above.
        holder.etItemRcvMultiNumberContent.setTag(StringUtil.getSafeTxt(item.getFName()));
        // FRequired "1" adds the notice prefix, rendered as HTML.
        if (StringUtil.isNotNull(item.getFRequired()) && "1".equals(item.getFRequired())) {
            String string = TaskItemTextViewBinder.notice + item.getFLabel();
            holder.tvItemRcvMultiNumberName.setText(Html.fromHtml(string));
        } else {
            holder.tvItemRcvMultiNumberName.setText(item.getFLabel());
        }


        // FCommitValue wins, then FValue (copied into FCommitValue), then the FTips hint at 15sp;
        // e.g. empty FCommitValue and FValue "5" shows 5 and sets FCommitValue to "5".
        if (StringUtil.isNull(item.getFCommitValue())) {
            if (StringUtil.isNull(item.getFValue())) {
                SpannableString ss = new SpannableString(StringUtil.getSafeTxt(item.getFTips()));
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//true表示单位是sp
                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.etItemRcvMultiNumberContent.setHint(new SpannedString(ss));
                // FValue is empty on this branch, so this clears any number left from the previous
                // item.
                holder.etItemRcvMultiNumberContent.setText(StringUtil.getSafeTxt(item.getFValue()));
            } else {
                holder.etItemRcvMultiNumberContent.setText(item.getFValue());
                item.setFCommitValue(item.getFValue());
            }
        } else {
            holder.etItemRcvMultiNumberContent.setText(item.getFCommitValue());
        }
        // FParameter is parsed as an int with "0" as the getSafeTxt fallback, so it must hold
        // digits; a value such as "2.5" makes parseInt throw NumberFormatException during binding.
        holder.etItemRcvMultiNumberContent.setNumberMode(true,Integer.parseInt(StringUtil.getSafeTxt(item.getFParameter(),"0")));
        // Built after the text is filled, so the setText calls above do not reach it.
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes only while the view's tag still equals this item's FName, so a watcher
                // that outlives a rebind to another field leaves that field alone.
                if (StringUtil.getSafeTxt(item.getFName()).equals(holder.etItemRcvMultiNumberContent.getTag() + ""))
                {
                    String content = holder.etItemRcvMultiNumberContent.getText().toString();
                    // An empty field stores "" rather than null.
                    if (content == null || "".equals(content)) {
                        item.setFCommitValue("");
                    } else {
                        item.setFCommitValue(content);
                    }
                }

            }
        };
        holder.etItemRcvMultiNumberContent.addTextChangedListener(holder.textWatcher);
    }

    static class ViewHolder extends RcvHolder {
        /**
         * Kept so the next bind can detach it before the EditText is reused.
         */
        TextWatcher textWatcher;
        @BindView(R.id.tv_item_rcv_multi_number_name)
        TextView tvItemRcvMultiNumberName;
        @BindView(R.id.et_item_rcv_multi_number_content)
        ControlEditextView etItemRcvMultiNumberContent;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
