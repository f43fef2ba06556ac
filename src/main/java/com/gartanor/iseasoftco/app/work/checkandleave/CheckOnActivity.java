package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;

/**
 * 考勤打卡: 标题栏下放 CheckOnFragment (当天考勤规则, 打卡记录与打卡按钮); 标题栏右边 "记录" 打开考勤记录 (页面 checkHistory)
 */
public class CheckOnActivity extends BaseTitleActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckOnActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤打卡");
        setRightTitleText("记录", v -> CorePageManager.getInstance().openPage(mActivity, "checkHistory", null));
        mFragment = new CheckOnFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_base_fragment_content, mFragment).commit();
    }
}
