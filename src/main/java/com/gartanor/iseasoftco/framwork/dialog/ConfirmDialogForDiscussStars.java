package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 审核评价对话框: 星级 (1~5) + 评语; 确定时回调 onConfirm(星级, 评语), 未选星级不提交.
 */
public class ConfirmDialogForDiscussStars extends BaseConfirmDialog {
    private OnConfirmListener onConfirmListener;
    private final RatingBar ratingBar;
    private final EditText etAppraise;

    public ConfirmDialogForDiscussStars(Context context, String title, int type) {
        super(context, "请评价", type);
        setTitle(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        mContent.addView(ratingBar, lp);
        etAppraise = new EditText(context);
        etAppraise.setHint("请输入评语");
        mContent.addView(etAppraise, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public RatingBar getRatingBar() {
        return ratingBar;
    }

    public EditText getEtAppraise() {
        return etAppraise;
    }

    @Override
    protected boolean onConfirmClick() {
        int stars = (int) ratingBar.getRating();
        if (stars <= 0) {
            ToastUtils.showShort("请选择评价星级");
            return false;
        }
        if (onConfirmListener != null) onConfirmListener.onConfirm(stars, etAppraise.getText().toString());
        return true;
    }

    public interface OnConfirmListener {
        void onConfirm(int postion, String appraise);
    }
}
