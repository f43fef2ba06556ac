/*
 * Binds one editable text row of the client form to a ClientAddSettingBean. Each bind picks the
 * keyboard from FType and FParameter, fills the field from the commit value, the preset FValues or
 * a hint, and attaches a fresh watcher that writes edits back into the commit value, cut to FMax
 * characters when that is nonzero. When the bound field is FName and a help-code bean has been
 * set, each edit also stores the text's first letters in that bean, and leaving the field redraws
 * that bean's row through the adapter. The no-argument constructor leaves the adapter null, so
 * that redraw then throws and is caught.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.utils.FirstLetter;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ControlEditextView;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class ClientItemTextBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemTextBinder.ViewHolder> {

    /**
     * Used only to find and redraw the help-code row when the FName field loses focus.
     */
    private MultiTypeAdapter adapter;
    /**
     * Receives the initials of the FName field; while null, no initials are stored.
     */
    private ClientAddSettingBean helpCodeSettingBean;

    public ClientItemTextBinder(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    public ClientItemTextBinder() {
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_multi_client_text, parent, false);
        ViewHolder holder = new ViewHolder(root);
        holder.etRcvNultiTextContent.setNumberMode(false);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ClientAddSettingBean data) {

        ClientItemChannelBinder.setItemTitle(holder.tvMultiClientNewTitle, holder.tvMultiClientNewBemark, data);

        // The tag holds the bound bean's field name. Every bind replaces the previous watcher, and
        // only a watcher whose bean matches the current tag acts on edits.
        holder.etRcvNultiTextContent.removeTextChangedListener(holder.textWatcher);
        holder.etRcvNultiTextContent.setTag(data.getFFieldName());
        //判断键盘
        if (StringUtil.getSafeTxt(data.getFType()).equals("number")) {
            // FType "number" wins over FParameter, so a field with FType number and FParameter "1"
            // still gets the decimal number pad; otherwise "1" gives the phone pad, "2" the email
            // keyboard and any other value plain text.
            holder.etRcvNultiTextContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if ("1".equals(data.getFParameter())) {
            holder.etRcvNultiTextContent.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if ("2".equals(data.getFParameter())) {
            holder.etRcvNultiTextContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else {
            holder.etRcvNultiTextContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Fill order is commit value, then FValues, then hint. This runs after the old watcher was
        // removed and before the new one is added, so setting the text here writes nothing back
        // into the bean.
        if (StringUtil.isNull(data.getFCommitValue())) {
            if (StringUtil.isNull(data.getFValues())) {
                // FMin must be an integer string, as it is parsed without a guard; "0" leaves the
                // hint as the prompt plus label, while "6" appends a note carrying 6.
                int nums = Integer.parseInt(data.getFMin());
                String s = "";
                if (nums != 0)
                    s = String.format("(最少%s位)", nums);
                SpannableString ss = new SpannableString("请输入" + data.getFLabel() + s);//定义hint的值
                // The span covers the whole hint at 15 sp, independent of the field's own text
                // size.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);//设置字体大小 true表示单位是sp
                ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.etRcvNultiTextContent.setHint(new SpannedString(ss));
                // Text is set even with no FValues, so a recycled holder does not keep the
                // previous row's text.
                holder.etRcvNultiTextContent.setText(StringUtil.getSafeTxt(data.getFValues()));
            } else {
                holder.etRcvNultiTextContent.setText(data.getFValues());
                // Copies the preset into the commit value so an untouched field still carries it.
                data.setFCommitValue(data.getFValues());
            }
        } else {
            holder.etRcvNultiTextContent.setText(data.getFCommitValue());
        }
        /**
         * 文本变化处理
         */
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the tag with this watcher's own bean, so a watcher running against a
                // holder now bound to another field does nothing.
                if (data.getFFieldName().equals("" + holder.etRcvNultiTextContent.getTag())) {
                    String string = holder.etRcvNultiTextContent.getText().toString();
                    // FMax must parse as an integer, and 0 means no cap. With FMax 5, "abcdef" is
                    // stored as "abcde" and a toast names the limit; with "abc", substring throws,
                    // the exception is printed and the whole string is stored.
                    int nums = Integer.parseInt(data.getFMax());
                    if (nums != 0) {
                        try {
                            string = string.substring(0, nums);
                            ToastUtils.showShort(String.format("最多输入%s位", nums));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // Initials come from the full editor text, not the cut string, and go only
                        // into the help-code bean; its row is redrawn later by the focus listener.
                        if ("FName".equals(data.getFFieldName()) && helpCodeSettingBean != null) {
                            String text = FirstLetter.getFirstLetter(holder.etRcvNultiTextContent.getText().toString());
                            helpCodeSettingBean.setFCommitValue(text);
                            helpCodeSettingBean.setFValues(text);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    data.setFCommitValue(string);
                }
            }
        };
        holder.etRcvNultiTextContent.addTextChangedListener(holder.textWatcher);

        holder.etRcvNultiTextContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    if (!hasFocus && "FName".equals(data.getFFieldName()) && helpCodeSettingBean != null) {
                        // Redrawing on focus loss lets the help-code row show the initials
                        // gathered while typing; the bean is located by indexOf in the adapter's
                        // items, and any failure is caught and printed.
                        adapter.notifyItemChanged(adapter.getItems().indexOf(helpCodeSettingBean));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        holder.etRcvNultiTextContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Moves focus to the nearest focusable view below, such as the next form row, and
                // returns true so the action is consumed even when none is found.
                View v1 = v.focusSearch(View.FOCUS_DOWN);
                if (v1 != null) {
                    v1.requestFocus(View.FOCUS_DOWN);
                }
                return true;
            }
        });
    }

    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_multi_client_new_bemark)
        TextView tvMultiClientNewBemark;
        @BindView(R.id.tv_multi_client_new_title)
        TextView tvMultiClientNewTitle;
        @BindView(R.id.et_multi_client_new_content)
        ControlEditextView etRcvNultiTextContent;
        /**
         * Kept on the holder so the next bind can remove the watcher the previous bind added.
         */
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public ClientAddSettingBean getHelpCodeSettingBean() {
        return helpCodeSettingBean;
    }

    /**
     * Must be set before the FName field is edited for its initials to be stored.
     */
    public void setHelpCodeSettingBean(ClientAddSettingBean helpCodeSettingBean) {
        this.helpCodeSettingBean = helpCodeSettingBean;
    }
}
