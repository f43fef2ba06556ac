package com.gartanor.iseasoftco.app.wmsnew.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 扫描或输入库位(或商品)名称的对话框: 确定、输入框的搜索键或扫码 (WmsNewSearchView) 时把输入交给回调
 */
public class WmsNewCheckPutStockDialog extends Dialog {
    private final WmsNewSearchView searchView;
    private final Button btnSubmit;
    private OnDialogSuccessLister onDialogSuccessLister;

    /**
     * @param mode 1 为按商品查库(输入商品名称/条码), 其他为库位
     */
    public WmsNewCheckPutStockDialog(Context context, int mode) {
        this(context, mode != 1, false);
        if (mode == 1) {
            searchView.setHint("请扫描或输入商品名称/条码");
        }
    }

    public WmsNewCheckPutStockDialog(Context context, boolean isStockPlace, boolean isMulti) {
        super(context, R.style.dialogC);
        setContentView(R.layout.dialog_wms_check_put_stock);
        searchView = findViewById(R.id.view_search_head);
        btnSubmit = findViewById(R.id.btn_dialog_sumbit);
        ((TextView) findViewById(R.id.tv_wms_search_goods)).setText(isStockPlace ? "请扫描库位" : "查询");
        searchView.setHint(isStockPlace ? "请扫描或输入库位名称" : "请输入查询内容");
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
        searchView.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
            @Override
            public void onSeach(String code) {
                commit();
            }
        });
    }

    private void commit() {
        String text = searchView.getSearchTxt();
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
