package com.gartanor.iseasoftco.framwork.dialog.number;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部数字键盘对话框: 数字键 0-9、删除、确定; 每次按键回调 onNumberReturn(当前文字), 确定时回调 onSuccess(文字).
 */
public class BottomNumberDialog extends BottomSheetDialog {
    private final EditText etNumber;
    private OnDialogNumberClickListener mListener;

    public BottomNumberDialog(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        etNumber = new EditText(context);
        etNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etNumber.setShowSoftInputOnFocus(false);
        etNumber.setGravity(Gravity.CENTER);
        etNumber.setHint("请输入数量");
        root.addView(etNumber, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(3);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "删除", "0", "确定"};
        int w = context.getResources().getDisplayMetrics().widthPixels / 3;
        for (String k : keys) {
            Button b = new Button(context);
            b.setText(k);
            b.setOnClickListener(v -> onKey(k));
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = w;
            grid.addView(b, lp);
        }
        root.addView(grid);
        setContentView(root);
    }

    private void onKey(String k) {
        String text = etNumber.getText().toString();
        if ("确定".equals(k)) {
            if (mListener != null) mListener.onSuccess(text);
            dismiss();
            return;
        }
        if ("删除".equals(k)) {
            text = text.isEmpty() ? "" : text.substring(0, text.length() - 1);
        } else {
            text = text + k;
        }
        etNumber.setText(text);
        etNumber.setSelection(text.length());
        if (mListener != null) mListener.onNumberReturn(text);
    }

    public void setNumber(String number) {
        etNumber.setText(number == null ? "" : number);
    }

    public String getNumber() {
        return etNumber.getText().toString();
    }

    public void setOnDialogNumberClickListener(OnDialogNumberClickListener listener) {
        mListener = listener;
    }

    public interface OnDialogNumberClickListener {
        void onSuccess(String content);

        void onNumberReturn(String number);
    }
}
