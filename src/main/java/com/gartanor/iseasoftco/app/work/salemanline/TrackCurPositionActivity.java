package com.gartanor.iseasoftco.app.work.salemanline;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.salemanline.fragment.PositionDistributeFragment;
import com.gartanor.iseasoftco.app.work.salemanline.fragment.PositionStateDetailFrament;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

/**
 * 人员位置: "分布" 在地图上标出各业务员今天最后的位置 (PositionDistributeFragment), 其余各页按定位状态
 * 列出业务员 (PositionStateDetailFrament, 页序 0 正常 1 异常 2 离线 3 全部); 点人员看他当天的轨迹
 */
public class TrackCurPositionActivity extends BaseTitleActivity {
    private static final String[] TABS = {"分布", "正常", "异常", "离线", "全部"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track_cur_position;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("人员位置");
        SegmentTabLayout tabs = findViewById(R.id.stl_track_cur_position);
        tabs.setTabData(TABS);
        tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        showTab(0);
    }

    private void showTab(int position) {
        Fragment page;
        if (position == 0) {
            page = new PositionDistributeFragment();
        } else {
            Bundle args = new Bundle();
            args.putString("date", TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
            args.putInt("position", position - 1);
            page = new PositionStateDetailFrament();
            page.setArguments(args);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_track_cur_position, page).commitNow();
        if (page instanceof PositionDistributeFragment) ((PositionDistributeFragment) page).getCurrentLocation("");
    }
}
