package com.gartanor.iseasoftco.app.client.binder;

import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientSelectSecondAgentActivity;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchDealarBean;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.UUID;

/**
 * 经销商字段 (dealer): 打开客户选择 (ClientSelectSecondAgentActivity, titleIndex 0) 选一个客户, 提交其 FUserId
 */
public class ClientItemDealerBinder extends ClientItemSelectBinder {
    private final BaseActivity mActivity;
    private String mUUID;
    private ViewHolder pickHolder;
    private ClientAddSettingBean pickData;

    public ClientItemDealerBinder(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void itemClickCallBack(ViewHolder holder, ClientAddSettingBean data) {
        mUUID = UUID.randomUUID().toString();
        pickHolder = holder;
        pickData = data;
        Intent intent = new Intent(mActivity, ClientSelectSecondAgentActivity.class);
        intent.putExtra("titleIndex", 0);
        intent.putExtra("mUUID", mUUID);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(SearchDealarBean bean) {
        if (mUUID == null || !mUUID.equals(bean.getUUID()) || bean.getReList() == null) return;
        for (BaseSelectBean selectBean : bean.getReList()) {
            Object o = selectBean.getData();
            if (o instanceof ClientBeanNew.ListBean) {
                pickData.setFCommitValue(StringUtil.getSafeTxt("" + ((ClientBeanNew.ListBean) o).getFUserId()));
                pickData.setFValues(selectBean.getName());
                pickHolder.tvMultiClientNewSelectContent.setText(selectBean.getName());
            }
        }
    }

    @Override
    public int getRightImageRes() {
        return R.drawable.ic_arrow_right;
    }
}
