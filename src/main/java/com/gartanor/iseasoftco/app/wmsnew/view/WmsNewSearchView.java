package com.gartanor.iseasoftco.app.wmsnew.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.wmsnew.model.WmsNewScanReBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * 搜索条: 输入框按搜索键, 扫码枪(按键输入, 以回车结束), 或"扫码"按钮打开的扫码界面 (带本搜索条的 uuid,
 * 结果经 EventBus 的 WmsNewScanReBean 发回) 得到条码后回调 OnSearchCallBack.
 * isNoAllCanCall 为 true 时(扫码计数对话框打开时)只有 isIgnore 的搜索条响应扫码枪.
 */
public class WmsNewSearchView extends LinearLayout {
    public static boolean isNoAllCanCall = false;
    public boolean isIgnore = false;
    private final EditText etSearch;
    private final StringBuilder scanBuffer = new StringBuilder();
    private OnSearchCallBack mOnSearchCallBack;
    private final String scanUuid = UUID.randomUUID().toString();

    public interface OnSearchCallBack {
        void onSeach(String code);
    }

    public WmsNewSearchView(Context context) {
        this(context, null);
    }

    public WmsNewSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        etSearch = new EditText(context);
        etSearch.setSingleLine(true);
        etSearch.setHint("请输入或扫描条码");
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                callBack(getSearchTxt());
                return true;
            }
            return false;
        });
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView tvScan = new TextView(context);
        tvScan.setText("扫码");
        tvScan.setPadding(24, 16, 24, 16);
        tvScan.setTextColor(0xFF3285FF);
        tvScan.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ScanActivity.class).putExtra("uuid", scanUuid)));
        addView(tvScan, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /** 本搜索条打开的扫码界面扫到的码 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanResult(WmsNewScanReBean result) {
        if (scanUuid.equals(result.getUuid())) {
            setSearchTxt(result.getResult());
            callBack(result.getResult());
        }
    }

    public void setHint(String hint) {
        etSearch.setHint(hint);
    }

    public void setmOnSearchCallBack(OnSearchCallBack callBack) {
        this.mOnSearchCallBack = callBack;
    }

    public String getSearchTxt() {
        return etSearch.getText().toString().trim();
    }

    public void setSearchTxt(String txt) {
        etSearch.setText(txt == null ? "" : txt);
    }

    private void callBack(String code) {
        if (mOnSearchCallBack != null) mOnSearchCallBack.onSeach(code);
    }

    /**
     * 扫码枪的按键: 字符累积, 回车时把累积的条码填入并回调. 返回 true 表示已处理
     */
    public boolean setScanKeyEvent(KeyEvent event) {
        if (isNoAllCanCall && !isIgnore) return false;
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN || etSearch.hasFocus()) return false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (scanBuffer.length() == 0) return false;
            String code = scanBuffer.toString();
            scanBuffer.setLength(0);
            setSearchTxt(code);
            callBack(code);
            return true;
        }
        int c = event.getUnicodeChar();
        if (c > 0) {
            scanBuffer.append((char) c);
            return true;
        }
        return false;
    }
}
