/*
 * Turns a select row of the client form into a second-agent picker. A tap opens
 * ClientSelectSecondAgentActivity with a fresh UUID, and the choice returns as a sticky
 * SearchDealarBean event on the main thread. A result with the matching UUID writes the chosen
 * user id into the item's commit value and the name into its display value and row text. The row
 * and item of the last tap are kept in fields so the event knows where to write.
 */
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

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientItemSecondAgentBinder extends ClientItemSelectBinder {
    private ViewHolder mHolder;
    private String mUUID;
    private ClientAddSettingBean mData;
    private BaseActivity mActivity;
    /**
     * Counts attached rows of this type, so the binder stays registered until the last of them
     * detaches.
     */
    private int mAttachedCount;

    public ClientItemSecondAgentBinder(BaseActivity activity) {
        mActivity = activity;
    }


    @Override
    public void itemClickCallBack(ViewHolder mHolder, ClientAddSettingBean mData) {
        // A new UUID on each tap means results from earlier requests no longer match.
        mUUID = UUID.randomUUID().toString();
        this.mHolder = mHolder;
        this.mData = mData;
        Intent intent = new Intent(mActivity, ClientSelectSecondAgentActivity.class);
        intent.putExtra("titleIndex", 1);
        intent.putExtra("mUUID", mUUID);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        mAttachedCount++;
        try {
            // Every attach calls register; when the binder is already registered EventBus throws,
            // and the exception is caught here.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            if (--mAttachedCount == 0) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(SearchDealarBean bean) {
        if (bean.getUUID().equals(mUUID)) {

            // The row text takes each entry's name in turn, so the last entry wins. Only entries
            // holding a ClientBeanNew.ListBean change the commit value, which becomes that user id
            // as a string.
            for (BaseSelectBean baseSelectBean : bean.getReList()) {
                mHolder.tvMultiClientNewSelectContent.setText(baseSelectBean.getName());

                Object o = baseSelectBean.getData();
                if (o != null & o instanceof ClientBeanNew.ListBean) {
                    String fPartnerId = StringUtil.getSafeTxt("" + ((ClientBeanNew.ListBean) o).getFUserId());
                    mData.setFCommitValue(fPartnerId);
                    mData.setFValues(baseSelectBean.getName());
                    mHolder.tvMultiClientNewSelectContent.setText(baseSelectBean.getName());
                }
            }

        }


    }

    @Override
    public int getRightImageRes() {
        return R.drawable.ic_arrow_right;
    }
}
