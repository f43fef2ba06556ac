package com.gartanor.iseasoftco.app.work.assistvisit;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistRequestBean;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.Collections;

/**
 * 协访: 按区域查询到的客户分页列表 (api/Customer/GetAPPPageList, RegionID 与名称关键字); 点客户把它加入今天的协访
 * (本地拜访计划表, FUserId 为 客户ID + tsfa_AssistVisit---- + 加入时间) 并回到协同拜访.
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
        VisitPlanBean plan = new VisitPlanBean();
        plan.setFUserId(data.getFUserId() + "tsfa_AssistVisit----" + TimeUtils.getDataYYYYMMDDSS(TimeUtils.getCurrentTime()));
        plan.setSaveDate(TimeUtils.getmDateYYYYMMDD2(TimeUtils.getCurrentTime()));
        plan.setDataType("1");
        plan.setFStatus("0");
        plan.setFSort(TimeUtils.getCurrentTime());
        plan.setFRealName(data.getFRealName());
        plan.setFAddress(data.getFAddress());
        plan.setFContactMan(data.getFContactMan());
        plan.setFTelPhone(data.getFTelPhone());
        plan.setFLat(StringUtil.getSafeTxt(data.getFLat(), "0"));
        plan.setFLng(StringUtil.getSafeTxt(data.getFLng(), "0"));
        plan.setFGradeName(data.getFGradeName());
        plan.setFGradeId(data.getFColor());
        plan.setFGuid(data.getFGuid());
        plan.setFCategory(data.getFCategory());
        plan.setFCustType(StringUtil.getSafeTxt(data.getFType()));
        plan.setFIsEnable(StringUtil.getSafeTxt(data.getFIsEnable()));
        plan.setFlastVisitDateTime(StringUtil.getSafeTxt(data.getFLastVisitDateTime()));
        RoomDataUtil.getInstance(mActivity).getVisitPlanDao().addList(Collections.singletonList(plan));
        ToastUtils.showShort("已加入今天的协访");
        finish();
    }
}
