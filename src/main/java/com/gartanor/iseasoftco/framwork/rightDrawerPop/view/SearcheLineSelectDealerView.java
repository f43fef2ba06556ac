/*
 * Provides a filter row for choosing a dealer on a separate selection screen. A tap on the content
 * view goes to an outside listener if one is set; otherwise it starts
 * ClientSelectSecondAgentActivity, tagged with this row's random mUUID. The screen's answer
 * returns as a sticky SearchDealarBean event on the main thread, and only an event carrying the
 * same UUID updates the row's SearchPopBean. selectType decides which extras the screen receives,
 * so it takes effect only if called before the tap.
 */
package com.gartanor.iseasoftco.framwork.rightDrawerPop.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchDealarBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchPopBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearcheLineSelectDealerView extends BaseSearcheLineSelectView {

    private Context mContext;
    /**
     * Random per instance, so several dealer rows on one screen each accept only the event that
     * answers their own request.
     */
    private String mUUID = UUID.randomUUID().toString();
    private String title = "";
    /**
     * 0 by default. With 0 the current value is passed as uid; any other value asks for second
     * traders instead.
     */
    private int currentType;


    public SearcheLineSelectDealerView(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public SearcheLineSelectDealerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.mContext = context;
    }

    public SearcheLineSelectDealerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray typedArray = mContext.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SearcheLineSelectContactView, defStyleAttr, 0);
        if (typedArray != null) {
            title = typedArray.getString(0);
            typedArray.recycle();
        }
        initView();
    }


    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_search_line_select, this, true);
        ButterKnife.bind(this, inflate);
        tvLineSelectTitle.setText(StringUtil.getSafeTxt(title, ""));
    }

    @Override
    @OnClick({R.id.tv_line_select_title, R.id.tv_line_select_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line_select_title:

                break;
            case R.id.tv_line_select_content:
                if (onSearchLineSecletLister != null) {
                    onSearchLineSecletLister.onSelect(view);
                }else {
                    showListDialog();
                }
                break;
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showListDialog() {
        Intent intent = new Intent(mContext, ClientSelectSecondAgentActivity.class);
        intent.putExtra("mUUID", mUUID);
        intent.putExtra("isScendSelect", true);
        // If reading the current value throws, the trace is printed and the screen still starts,
        // only without the uid and titleIndex extras.
        try {
            // For example, selectType(2) adds IsSecondTrader=true and no uid, while the default 0
            // sends the current data as uid with titleIndex 1.
            if (currentType != 0) {
                intent.putExtra("IsSecondTrader", true);
            } else {
                String data = getValue().getData().toString();
                intent.putExtra("uid", StringUtil.getSafeTxt(data, ""));
                intent.putExtra("titleIndex", 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext.startActivity(intent);
    }


    // 接收选中的结果
    // sticky = true 当使用该关键字声明的方法再次注册时候可以收到之前发射过的最新的粘性事件
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(SearchDealarBean returnSelectContactBean) {
        // Sticky events are also delivered on registration in onAttachedToWindow, so this UUID
        // check stops a row from taking an answer meant for another instance.
        if (returnSelectContactBean.getUUID().equals(mUUID)) {
            List<BaseSelectBean> reList = returnSelectContactBean.getReList();
            SearchPopBean value = getValue();
            // Each entry overwrites the one before, so with two selected entries the second one's
            // data and name remain. An empty list leaves the value unchanged, but setValue still
            // runs.
            for (BaseSelectBean t : reList) {
                value.setData(t.getData());
                value.setShowContent(t.getName());
            }
            setValue(value);
        }
    }

    @Override
    public SearchPopBean getValue() {
        return super.getValue();
    }

    @Override
    public void setValue(SearchPopBean value) {
        super.setValue(value);
    }


    public void selectType(int currentType) {
        this.currentType = currentType;
    }

}
