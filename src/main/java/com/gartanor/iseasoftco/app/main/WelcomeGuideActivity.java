/*
 * Shows a swipeable guide built from the image resource ids in NetConfig.GUILDRES. When the
 * adapter reports confirmation, it stores false in the first-load preference, returns result code
 * 77 to the caller and closes. setListener uses the adapter created in initView, so initView must
 * run first.
 */
package com.gartanor.iseasoftco.app.main;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.adapter.GuidePagerAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.views.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class WelcomeGuideActivity extends BaseActivity {
    @BindView(R.id.imgs_viewpager)
    ViewPagerFixed mImgsViewpager;
    private GuidePagerAdapter adapter;
    private List<Integer> imgs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initView() {
        super.initView();
        // Copies the ids into a list of boxed Integers, which is the form GuidePagerAdapter takes.
        for (int id : NetConfig.GUILDRES) {
            imgs.add(id);
        }
        adapter = new GuidePagerAdapter(mActivity, imgs);
        mImgsViewpager.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        super.setListener();
        adapter.setOkLister(new GuidePagerAdapter.OnOkLister() {
            @Override
            public void onConfirm() {
                PreferencesConfig.isFirstLoad.set(false);
                // The launching activity receives 77 as the result code of this screen.
                setResult(77);
                finish();
            }
        });
    }

}
