package com.gartanor.iseasoftco.app.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.WorkFragment;
import com.gartanor.iseasoftco.app.report.model.ReportMainBean;
import com.gartanor.iseasoftco.app.report.ui.DragReportListActivity;
import com.gartanor.iseasoftco.app.report.utils.LinkMenuUtils;
import com.gartanor.iseasoftco.app.report.utils.ReportIdUtils;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.LinkMenuBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 首页 - 报表: 常用功能行加上用户设置显示的报表 (常用菜单中 type 为 2 的记录), "编辑"可调整报表顺序
 */
public class ReportMainFragment extends BaseFragment {
    /** 报表或常用菜单已改动, 回到本页时重新加载 */
    public static boolean isUpdataData = false;

    private RecyclerView rcvReportMain;
    private MultiTypeAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_main;
    }

    @Override
    public void initView() {
        ((TextView) mContentView.findViewById(R.id.tv_report_main_title)).setText("报表");
        rcvReportMain = mContentView.findViewById(R.id.rcv_report_main);
        rcvReportMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = ReportIdUtils.getReportAdapter(getActivity());
        rcvReportMain.setAdapter(adapter);
        mContentView.findViewById(R.id.tv_report_main_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ReportMainBean> all = LinkMenuUtils.getReportData(true);
                if (all.isEmpty()) {
                    ToastUtils.showShort("无可用报表,请联系管理员添加相应报表权限");
                    return;
                }
                Intent intent = new Intent(getActivity(), DragReportListActivity.class);
                intent.putExtra("dragList", (Serializable) all);
                startActivity(intent);
            }
        });
        showReports();
        requestMyCommonMenu(1, getActivity(), new Runnable() {
            @Override
            public void run() {
                showReports();
            }
        });
    }

    private void showReports() {
        if (adapter == null) return;
        List<ReportMainBean> items = new ArrayList<>();
        items.add(new ReportMainBean(ReportIdUtils.REPORT_INCOME_LINK));
        items.addAll(LinkMenuUtils.getReportData(false));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUpdataData) {
            isUpdataData = false;
            requestMyCommonMenu(1, getActivity(), new Runnable() {
                @Override
                public void run() {
                    showReports();
                }
            });
        }
    }

    /**
     * 获取后台设置的常用菜单与报表 (api/SysMenu/GetAppCommonMenu), 保存后工作台与报表页按此显示
     */
    public static void requestMyCommonMenu(int type, Context context) {
        requestMyCommonMenu(type, context, null);
    }

    private static void requestMyCommonMenu(int type, Context context, final Runnable done) {
        if (context == null) return;
        new HttpUtils<NetResponse<List<LinkMenuBean>>>(context)
                .param("type", type)
                .get(ERPNetConfig.ACTION_SysMenu_GetAppCommonMenu, new CallBack<NetResponse<List<LinkMenuBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<LinkMenuBean>> response) {
                        LinkMenuUtils.saveMenus(response.FObject);
                        WorkFragment.isUpdataData = true;
                        if (done != null) done.run();
                    }

                    @Override
                    public void onFailure(String message) {
                        if (done != null) super.onFailure(message);
                    }
                });
    }
}
