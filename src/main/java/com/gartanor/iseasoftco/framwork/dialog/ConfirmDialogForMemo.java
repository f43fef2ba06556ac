/*
 * Shows a centered confirmation dialog with a message, an editable memo field and a source-number
 * field, then hands both texts to a listener. Each constructor builds the window and views in
 * initView and then picks the one- or two-button layout with setType. The four-argument form also
 * stores a memo to prefill and hides the source-number row, which setShowFromNo can reveal and
 * fill later. Submit reports the current texts to the OnConfirmListener if one is set, and both
 * buttons close the dialog.
 */
package com.gartanor.iseasoftco.framwork.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * Des:带备注输入的确认dialog
 */
public class ConfirmDialogForMemo extends Dialog {

    TextView mTvDialogMessage;
    /**
     * 确定按钮
     */
    Button mBtnDialogSumbit;
    /**
     * 取消按钮
     */
    Button mBtnDialogCancle;
    /**
     * 中间的竖线
     */
    View mViewDialogSplit;
    /**
     * Memo input; its text at the moment submit is tapped becomes the first argument of onConfirm.
     */
    EditText et_memo;

    /**
     * Layout modes for setType; any value other than TYPE_ONE_BUTTON, not only TYPE_TWO_BUTTON,
     * gives submit plus cancel.
     */
    public static final int TYPE_ONE_BUTTON = 1;
    public static final int TYPE_TWO_BUTTON = 2;

    private OnConfirmListener onConfirmListener;

    //第二个editview，用于显示来源单号
    LinearLayout ll_order_commit_from_no;
    EditText et_order_commit_from_no;

    /**
     * Initial memo text, read once in initView, so it only takes effect when set before initView
     * runs, as the four-argument constructor does.
     */
    public String mMemo;

    public ConfirmDialogForMemo(@NonNull Context context, String message) {
        // Defaults to the single submit button layout.
        this(context, message, TYPE_ONE_BUTTON);
    }

    public ConfirmDialogForMemo(@NonNull Context context, String message, int type) {
        super(context, R.style.dialogC);
        initView(message);
        setType(type);
    }

    public ConfirmDialogForMemo(@NonNull Context context, String message,String memo, int type) {
        super(context, R.style.dialogC);
        mMemo = memo;
        initView(message);
        setType(type);
        // Only this constructor hides the source-number row; the other two leave it as the layout
        // declares it.
        ll_order_commit_from_no.setVisibility(View.GONE);
    }

    //显示来源单号
    public void setShowFromNo(String fromNo) {
        ll_order_commit_from_no.setVisibility(View.VISIBLE);
        et_order_commit_from_no.setText(StringUtil.getSafeTxt(fromNo));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initView(String message) {
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        Window window = getWindow();
        // Window features must be requested before the setContentView call below, or the platform
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_confirm_memo);
        mTvDialogMessage = findViewById(R.id.tv_dialog_message);
        mBtnDialogSumbit = findViewById(R.id.btn_dialog_sumbit);
        mBtnDialogCancle = findViewById(R.id.btn_dialog_cancle);
        mViewDialogSplit = findViewById(R.id.view_dialog_split);

        ll_order_commit_from_no = findViewById(R.id.ll_order_commit_from_no);
        et_order_commit_from_no = findViewById(R.id.et_order_commit_from_no);
        et_memo = this.findViewById(R.id.et_memo);
        // Prefill from mMemo and then move the cursor to the end, e.g. a five-character memo puts
        // the cursor at index 5.
        et_memo.setText(StringUtil.getSafeTxt(mMemo));
        et_memo.setSelection(StringUtil.getSafeTxt(et_memo.getText().toString()).length());//光标移动到文字最后面
        mTvDialogMessage.setText(message);
        mBtnDialogSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    // The listener is optional; without one, submit just closes the dialog.
                    onConfirmListener.onConfirm(et_memo.getText().toString(), et_order_commit_from_no.getText().toString());
                }
                dismiss();
            }
        });
        mBtnDialogCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setContent(String content) {
        if (mTvDialogMessage != null) {
            // Concatenating with an empty string turns a null content into the visible text null.
            mTvDialogMessage.setText("" + content);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private void setType(int type) {
        if (type == TYPE_ONE_BUTTON) {
            // Without a cancel button the submit button takes the background shaped for both
            // corners; with two buttons it takes the right-side shape.
            mViewDialogSplit.setVisibility(View.GONE);
            mBtnDialogSumbit.setBackgroundResource(R.drawable.shape_dialog_left_and_right_btn_bg);
            mBtnDialogCancle.setVisibility(View.GONE);
        } else {
            mViewDialogSplit.setVisibility(View.VISIBLE);
            mBtnDialogCancle.setVisibility(View.VISIBLE);
            mBtnDialogSumbit.setBackgroundResource(R.drawable.shape_dialog_right_btn_bg);
        }
    }

    public interface OnConfirmListener {
        /**
         * memo and fromNo are the raw field texts at click time and may be empty.
         */
        void onConfirm(String memo, String fromNo);
    }
}
