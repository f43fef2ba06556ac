package com.gartanor.iseasoftco.app.work.assistvisit;

import android.view.View;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.assistvisit.fragment.AssistVisitAreaSearchFragment;
import com.gartanor.iseasoftco.app.work.visitclient.VisitClientActivity;

/**
 * 督导协访 (协同拜访): 上面按区域搜索客户 (AssistVisitAreaSearchFragment, 查到的客户点一下加入今天的协访),
 * 下面是今天要协访的客户 (本地拜访计划表中 tsfa_AssistVisit 的行), 一行点击开始协访 (CarSlesShopSalesTaskActivity)
 */
public class SupervisorVisitActivity extends VisitClientActivity {
    @Override
    protected String planType() {
        return "tsfa_AssistVisit";
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("协同拜访");
        findViewById(R.id.fl_visit_client_search).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_visit_client_search, new AssistVisitAreaSearchFragment()).commit();
    }
}
