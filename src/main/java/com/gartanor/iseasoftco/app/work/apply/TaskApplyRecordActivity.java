package com.gartanor.iseasoftco.app.work.apply;

import android.content.Intent;

import com.gartanor.iseasoftco.app.work.apply.model.ApplyBean;
import com.gartanor.iseasoftco.app.work.task.BasePagedListActivity;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.bean.PageBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.ERPNetConfig;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

/**
 * 我的申请记录: 分页列表 (api/SmartForm/GetAppApplyList); 点一条取详情 (api/SmartForm/GetAppApplyInfo)
 * 并打开申请表单 (ApplyTaskDetailActivity) 查看、修改、提交或删除
 */
public class TaskApplyRecordActivity extends BasePagedListActivity<ApplyBean> {
    /** 申请保存/提交/删除后置 true, 回到本界面时重新加载 */
    public static boolean isUpdata = false;

    @Override
    protected void initView() {
        setTitle("申请记录");
        super.initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUpdata) {
            isUpdata = false;
            reload();
        }
    }

    @Override
    protected boolean showSearch() {
        return true;
    }

    @Override
    protected WorkTextListAdapter<ApplyBean> createAdapter() {
        return new WorkTextListAdapter<ApplyBean>(this) {
            @Override
            protected CharSequence title(ApplyBean data) {
                return StringUtil.getSafeTxt(data.getFName(), "申请");
            }

            @Override
            protected CharSequence right(ApplyBean data) {
                return StringUtil.getSafeTxt(data.getFStateName(), data.getFState() == 0 ? "未提交" : "已提交");
            }

            @Override
            protected CharSequence sub(ApplyBean data) {
                return StringUtil.getSafeTxt(data.getFBillNo()) + "  " + StringUtil.getSafeTxt(data.getFCreateDate()).replace('T', ' ');
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        new HttpUtils(mActivity).param("pageIndex", page).param("pageSize", PAGE_SIZE).param("Keys", getKeyword())
                .param("orderColumn", "FCreateDate").param("orderDir", "desc")
                .post(ERPNetConfig.ACTION_SmartForm_GetAppApplyList, new CallBack<NetResponse<PageBean<ApplyBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<PageBean<ApplyBean>> response) {
                        onPageLoaded(response.FObject == null ? null : response.FObject.getData());
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        onPageFailed();
                    }
                });
    }

    @Override
    protected void onItemClick(final ApplyBean data) {
        mLoadingView.show();
        new HttpUtils(mActivity).param("guid", StringUtil.getSafeTxt(data.getFGUID())).param("id", data.getFID())
                .post(ERPNetConfig.ACTION_SmartForm_GetAppApplyInfo, new CallBack<NetResponse<ApplyBean>>() {
                    @Override
                    public void onSuccess(NetResponse<ApplyBean> response) {
                        mLoadingView.dismiss();
                        ApplyBean detail = response.FObject == null ? data : response.FObject;
                        Intent intent = new Intent(mActivity, ApplyTaskDetailActivity.class);
                        intent.putExtra("taskBean", detail);
                        intent.putExtra("task_name", StringUtil.getSafeTxt(detail.getFName(), "申请详情"));
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        mLoadingView.dismiss();
                    }
                });
    }
}
