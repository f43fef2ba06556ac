package com.gartanor.iseasoftco.app.main.page;

import android.view.View;
import android.widget.LinearLayout;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 简单页面的基类: BaseTitleActivity 的标题栏 (标题取 getPageTitle()) 加内容区, 内容区默认是搜索框和列表 (见 ServerListActivity)
 */
public abstract class SimplePageActivity extends BaseTitleActivity {
    protected LinearLayout llContent;

    protected abstract String getPageTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_page;
    }

    @Override
    protected void initView() {
        super.initView();
        llContent = findViewById(R.id.ll_simple_content);
        setTitle(getPageTitle());
    }

    /** 右上角文字按钮 */
    protected void setRightText(String text, View.OnClickListener listener) {
        setRightTitleText(text, listener);
    }
}
