package com.gartanor.iseasoftco.app.work.task;

import android.app.Activity;
import android.content.Intent;

import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.task.adapter.WorkTextListAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

/**
 * 表单的客户控件选择客户: 按名称搜索客户 (api/Customer/GetAPPPageList), 点一个客户后返回 (handBack).
 */
public class TaskCustSelectActivity extends BasePagedListActivity<ClientBeanNew.ListBean> {
    public static final String ACTION = "taskcustselect.broadcast.action";

    @Override
    protected void initView() {
        setTitle("选择客户");
        super.initView();
    }

    @Override
    protected boolean showSearch() {
        return true;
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
                return StringUtil.getSafeTxt(data.getFContactMan()) + " " + StringUtil.getSafeTxt(data.getFTelPhone())
                        + "\n" + StringUtil.getSafeTxt(data.getFAddress());
            }
        };
    }

    @Override
    protected void requestPage(int page) {
        new HttpUtils(mActivity).param("Name", getKeyword()).param("pageindex", page).param("pagesize", PAGE_SIZE)
                .param("Type", 0).param("ChannelID", "0").param("DeptID", "0").param("IsParentCust", "-1").param("group", "0")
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
        handBack(this, data);
        finish();
    }

    /**
     * 把选中的客户或商品交给打开选择页的表单: 带 "uuid" 时发粘性事件 RemovePhotoListBean (申请表单),
     * 否则发广播 ACTION, extras data 与 item (任务表单)
     */
    public static void handBack(Activity picker, Serializable data) {
        String uuid = picker.getIntent().getStringExtra("uuid");
        if (StringUtil.isNotNull(uuid)) {
            RemovePhotoListBean event = new RemovePhotoListBean();
            event.setmUUID(uuid);
            event.setObject(data);
            EventBus.getDefault().postSticky(event);
        } else {
            Intent intent = new Intent(ACTION);
            intent.setPackage(picker.getPackageName());
            intent.putExtra("data", data);
            intent.putExtra("item", picker.getIntent().getSerializableExtra("item"));
            picker.sendBroadcast(intent);
        }
    }
}
