package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.views.LoadingView;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 筛选弹窗里"标题 + 选中内容"的一行 (view_search_line_select). 值是一个 SearchPopBean,
 * 内容栏显示其 showContent. 标题取布局里的 android:text. 点内容栏的动作由子类 onViewClicked 决定.
 */
public abstract class BaseSearcheLineSelectView extends LinearLayout {
    @BindView(R.id.tv_line_select_title)
    TextView tvLineSelectTitle;
    @BindView(R.id.tv_line_select_content)
    TextView tvLineSelectContent;

    protected OnSearchLineSecletLister onSearchLineSecletLister;
    private SearchPopBean mValue = new SearchPopBean<>("", "");
    private boolean mInflated;

    public BaseSearcheLineSelectView(Context context) {
        this(context, null);
    }

    public BaseSearcheLineSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearcheLineSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_search_line_select, this, true);
        mInflated = true;
        ButterKnife.bind(this, this);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) tvLineSelectTitle.setText(title);
        }
    }

    /** 子类构造里再次 inflate 同一行布局时不重复添加 (只保留第一份) */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mInflated && (child.getId() == R.id.tv_line_select_title
                || (child instanceof ViewGroup && child.findViewById(R.id.tv_line_select_title) != null))) {
            return;
        }
        super.addView(child, index, params);
    }

    public abstract void onViewClicked(View view);

    public SearchPopBean getValue() {
        if (mValue == null) mValue = new SearchPopBean<>("", "");
        return mValue;
    }

    public void setValue(SearchPopBean value) {
        mValue = value == null ? new SearchPopBean<>("", "") : value;
        if (tvLineSelectContent != null) {
            tvLineSelectContent.setText(StringUtil.getSafeTxt(mValue.getShowContent(), ""));
        }
    }

    public void resetValue() {
        setValue(new SearchPopBean<>("", ""));
    }

    public void setLineTitle(String title) {
        tvLineSelectTitle.setText(StringUtil.getSafeTxt(title, ""));
    }

    public TextView getTvLineSelectContent() {
        return tvLineSelectContent;
    }

    /** 所在页面 (BaseActivity) 的加载遮罩; 不在 BaseActivity 里时为 null */
    public LoadingView getLoading() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof BaseActivity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof BaseActivity ? ((BaseActivity) c).mLoadingView : null;
    }

    public void setOnSearchLineSecletLister(OnSearchLineSecletLister lister) {
        onSearchLineSecletLister = lister;
    }

    public interface OnSearchLineSecletLister {
        void onSelect(View view);
    }
}
