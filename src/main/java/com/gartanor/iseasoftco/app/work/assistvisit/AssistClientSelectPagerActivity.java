package com.gartanor.iseasoftco.app.work.assistvisit;

import android.content.Intent;

import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistRequestBean;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 协访: 按区域查询到的客户分页列表 (api/Customer/GetAPPPageList, RegionID 与名称关键字); 点客户查看客户详情.
 * extra "requestbean": AssistRequestBean (type 3 区域, regionid, uname)
 */
public class AssistClientSelectPagerActivity extends BasePagedListActivity<ClientBeanNew.ListBean> {
    private AssistRequestBean request;

    @Override
    protected void initView() {
        setTitle("区域客户");
        request = (AssistRequestBean) getIntent().getSerializableExtra("requestbean");
        if (request == null) request = new AssistRequestBean();
        super.initView();
    }

    @Override
    protected WorkTextListAdapter<ClientBeanNew.ListBean> createAdapter() {
        return new WorkTextListAdapter<ClientBeanNew.ListBean>(this) {
            @Override
            protected CharSequence title(ClientBeanNew.ListBean data) {
                return StringUtil.getSafeTxt(data.getFRealName());
            }

            @Override
            protected CharSequence right(ClientBeanNew.ListBean data) {
                return StringUtil.getSafeTxt(data.getFGradeName());
            }

            @Override
            protected CharSequence sub(ClientBeanNew.ListBean data) {
                return StringUtil.getSafeTxt(data.getFAddress(), "暂无地址") + "\n" + StringUtil.getSafeTxt(data.getFContactMan())
                        + " " + StringUtil.getSafeTxt(data.getFTelPhone());
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        new HttpUtils(mActivity).param("Name", StringUtil.getSafeTxt(request.getUname()))
                .param("RegionID", request.getRegionid()).param("pageindex", page).param("pagesize", PAGE_SIZE)
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        onPageLoaded(response.FObject == null ? null : response.FObject.getList());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        onPageFailed();
                    }
                });
    }

    @Override
    protected void onItemClick(ClientBeanNew.ListBean data) {
        Intent intent = new Intent(mActivity, ClientDetailNewActivity.class);
        intent.putExtra("cid", String.valueOf(data.getFUserId()));
        startActivity(intent);
    }
}
