package com.gartanor.iseasoftco.app.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.gartanor.iseasoftco.app.main.page.SimpleFormActivity;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

/**
 * 照片质量: 选择拍照上传时的图片压缩比例 (高 90 / 中 70 / 低 50), 存入 app_picture_compressionratio
 */
public class PhotoQualitySelectActivity extends SimpleFormActivity {
    private static final String[] NAMES = {"高清 (压缩比 90)", "标准 (压缩比 70)", "省流量 (压缩比 50)"};
    private static final String[] VALUES = {"90", "70", "50"};
    private TextView tvCurrent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PhotoQualitySelectActivity.class));
    }

    @Override
    protected String getPageTitle() {
        return "照片质量";
    }

    @Override
    protected void initView() {
        super.initView();
        tvCurrent = addLine("", null);
        for (int i = 0; i < NAMES.length; i++) {
            final int index = i;
            addLine(NAMES[i], v -> {
                PreferencesConfig.app_picture_compressionratio.set(VALUES[index]);
                ToastUtils.showShort("已设置为" + NAMES[index]);
                showCurrent();
            });
        }
        showCurrent();
    }

    private void showCurrent() {
        tvCurrent.setText("当前压缩比: " + StringUtil.getSafeTxt(PreferencesConfig.app_picture_compressionratio.get(), "默认"));
    }
}
