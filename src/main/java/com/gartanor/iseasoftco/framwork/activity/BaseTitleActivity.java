package com.gartanor.iseasoftco.framwork.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartanor.iseasoftco.R;

/**
 * 带标题栏的界面: 标题栏(左边返回, 中间标题, 右边文字按钮或自定义视图)下面放子类的布局(getLayoutId).
 * 标题取 getTitleText() 的字符串资源, 也可用 setTitle 修改; 不给布局时用 base_fragment_activity 承载 Fragment
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected LinearLayout mTitleLeftContainer;
    protected LinearLayout mTitleRightContainer;
    protected TextView mTitleView;
    protected TextView mRightTitleView;
    /** 标题栏右边当前显示的视图 (setRightTitleText 的文字或 setRightTitleView 的视图), 可作弹出菜单的锚点 */
    protected View rightAddView;
    /** 代替中间标题文字的自定义视图 (子类赋值后交给 setCustomTitleView), null 时显示标题文字 */
    protected View mCustomTitleView;

    /**
     * 标题的字符串资源, 0 表示不设置
     */
    protected int getTitleText() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.fw_activity_base_title);
        FrameLayout content = findViewById(R.id.fl_base_title_content);
        getLayoutInflater().inflate(layoutResID, content, true);
        mTitleLeftContainer = findViewById(R.id.fw_title_left_container);
        mTitleRightContainer = findViewById(R.id.fw_title_right_container);
        mTitleView = findViewById(R.id.fw_title_text);
        mTitleLeftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getTitleText() != 0) {
            setTitle(getTitleText());
        } else {
            mTitleView.setText(getTitle());
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * 标题栏右边的文字按钮
     */
    public TextView setRightTitleText(String text, View.OnClickListener listener) {
        if (mRightTitleView == null || mRightTitleView.getParent() != mTitleRightContainer) {
            mTitleRightContainer.removeAllViews();
            mRightTitleView = (TextView) getLayoutInflater().inflate(R.layout.fw_title_right_text, mTitleRightContainer, false);
            mTitleRightContainer.addView(mRightTitleView);
        }
        mRightTitleView.setText(text);
        mRightTitleView.setOnClickListener(listener);
        mTitleRightContainer.setVisibility(View.VISIBLE);
        rightAddView = mRightTitleView;
        return mRightTitleView;
    }

    /**
     * 标题栏右边换成自定义视图
     */
    public void setRightTitleView(View view) {
        mTitleRightContainer.removeAllViews();
        mRightTitleView = null;
        rightAddView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mTitleRightContainer.addView(view);
        }
        mTitleRightContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 标题栏上用的文字按钮(白字, 15sp), 由调用者放进自己的标题栏
     */
    public static TextView getTabarTextView(android.app.Activity activity, String text) {
        TextView textView = (TextView) activity.getLayoutInflater().inflate(R.layout.fw_title_right_text, null, false);
        textView.setText(text);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * 标题栏上用的图标按钮, 由调用者放进自己的标题栏
     */
    public static android.widget.ImageView getTabarImag(android.app.Activity activity, int drawableRes) {
        android.widget.ImageView imageView = new android.widget.ImageView(activity);
        int size = (int) (24 * activity.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        imageView.setImageResource(drawableRes);
        return imageView;
    }

    /**
     * 标题栏中间换成自定义视图 (居中, 隐藏标题文字); view 为 null 时保留标题文字
     */
    public void setCustomTitleView(View view) {
        if (view == null || mTitleView == null) return;
        ViewGroup bar = (ViewGroup) mTitleView.getParent();
        if (mCustomTitleView != null && mCustomTitleView != view && mCustomTitleView.getParent() == bar) {
            bar.removeView(mCustomTitleView);
        }
        mCustomTitleView = view;
        if (view.getParent() != bar) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            android.widget.RelativeLayout.LayoutParams lp = new android.widget.RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.addRule(android.widget.RelativeLayout.CENTER_IN_PARENT);
            bar.addView(view, lp);
        }
        mTitleView.setVisibility(View.GONE);
    }

    /**
     * 隐藏左边的返回
     */
    public void hideTitleBack() {
        mTitleLeftContainer.setVisibility(View.INVISIBLE);
    }
}
