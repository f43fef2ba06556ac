/*
 * Shows one staff member's details. A user id is taken from the launching intent, handed to the
 * activity-zone and statistics pages, and sent in a request whose rows fill the header (photo,
 * name, department, phone) and the base-info page. The tabbed pager is built before the request
 * returns, so the header and base-info page start empty and are filled only on success. The photo
 * opens a viewer and the phone row places a call. When the response flags the user as a parent, a
 * title action opens the analysis screen for the same id.
 */
package com.gartanor.iseasoftco.app.work.personnel;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.SinglePhotoShowActivity;
import com.gartanor.iseasoftco.app.client.adapter.ClientDetailPagerAdapter;
import com.gartanor.iseasoftco.app.work.approve.model.OrgnizaBean;
import com.gartanor.iseasoftco.app.work.approve.sortlist.SortModel;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonneBaseInforFragment;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonnelDetailStatisticsFragment;
import com.gartanor.iseasoftco.app.work.personnel.fragment.PersonnelDetailZoneFragment;
import com.gartanor.iseasoftco.app.work.personnel.model.PersonneBaseBean;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ViewPagerFixed;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonnelDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.iv_setting_user_photo)
    ImageView ivSettingUserPhoto;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_depter)
    TextView tvClientDepter;
    @BindView(R.id.iv_client_photo)
    ImageView ivClientPhoto;
    @BindView(R.id.tv_client_phone)
    TextView tvClientPhone;
    @BindView(R.id.ll_client_phone)
    LinearLayout llClientPhone;
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.vp_main)
    ViewPagerFixed vpMain;
    private ClientDetailPagerAdapter mClientDetailPagerAdapter;
    /**
     * Page order must match the three tab titles in initTab: base info, activity zone, then
     * statistics.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Avatar path or URL from the last successful response; it stays null until then.
     */
    private String headPhoto;

    private PersonneBaseInforFragment clientDetail_AddInfoFragment;
    private PersonnelDetailZoneFragment clientDetailZoneFragment;
    private PersonnelDetailStatisticsFragment clientDetailStatisticsFragment;
    /**
     * Staff id read from the intent. The fragments, the request and the analysis action all read
     * it, so it must be set before initFragment runs.
     */
    private String cid;
    /**
     * Bean passed to the analysis screen. It is created on the first tap of the title action and
     * reused afterwards; the response handler's local variable of the same name does not assign
     * it.
     */
    private PersonneBaseBean.Table1Bean mData;

    @Override
    protected void initView() {
        super.initView();
        // Order matters: conbileData sets cid, which initFragment passes to the fragments and
        // requestCustomSetting sends to the server.
        conbileData(getIntent().getSerializableExtra("detail"));
        initFragment();
        initTab();
        requestCustomSetting();

    }

    private void conbileData(Object obj) {
        // Accepts either of two item types that carry a manager id. Any other extra, including a
        // missing one, leaves cid null.
        if (obj instanceof SortModel) {
            SortModel mData = (SortModel) obj;
            cid = mData.getFManagerId();
        } else if (obj instanceof OrgnizaBean.ManagesusersinfoBean) {
            OrgnizaBean.ManagesusersinfoBean mData = (OrgnizaBean.ManagesusersinfoBean) obj;
            cid = mData.getFManagerId();
        }
    }

    private void initFragment() {
        clientDetail_AddInfoFragment = new PersonneBaseInforFragment();
        fragments.add(clientDetail_AddInfoFragment);
        clientDetailZoneFragment = new PersonnelDetailZoneFragment();
        clientDetailStatisticsFragment = new PersonnelDetailStatisticsFragment();
        if (clientDetailStatisticsFragment != null)
            clientDetailStatisticsFragment.setUserId(cid);
        if (clientDetailZoneFragment != null)
            clientDetailZoneFragment.setUserId(cid);
        fragments.add(clientDetailZoneFragment);
        fragments.add(clientDetailStatisticsFragment);
    }

    private void initTab() {
        String[] tabArrs = new String[]{"基本信息", "业务动态", "统计分析"};
        mClientDetailPagerAdapter = new ClientDetailPagerAdapter(getSupportFragmentManager(), tabArrs, fragments);
        vpMain.setAdapter(mClientDetailPagerAdapter);
        tabMain.setupWithViewPager(vpMain);
        // A limit equal to the page count keeps all three pages alive, so switching tabs doesn't
        // recreate them.
        vpMain.setOffscreenPageLimit(tabArrs.length);
    }


    /**
     * 描述:点击触发
     */
    @OnClick({R.id.iv_setting_user_photo, R.id.ll_client_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_user_photo:
                if (StringUtil.isNotNull(headPhoto)) {
                    SinglePhotoShowActivity.start(mActivity, headPhoto, null, true);
                } else {
                    SinglePhotoShowActivity.start(mActivity, "", null, true);
                }
                break;
            case R.id.ll_client_phone:
                // Dials whatever text the header shows, which is empty until the request fills it.
                SystemUtil.callPhone(mActivity, tvClientPhone.getText().toString());
                break;
        }
    }

    /**
     * 描述:请求自定义表单设置
     */
    private void requestCustomSetting() {
        mLoadingView.show("加载员工详情中,请稍候!");
        HttpUtils httpUtils = new HttpUtils(mActivity);
        httpUtils.param("UserID", StringUtil.getSafeTxt(cid));
        httpUtils.postParmsToJson("api/Report/AppUserInfo", new CallBack<NetResponse<PersonneBaseBean>>() {
            @Override
            public void onSuccess(NetResponse<PersonneBaseBean> netResponse) {
                mLoadingView.dismiss();
                PersonneBaseBean mData = netResponse.FObject;
                if (mData == null) return;
                // The analysis action is added only when the parent flag is exactly the text 1.
                if (StringUtil.getSafeTxt(mData.getFIsParent()).equals("1"))
                    setRightTitle();
                List<PersonneBaseBean.Table1Bean> datas = mData.getTable1();
                // An empty or missing table stops here with a toast, leaving the header and
                // base-info page unfilled; the loading view has already been dismissed.
                if (!StringUtil.isNotNull(datas) || datas.size() <= 0) {
                    ToastUtils.showShort("获取到的自定义表项配置为空,请重试!");
                    return;
                }
                if (clientDetail_AddInfoFragment != null)
                    clientDetail_AddInfoFragment.setPersonnelBaseInforBean(datas);
                initPersonnelTop(datas);
            }

            @Override
            public void onFailure(String result) {
                // Base failure handling runs first, then the loading view is dismissed so it
                // doesn't stay up after an error.
                super.onFailure(result);
                mLoadingView.dismiss();
            }
        });


    }

    private void initPersonnelTop(List<PersonneBaseBean.Table1Bean> mList) {
        // Sorts the rows in place by index, ascending. Indexes 5 and 2 give 5 - 2 = 3, so the row
        // with index 2 comes first.
        Collections.sort(mList, new Comparator<PersonneBaseBean.Table1Bean>() {
            @Override
            public int compare(PersonneBaseBean.Table1Bean o1, PersonneBaseBean.Table1Bean o2) {
                int compare = 0;
                // Any exception while reading an index is printed, and the pair is treated as
                // equal.
                try {
                    compare = o1.getFIndex() - o2.getFIndex();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return compare;
            }
        });
        // Rows are matched by their label (avatar, name, department, phone) and other rows are
        // ignored. If a label repeats, the later row in sorted order wins.
        for (PersonneBaseBean.Table1Bean userData : mList) {
            if (StringUtil.getSafeTxt(userData.getFName()).equals("头像")) {
                headPhoto = StringUtil.getSafeTxt(userData.getFValue());
                // The round image falls back to the default person drawable.
                PhotoHelper.getInstance().loadUrlOrPathWithRound(mActivity, userData.getFValue(), ivSettingUserPhoto, R.drawable.person_headphoto);
            } else if (StringUtil.getSafeTxt(userData.getFName()).equals("姓名")) {
                tvClientName.setText(StringUtil.getSafeTxt(userData.getFValue()));
            } else if (StringUtil.getSafeTxt(userData.getFName()).equals("部门")) {
                tvClientDepter.setText(StringUtil.getSafeTxt(userData.getFValue()));
            } else if (StringUtil.getSafeTxt(userData.getFName()).equals("手机")) {
                tvClientPhone.setText(StringUtil.getSafeTxt(userData.getFValue()));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_personnel_details;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_personne_details_title;
    }


    public void setRightTitle() {
        // The same bean is reused across taps. The id is refreshed on every tap, but the name is
        // copied from the header only on the first one.
        setRightTitleText("分析", view -> {
            Intent intent = new Intent(getActivity(), PersonnelAnalysisActivity.class);
            if (mData == null) {
                mData = new PersonneBaseBean.Table1Bean();
                mData.setPersonName(StringUtil.getSafeTxt(tvClientName.getText().toString()));
                mData.setPersonnelId(StringUtil.getSafeTxt(cid, "0"));
            } else {
                mData.setPersonnelId(StringUtil.getSafeTxt(cid, "0"));
            }
            intent.putExtra("data", mData);
            startActivity(intent);
        });
    }
}
