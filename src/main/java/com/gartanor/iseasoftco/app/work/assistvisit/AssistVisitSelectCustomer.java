package com.gartanor.iseasoftco.app.work.assistvisit;

import android.content.Intent;

import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AssistVisitSearchCacheBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 协访区域查询的结果: 显示查询时存入本地表 (AssistVisitSearchCacheBean) 的客户, 按距离由近到远; 点客户查看客户详情
 */
public class AssistVisitSelectCustomer extends BasePagedListActivity<AssistVisitSearchCacheBean> {

    @Override
    protected void initView() {
        setTitle("选择客户");
        super.initView();
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected WorkTextListAdapter<AssistVisitSearchCacheBean> createAdapter() {
        return new WorkTextListAdapter<AssistVisitSearchCacheBean>(this) {
            @Override
            protected CharSequence title(AssistVisitSearchCacheBean data) {
                return StringUtil.getSafeTxt(data.getFRealName());
            }

            @Override
            protected CharSequence right(AssistVisitSearchCacheBean data) {
                float d = data.getFDistance();
                return d <= 0 ? "" : d >= 1000 ? String.format("%.1f公里", d / 1000) : Math.round(d) + "米";
            }

            @Override
            protected CharSequence sub(AssistVisitSearchCacheBean data) {
                return StringUtil.getSafeTxt(data.getFAddress(), "暂无地址") + "\n" + StringUtil.getSafeTxt(data.getFContactMan())
                        + " " + StringUtil.getSafeTxt(data.getFTelPhone());
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        java.util.List<AssistVisitSearchCacheBean> rows = RoomDataUtil.getInstance(mActivity).getAssistVisitSearchCacheDao().selectDatas();
        if (rows != null) java.util.Collections.sort(rows, (a, b) -> Float.compare(a.getFDistance(), b.getFDistance()));
        onPageLoaded(rows);
    }

    @Override
    protected void onItemClick(AssistVisitSearchCacheBean data) {
        Intent intent = new Intent(mActivity, ClientDetailNewActivity.class);
        intent.putExtra("cid", String.valueOf(data.getFUserId()));
        startActivity(intent);
    }
}
