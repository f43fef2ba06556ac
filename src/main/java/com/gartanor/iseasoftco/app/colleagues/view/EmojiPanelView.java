package com.gartanor.iseasoftco.app.colleagues.view;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesCommitBean;
import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojiDataSource;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论输入面板: 输入框、表情格子和发送按钮. showEmojiPanel 记下回复对象并显示, 发送时交给 OnSendListener.
 * setOutEditextView 给出外部输入框时 (如发表动态), 只显示表情格子, 表情插入外部输入框.
 */
public class EmojiPanelView extends LinearLayout {
    private final EditText etInput;
    private final Button btnSend;
    private final LinearLayout inputBar;
    private final GridView gridEmoji;
    private ContactEditText outEditText;
    private OnSendListener onSendListener;
    private String relateGUID, circleGUID, relateUserId;
    private int position;
    private final List<EmojiDataSource> emojis = new ArrayList<>();

    public EmojiPanelView(Context context) {
        this(context, null);
    }

    public EmojiPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF5F5F5);
        inputBar = new LinearLayout(context);
        inputBar.setGravity(Gravity.CENTER_VERTICAL);
        etInput = new EditText(context);
        inputBar.addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnSend = new Button(context);
        btnSend.setText("发送");
        inputBar.addView(btnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gridEmoji = new GridView(context);
        gridEmoji.setNumColumns(8);
        addView(gridEmoji, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        btnSend.setOnClickListener(v -> send());
        gridEmoji.setOnItemClickListener((parent, view, pos, id) -> {
            String face = emojis.get(pos).getFaceText();
            EditText target = outEditText != null ? outEditText : etInput;
            Editable editable = target.getText();
            editable.insert(Math.max(0, target.getSelectionStart()), face);
        });
        setVisibility(View.GONE);
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    /**
     * @param editText 外部输入框, null 时用面板自己的输入框
     * @param isShowEmoji 是否显示表情格子
     */
    public void setOutEditextView(ContactEditText editText, boolean isShowEmoji) {
        outEditText = editText;
        inputBar.setVisibility(editText == null ? View.VISIBLE : View.GONE);
        gridEmoji.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);
    }

    public void initEmojiPanel(List<EmojiDataSource> list) {
        emojis.clear();
        if (list != null) emojis.addAll(list);
        List<String> faces = new ArrayList<>();
        for (EmojiDataSource e : emojis) faces.add(e.getFaceText());
        gridEmoji.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, faces));
    }

    public void showEmojiPanel(String relateGUID, String circleGUID, String hint, int position, String relateUserId) {
        this.relateGUID = relateGUID;
        this.circleGUID = circleGUID;
        this.position = position;
        this.relateUserId = relateUserId;
        etInput.setHint(hint);
        if (outEditText == null) {
            etInput.setText("");
            etInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(etInput, 0);
        }
        setVisibility(View.VISIBLE);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** 输入框中 @ 的人 (评论时随评论提交) */
    public List<ColleaguesCommitBean.atList> getSelectAtContact() {
        List<ColleaguesCommitBean.atList> list = new ArrayList<>();
        EditText target = outEditText != null ? outEditText : etInput;
        ContactEditText.AtSpan[] spans = target.getText().getSpans(0, target.length(), ContactEditText.AtSpan.class);
        for (ContactEditText.AtSpan span : spans) list.add(span.atBean);
        return list;
    }

    private void send() {
        String content = etInput.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        if (onSendListener != null) {
            onSendListener.onSendContent(content, relateGUID, circleGUID, position, relateUserId);
        }
    }

    public interface OnSendListener {
        void onSendContent(String content, String relateGUID, String circleGUID, int position, String relateUserId);
    }
}
