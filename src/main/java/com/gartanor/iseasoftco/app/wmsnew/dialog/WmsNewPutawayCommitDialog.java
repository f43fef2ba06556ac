package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.NoKeyBoardEditText;

/**
 * 拣货提交时输入箱数的对话框: 加减按钮或直接输入, 确定时把箱数交给回调
 */
public class WmsNewPutawayCommitDialog extends Dialog {
    @BindView(R.id.et_getgoods_goodlist_mount)
    NoKeyBoardEditText etGetgoodsGoodlistMount;
    @BindView(R.id.tv_getgoods_goods_unit)
    TextView tvGetgoodsGoodsUnit;
    private OnDialogSuccessLister onDialogSuccessLister;

    public WmsNewPutawayCommitDialog(Context context, String defaultCount) {
        super(context, R.style.dialogC);
        setContentView(R.layout.dialog_wms_new_putaway_commit);
        ButterKnife.bind(this);
        tvGetgoodsGoodsUnit.setText("箱");
        etGetgoodsGoodlistMount.setText(StringUtil.getSafeTxt(defaultCount, "1"));
    }

    private int getCount() {
        try {
            return Integer.parseInt(etGetgoodsGoodlistMount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.tv_getgoods_goodlist_less, R.id.iv_getgoods_goodlist_plus, R.id.btn_dialog_cancle, R.id.btn_dialog_sumbit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_getgoods_goodlist_less) {
            etGetgoodsGoodlistMount.setText(String.valueOf(Math.max(0, getCount() - 1)));
        } else if (id == R.id.iv_getgoods_goodlist_plus) {
            etGetgoodsGoodlistMount.setText(String.valueOf(getCount() + 1));
        } else if (id == R.id.btn_dialog_cancle) {
            dismiss();
        } else if (id == R.id.btn_dialog_sumbit) {
            if (onDialogSuccessLister != null) {
                onDialogSuccessLister.onSuccess(etGetgoodsGoodlistMount.getText().toString().trim());
            }
            dismiss();
        }
    }

    public void setOnDialogSuccessLister(OnDialogSuccessLister onDialogSuccessLister) {
        this.onDialogSuccessLister = onDialogSuccessLister;
    }

    public interface OnDialogSuccessLister {
        void onSuccess(String inputBoxCount);
    }
}
