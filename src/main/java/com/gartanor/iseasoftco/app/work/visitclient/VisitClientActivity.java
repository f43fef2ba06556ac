package com.gartanor.iseasoftco.app.work.visitclient;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.assistvisit.adapter.SupervisorVisitAdapter;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roomdao.VisitPlanDao;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户拜访: 今天要拜访的客户. 本人的拜访计划 (api/Sfa/GetAppVisitCustList) 存为今天的计划行 (标 "计划"),
 * 标题栏 "新增" 用 SelectClientActivity 加入临时拜访的客户 (标 "临时"), 都在本地拜访计划表里 (VisitPlanDao).
 * 一行点击开始拜访 (CarSlesShopSalesTaskActivity), 已拜访的行查看当天的拜访记录, 地图图标显示拜访路线;
 * 长按一行查看今天对该客户的拜访 (NewVisitClientTaskActivity)
 */
public class VisitClientActivity extends BaseTitleActivity {
    protected SupervisorVisitAdapter adapter;
    private TextView tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_client;
    }

    /** 计划行的类型 (FUserId 里客户ID后的标记): tsfa_VisitPlan 拜访 (有服务器计划与新增, 行上标 计划/临时) */
    protected String planType() {
        return "tsfa_VisitPlan";
    }

    @Override
    protected void initView() {
        super.initView();
        boolean visit = "tsfa_VisitPlan".equals(planType());
        tvEmpty = findViewById(R.id.tv_visit_client_empty);
        RecyclerView rcv = findViewById(R.id.rcv_visit_client_plan);
        adapter = new SupervisorVisitAdapter(mActivity);
        adapter.canShowDataTye(visit);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.setAdapter(adapter);
        rcv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                row.findViewById(R.id.ll_item).setOnLongClickListener(v -> {
                    int position = rcv.getChildAdapterPosition(row);
                    if (position == RecyclerView.NO_POSITION) return false;
                    startActivity(new Intent(mActivity, NewVisitClientTaskActivity.class).putExtra("data", adapter.getItemData(position)));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        if (visit) {
            setTitle("客户拜访");
            setRightTitleText("新增", v -> startActivity(new Intent(mActivity, SelectClientActivity.class).putExtra("type", 0)));
            requestPlan();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showPlans();
    }

    private void requestPlan() {
        mLoadingView.show("获取拜访计划中,请稍后!");
        new HttpUtils<NetResponse<List<VisitPlanBean>>>(mActivity).param("UserID", PreferencesConfig.FUserID.get())
                .param("Date", today()).post(ERPNetConfig.ACTION_Sfa_GetAppVisitCustList, new CallBack<NetResponse<List<VisitPlanBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<VisitPlanBean>> response) {
                        mLoadingView.dismiss();
                        savePlans(response.FObject);
                        showPlans();
                    }

                    @Override
                    public void onFailure(String message) {
                        mLoadingView.dismiss();
                        super.onFailure(message);
                    }
                });
    }

    /**
     * 计划里的客户存为今天的计划行 (客户ID + tsfa_VisitPlan---- + 日期, 按计划的顺序); 今天已存的行 (也许已拜访) 不变
     */
    private void savePlans(List<VisitPlanBean> list) {
        VisitPlanDao dao = RoomDataUtil.getInstance(mActivity).getVisitPlanDao();
        List<VisitPlanBean> added = new ArrayList<>();
        for (VisitPlanBean plan : list == null ? new ArrayList<VisitPlanBean>() : list) {
            plan.setFUserId(plan.getFUserId() + "tsfa_VisitPlan----" + today());
            if (dao.selectData(plan.getFUserId(), today()) != null) continue;
            plan.setDataType("0");
            plan.setFStatus("0");
            plan.setSaveDate(today());
            plan.setFSort(-plan.getFSort());
            added.add(plan);
        }
        dao.addList(added);
    }

    protected void showPlans() {
        List<VisitPlanBean> plans = RoomDataUtil.getInstance(mActivity).getVisitPlanDao().selectDatas("%" + planType() + "%", today());
        adapter.setDatas(plans);
        tvEmpty.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected static String today() {
        return TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime());
    }
}
