package com.gartanor.iseasoftco.app.work.checkandleave;

import android.content.Context;
import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;

/**
 * 考勤打卡: 标题栏下放 CheckOnFragment (当天考勤规则, 打卡记录与打卡按钮)
 */
public class CheckOnActivity extends BaseTitleActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, CheckOnActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("考勤打卡");
        mFragment = new CheckOnFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_base_fragment_content, mFragment).commit();
    }
}
