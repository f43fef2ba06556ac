package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

import java.util.List;

/**
 * 带拍照/选图区的确认对话框 (如签收): 确定时把选中的照片交给 onConfirm.
 */
public class ConfirmCancelDialogForCanSelectPhotoes extends BaseConfirmDialog {
    private OnConfirmListener onConfirmListener;
    private final PhotoSelectView photoSelectView;

    public ConfirmCancelDialogForCanSelectPhotoes(Context context, String message, int type) {
        super(context, message, type);
        setTitle("提示");
        photoSelectView = new PhotoSelectView(context);
        photoSelectView.setEditAble(true);
        mContent.addView(photoSelectView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public PhotoSelectView getPhotoSelectView() {
        return photoSelectView;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected boolean onConfirmClick() {
        if (onConfirmListener != null) onConfirmListener.onConfirm(photoSelectView.getSelectPhotoList());
        return true;
    }

    @Override
    protected void onCancelClick() {
        if (onConfirmListener != null) onConfirmListener.cancel();
    }

    public interface OnConfirmListener {
        void onConfirm(List<CustomSelectPhotoBean> files);

        void cancel();
    }
}
