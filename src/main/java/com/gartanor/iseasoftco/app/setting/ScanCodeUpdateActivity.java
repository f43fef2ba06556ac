package com.gartanor.iseasoftco.app.setting;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 扫码更新: 扫描安装包下载地址的二维码, 记下地址 (qrContent, 网页中点到同一地址时也按更新处理), 再用浏览器打开下载
 */
public class ScanCodeUpdateActivity extends BaseTitleActivity {
    private static final int REQUEST_SCAN = 11;
    /** 最近一次扫到的更新地址 */
    public static String qrContent = "";
    private TextView tvContent;

    public static String getQrContent() {
        return qrContent == null ? "" : qrContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code_update;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_scan_code_update_title;
    }

    @Override
    protected void initView() {
        super.initView();
        tvContent = findViewById(R.id.tv_scan_code_content);
        findViewById(R.id.tv_scan_code_scan).setOnClickListener(v -> startActivityForResult(new Intent(mActivity, ScanActivity.class), REQUEST_SCAN));
        findViewById(R.id.tv_scan_code_open).setOnClickListener(v -> openUrl());
        tvContent.setText(StringUtil.getSafeTxt(qrContent, "请扫描更新二维码"));
    }

    private void openUrl() {
        if (StringUtil.isNull(qrContent) || !qrContent.startsWith("http")) {
            ToastUtils.showShort("请先扫描正确的更新二维码");
            return;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qrContent)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && data != null && StringUtil.isNotNull(data.getStringExtra("code"))) {
            qrContent = data.getStringExtra("code");
            tvContent.setText(qrContent);
        }
    }
}
