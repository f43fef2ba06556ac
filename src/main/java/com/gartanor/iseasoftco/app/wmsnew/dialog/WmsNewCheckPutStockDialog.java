package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 扫描或输入库位(或商品)名称的对话框: 确定或扫码回车时把输入交给回调
 */
public class WmsNewCheckPutStockDialog extends Dialog {
    private final EditText etContent;
    private final Button btnSubmit;
    private OnDialogSuccessLister onDialogSuccessLister;

    /**
     * @param mode 1 为按商品查库(输入商品名称/条码), 其他为库位
     */
    public WmsNewCheckPutStockDialog(Context context, int mode) {
        this(context, mode != 1, false);
        if (mode == 1) {
            etContent.setHint("请扫描或输入商品名称/条码");
        }
    }

    public WmsNewCheckPutStockDialog(Context context, boolean isStockPlace, boolean isMulti) {
        super(context, R.style.dialogC);
        setContentView(R.layout.dialog_wms_check_put_stock);
        etContent = findViewById(R.id.et_wms_memo);
        btnSubmit = findViewById(R.id.btn_dialog_sumbit);
        ((TextView) findViewById(R.id.tv_wms_search_goods)).setText(isStockPlace ? "请扫描库位" : "查询");
        etContent.setHint(isStockPlace ? "请扫描或输入库位名称" : "请输入查询内容");
        findViewById(R.id.btn_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    commit();
                    return true;
                }
                return false;
            }
        });
    }

    private void commit() {
        String text = etContent.getText().toString().trim();
        if (StringUtil.isNull(text)) {
            ToastUtils.showShort("请输入内容!");
            return;
        }
        if (onDialogSuccessLister != null) {
            onDialogSuccessLister.onSuccess(text);
        }
    }

    public void setShowContent(String content) {
        btnSubmit.setText(content);
    }

    public void setOnDialogSuccessLister(OnDialogSuccessLister onDialogSuccessLister) {
        this.onDialogSuccessLister = onDialogSuccessLister;
    }

    public interface OnDialogSuccessLister {
        void onSuccess(String stockPlaceName);
    }
}
