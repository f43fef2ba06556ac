/*
 * Lets the user pick people for a client-form field by opening ApproveContactsActivity and writing
 * the returned choice back into the row. Each click stores the holder, the bean and a fresh random
 * UUID, passes that UUID to the picker, and the two sticky EventBus handlers act only on results
 * carrying the same UUID. The binder registers on EventBus when a row view attaches and
 * unregisters when one detaches; registering delivers sticky results already posted. Picking a
 * salesman also fills the department bean and redraws its row.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.content.Intent;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.work.approve.ApproveContactsActivity;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.bean.BaseSelectBean;
import com.gartanor.iseasoftco.framwork.rightDrawerPop.model.SearchDealarBean;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.imageSelect.RemovePhotoListBean;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientItemUserBinder extends ClientItemSelectBinder {

    /**
     * Key of the latest click; a result with any other UUID, including one left from an earlier
     * pick, is ignored.
     */
    private String mUUID;
    private BaseActivity mActivity;
    /**
     * Holder and bean of the latest click; both handlers write into these rather than into the row
     * that posted nothing.
     */
    private ViewHolder mHolder;
    private ClientAddSettingBean mData;
    private MultiTypeAdapter adapter;

    public ClientItemUserBinder(BaseActivity mActivity, MultiTypeAdapter adapter) {
        this.mActivity = mActivity;
        this.adapter = adapter;
    }

    /**
     * This constructor sets no adapter, so the department-row redraw throws inside its try and is
     * caught after the department bean has been updated.
     */
    public ClientItemUserBinder(BaseActivity mActivity, ClientAddSettingBean deptBean) {
        this.mActivity = mActivity;
        this.deptBean = deptBean;
    }

    public ClientItemUserBinder(BaseActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void itemClickCallBack(ViewHolder mHolder, ClientAddSettingBean mData) {
        mUUID = UUID.randomUUID().toString();
        this.mHolder = mHolder;
        this.mData = mData;
        showListDialog(mHolder, mData);
    }

    private void showListDialog(ViewHolder holder, ClientAddSettingBean data) {
        Intent intent = new Intent(mActivity, ApproveContactsActivity.class);
        // FParameter "1" requests picker type 2 and any other value type 1; the current commit
        // value is sent as uids, with an empty default.
        intent.putExtra("type", "1".equals(data.getFParameter()) ? 2 : 1);
        intent.putExtra("mUUID", mUUID);
        intent.putExtra("isFilterHRAuth", true);
        intent.putExtra("uids", StringUtil.getSafeTxt(data.getFCommitValue(), ""));
        mActivity.startActivity(intent);
    }

    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // EventBus throws if this binder is already registered, as when a second row attaches,
            // and that exception is caught here.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(SearchDealarBean bean) {
        // Multi-pick result: names are joined into the display text and FValues, and
        // ClientBeanNew.ListBean data objects are collected into a JSON commit value; items whose
        // data is null or of another type are named but left out of the JSON.
        if (bean.getUUID().equals(mUUID)) {
            List<BaseSelectBean> reList = bean.getReList();
            List<ClientBeanNew.ListBean> selectBeans = new ArrayList<>();
            StringBuffer sb = new StringBuffer();
            for (BaseSelectBean baseSelectBean : reList) {
                sb.append(baseSelectBean.getName() + ",");
                Object obj = baseSelectBean.getData();
                boolean isInstance = false;
                if (obj != null) {
                    isInstance = true;
                }
                isInstance = isInstance & obj instanceof ClientBeanNew.ListBean;
                if (isInstance) {
                    selectBeans.add((ClientBeanNew.ListBean) baseSelectBean.getData());
                }
            }
            // Drops the trailing comma, so "A,B," becomes "A,B". An empty list leaves an empty
            // string.
            if (sb.length() > 0) {
                sb = sb.deleteCharAt(sb.length() - 1);
            }
            mHolder.tvMultiClientNewSelectContent.setText(sb.toString());
            mData.setFValues(sb.toString());
            mData.setFCommitValue(GsonUtils.toJson(selectBeans));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(RemovePhotoListBean bean) {
        // Single-pick result: the display text and FValues take the name string, and the commit
        // value takes the id string.
        if (bean.getmUUID().equals(mUUID)) {
            try {
                String name = bean.getmDataString();
                String id = bean.getmDataStringId();
                mHolder.tvMultiClientNewSelectContent.setText(name);
                mData.setFValues(name);
                mData.setFCommitValue(id);
                // For a salesman field, the first picked SortModel supplies the department id and
                // name; a failed cast, an empty list or a null adapter is caught and printed,
                // leaving the salesman choice in place.
                if ("FSalesmanID".equals(mData.getFFieldName())) {
                    try {
                        if (deptBean != null) {
                            deptBean.setFCommitValue(((SortModel) bean.getmData().get(0)).getFDeptId());
                            deptBean.setFValues(((SortModel) bean.getmData().get(0)).getFDeptName());
                            adapter.notifyItemChanged(adapter.getItems().indexOf(deptBean));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private ClientAddSettingBean deptBean;

    public ClientAddSettingBean getDeptBean() {
        return deptBean;
    }

    public void setDeptBean(ClientAddSettingBean deptBean) {
        this.deptBean = deptBean;
    }

    @Override
    public int getRightImageRes() {
        // Supplies the right-arrow drawable as the row's right-hand image.
        return R.drawable.ic_arrow_right;
    }
}
