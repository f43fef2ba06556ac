package com.gartanor.iseasoftco.app.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 单张图片查看: 显示给定地址的图片与标题, 点击关闭. isHead 为头像 (无图时显示默认头像)
 */
public class SinglePhotoShowActivity extends BaseActivity {

    public static void start(Context context, String url, String title, boolean isHead) {
        Intent intent = new Intent(context, SinglePhotoShowActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHead", isHead);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_photo_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ImageView iv = findViewById(R.id.iv_single_photo);
        TextView tv = findViewById(R.id.tv_single_photo_title);
        tv.setText(StringUtil.getSafeTxt(title));
        int placeholder = R.drawable.ic_no_pic;
        if (StringUtil.isNull(url)) {
            iv.setImageResource(placeholder);
        } else {
            Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(iv);
        }
        iv.setOnClickListener(v -> finish());
    }
}
