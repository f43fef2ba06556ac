package com.gartanor.iseasoftco.framwork.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 排名报表的维度选择: 区域/客户(采购为供应商)/业务员/商品/标签, 可另加"导出Excel".
 * 选中后回调 onConfirm(类型); 取消按钮回调 cancel.
 */
public class ReportSelectDialog extends BaseConfirmDialog {
    public enum SELECT_TYPE {AREA, CLIENT, SALEMAN, GOODS, TAG, XLS}

    private OnConfirmListener onConfirmListener;
    private SELECT_TYPE currType;
    private int mode;
    private TextView tvXls;

    public ReportSelectDialog(Context context, SELECT_TYPE currType) {
        super(context, "", TYPE_TWO_BUTTON);
        this.currType = currType;
        setTitle("选择统计维度");
        mTvMessage.setVisibility(View.GONE);
        mBtnSubmit.setVisibility(View.GONE);
        buildItems();
    }

    /** 1: 采购报表, 客户项显示为供应商 */
    public void setMode(int mode) {
        this.mode = mode;
        buildItems();
    }

    /** 显示对话框, show 为 true 时带"导出Excel"项 */
    public void showIsShowXls(boolean show) {
        if (tvXls != null) tvXls.setVisibility(show ? View.VISIBLE : View.GONE);
        show();
    }

    private void buildItems() {
        mContent.removeAllViews();
        addItem("按区域", SELECT_TYPE.AREA);
        addItem(mode == 1 ? "按供应商" : "按客户", SELECT_TYPE.CLIENT);
        addItem("按业务员", SELECT_TYPE.SALEMAN);
        addItem("按商品", SELECT_TYPE.GOODS);
        addItem("按标签", SELECT_TYPE.TAG);
        tvXls = addItem("导出Excel", SELECT_TYPE.XLS);
        tvXls.setVisibility(View.GONE);
    }

    private TextView addItem(String text, SELECT_TYPE type) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        int pad = (int) (12 * dp);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTag(type);
        tv.setTextColor(type == currType ? Color.parseColor("#3285FF") : Color.parseColor("#333333"));
        tv.setOnClickListener(v -> {
            if (type != SELECT_TYPE.XLS) {
                currType = type;
                refreshColors();
            }
            if (onConfirmListener != null) onConfirmListener.onConfirm(type);
            dismiss();
        });
        mContent.addView(tv);
        return tv;
    }

    private void refreshColors() {
        for (int i = 0; i < mContent.getChildCount(); i++) {
            TextView item = (TextView) mContent.getChildAt(i);
            item.setTextColor(item.getTag() == currType ? Color.parseColor("#3285FF") : Color.parseColor("#333333"));
        }
    }

    public SELECT_TYPE getCurrType() {
        return currType;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCancelClick() {
        if (onConfirmListener != null) onConfirmListener.cancel();
    }

    public interface OnConfirmListener {
        void onConfirm(SELECT_TYPE selectType);

        void cancel();
    }
}
