/*
 * Shows a colleagues chart screen by placing a ColleaguesChartFragment inside the title-bar
 * layout, and adds a right title action that opens the add screen for the type currently selected
 * in that fragment.
 */
package com.gartanor.iseasoftco.app.colleagues;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.fragment.ColleaguesChartFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

public class ColleaguesChartActivity extends BaseTitleActivity{


    private ColleaguesChartFragment colleaguesChartFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, ColleaguesChartNewDetails.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment is created only when the field is still null, so a repeated initView reuses
        // it; the layout from getLayoutId must contain rl_fragment for the add below.
        if(colleaguesChartFragment==null){
            colleaguesChartFragment=(ColleaguesChartFragment) Fragment.instantiate(mActivity, ColleaguesChartFragment.class.getName());
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.rl_fragment,colleaguesChartFragment);
        fragmentTransaction.commit();
        // selectType is read at click time, so the add screen gets the fragment's latest
        // selection.
        setRightTitleText("新增", v-> {
            if (colleaguesChartFragment != null) {
                ColleaguesChartAddActivity.start(getActivity(), colleaguesChartFragment.selectType);
            }else ToastUtils.showShort("打开失败,请重试!");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_colleagues_new_details;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_colleagues_chart_title;
    }
}
