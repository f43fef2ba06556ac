/*
 * Shows one customer's details and lets the user act on them. initView reads the "cid" and
 * optional "data" extras, sets button visibility from privileges, and builds three tab fragments
 * in a ViewPager. initData then posts the customer's field list to the server.
 * setClientSettingUiShow walks that list to fill the header and to build the ClientDetailBean that
 * the click handlers, edit screen and location update all share. Until that response arrives
 * clientBean is null, so each handler that needs it checks for null first. Editing and relocating
 * run as sub-activities whose results are handled in onActivityResult.
 */
package com.gartanor.iseasoftco.app.client;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.material.tabs.TabLayout;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.adapter.ClientDetailPagerAdapter;
import com.gartanor.iseasoftco.app.client.fragment.ClientDetailStatisticsFragment;
import com.gartanor.iseasoftco.app.client.fragment.ClientDetailZoneFragment;
import com.gartanor.iseasoftco.app.client.fragment.ClientDetail_AddInforFragment;
import com.gartanor.iseasoftco.app.client.mapadd.ClientMapAddActivity;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.client.model.ClientDetailBean;
import com.gartanor.iseasoftco.app.main.entity.ClientBeanNew;
import com.gartanor.iseasoftco.app.report.utils.AuthorityKeyUtils;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.costregister.CostRegisterActivity;
import com.gartanor.iseasoftco.app.work.carsales.costregister.model.CostRegisteInforBean;
import com.gartanor.iseasoftco.app.work.dms.DmsAdressListActivity;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.CoordinateConversion;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.SystemUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationAddressBean;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 客户详情新页面
 */
public class ClientDetailNewActivity extends BaseTitleActivity {
    /**
     * Tab strip linked to vpMain in initTab; it takes its tab labels from the pager adapter.
     */
    @BindView(R.id.tab_main)
    TabLayout tabMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    /**
     * Shows the door photo loaded in setClientSettingUiShow; tapping it opens a full-size view.
     */
    @BindView(R.id.iv_setting_user_photo)
    ImageView ivClientPhoto;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_client_address)
    TextView tvClientAddress;
    @BindView(R.id.tv_client_phone)
    TextView tvClientPhone;
    /**
     * Hidden in initView and shown only once the loaded bean has non-zero latitude and longitude.
     */
    @BindView(R.id.iv_client_is_gps)
    ImageView iv_client_is_gps;
    /**
     * Its label changes to "下级客户" after the sub-customer query in requestListData succeeds.
     */
    @BindView(R.id.tv_client_detail_terminal)
    Button tv_client_detail_terminal;
    @BindView(R.id.ll_client_detail_terminal_sendadress)
    LinearLayout ll_client_detail_terminal_sendadress;
    /**
     * Hidden until the FIsParent field comes back as "是".
     */
    @BindView(R.id.ll_client_detail_terminal)
    LinearLayout ll_client_detail_terminal;
    @BindView(R.id.ll_client_detail_terminal_analysis)
    LinearLayout ll_client_detail_terminal_analysis;
    @BindView(R.id.ll_client_detail_getmoney)
    LinearLayout ll_client_detail_getmoney;
    private ClientDetailZoneFragment clientDetailZoneFragment;
    private ClientDetail_AddInforFragment clientDetail_AddInfoFragment;
    /**
     * Holds the three tab fragments in tab order, filled once by initFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private ClientDetailPagerAdapter mClientDetailPagerAdapter;
    /**
     * Customer id from the launching intent; it is used for the detail request, the statistics
     * fragment and the sub-customer query.
     */
    private String cid;
    /**
     * Optional list row passed by the caller. If it is absent, a minimal one is built the first
     * time the analysis button is tapped.
     */
    private ClientBeanNew.ListBean itemData;
    private ClientDetailStatisticsFragment clientDetailStatisticsFragment;
    @BindView(R.id.tv_client_detail_edit_gps)
    TextView tv_client_detail_edit_gps;

    /**
     * Stays null until the field list has loaded, then refers to the same object as
     * mClientDetailBean.
     */
    private ClientDetailBean clientBean;

    //百度地图定位
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Coordinates of the last point chosen in the map picker, stored before they are sent to the
     * server.
     */
    private double mLat;
    private double mLng;
    /**
     * Passed as the region of the Baidu navigation URI; it starts empty.
     */
    private String mCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_detail_new;
    }

    @Override
    protected int getTitleText() {
        return R.string.client_detail_title;
    }

    /**
     * cid must be read before initFragment, because the statistics fragment is given the id while
     * it is created. initFragment must also run before initTab, which hands the filled list to the
     * adapter.
     */
    @Override
    protected void initView() {
        super.initView();
        iv_client_is_gps.setVisibility(View.GONE);
        cid = getIntent().getStringExtra("cid");
        itemData = (ClientBeanNew.ListBean) getIntent().getSerializableExtra("data");

        tvClientAddress.setText("暂无地址");
        iniGetMoney();
        initFragment();
        initTab();
    }

    /**
     * Always hides the fee-registration block. The GPS-edit link and the send-address block each
     * depend on their own privilege check.
     */
    private void iniGetMoney() {
        ll_client_detail_getmoney.setVisibility(View.GONE);
        if (StringUtil.isExistRolesPrivileges("302016")) {
            tv_client_detail_edit_gps.setVisibility(View.VISIBLE);
        } else {
            tv_client_detail_edit_gps.setVisibility(View.GONE);
        }


        //终端-收货地址按钮
        if (AuthorityKeyUtils.isEditorClientSendAdress()) {
            ll_client_detail_terminal_sendadress.setVisibility(View.VISIBLE);
        } else {
            ll_client_detail_terminal_sendadress.setVisibility(View.GONE);
        }
    }

    /**
     * Loading starts only when cid is present. Without it the user sees a toast and clientBean
     * stays null, so the handlers that need it show their own errors.
     */
    @Override
    protected void initData() {
        super.initData();
        if (StringUtil.isNotNull(cid)) {
            requestCustomSetting(cid);
        } else {
            ToastUtils.showShort("未获取到客户ID");
        }
    }

    //编辑客户按钮显示
    private void editLicense() {
        // Only delegates; it is reached when the server reports FIsEdit as "1".
        goToEditClient();
    }

    /**
     * Puts an edit action in the title bar. The listener reads mClientDetailBean when tapped, so
     * it sends the bean filled by the latest load. Request code 2 pairs with the reload branch in
     * onActivityResult.
     */
    private void goToEditClient() {
        setRightTitleText("编辑", v -> {
            cid = getIntent().getStringExtra("cid");
            Intent intent = new Intent(mActivity,
                    ClientAddActivity.class);
            intent.putExtra("bean", mClientDetailBean);
            intent.putExtra("typeName", mClientDetailBean.getFTypeName());
            startActivityForResult(intent, 2);
        });
    }

    /**
     * The list order (info, zone, statistics) must match the titles array in initTab.
     */
    private void initFragment() {
        clientDetail_AddInfoFragment = new ClientDetail_AddInforFragment();
        fragments.add(clientDetail_AddInfoFragment);
        clientDetailZoneFragment = new ClientDetailZoneFragment();
        clientDetailStatisticsFragment = new ClientDetailStatisticsFragment();
        if (clientDetailStatisticsFragment != null) {
            clientDetailStatisticsFragment.setUserId(cid);
        }
        fragments.add(clientDetailZoneFragment);
        fragments.add(clientDetailStatisticsFragment);
    }

    /**
     * An offscreen limit equal to the tab count (3) keeps all three fragments alive, so switching
     * tabs does not rebuild them.
     */
    private void initTab() {
        String[] titles = new String[]{"基本信息", "业务动态", "统计分析"};

        mClientDetailPagerAdapter = new ClientDetailPagerAdapter(getSupportFragmentManager(), titles, fragments);
        vpMain.setAdapter(mClientDetailPagerAdapter);
        tabMain.setupWithViewPager(vpMain);
        vpMain.setOffscreenPageLimit(titles.length);
    }

    /**
     * Each case that reads the customer bean returns early with a toast while it is null, that is,
     * before the detail request has succeeded.
     */
    @OnClick({R.id.ll_client_phone, R.id.tv_client_detail_getmoney, R.id.tv_client_detail_terminal, R.id.tv_client_detail_map, R.id.iv_setting_user_photo,
            R.id.tv_client_detail_edit_gps, R.id.tv_client_detail_terminal_analysis, R.id.tv_client_detail_terminal_sendadress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting_user_photo:
                if (null != clientBean) {
                    SinglePhotoShowActivity.start(mActivity, clientBean.getFPicture(), null, true);
                } else {
                    SinglePhotoShowActivity.start(mActivity, "", null, true);
                }
                break;
            case R.id.ll_client_phone://客户电话
                // Dials whatever text the phone view currently shows, which setClientSettingUiShow
                // fills from the FPhone field.
                SystemUtil.callPhone(mActivity, tvClientPhone.getText().toString());
                break;
            case R.id.tv_client_detail_getmoney://费用登记
                if (clientBean == null) {
                    ToastUtils.showLong("获取客户信息失败,请退出应用后重试");
                    return;
                }
                Intent intent = new Intent(mActivity, CostRegisterActivity.class);
                // The cost screen gets only the customer's name and user id, with missing values
                // replaced by empty strings.
                CostRegisteInforBean costBean = new CostRegisteInforBean();
                costBean.setClientName(StringUtil.getSafeTxt(clientBean.getFRealName(), ""));
                costBean.setFUserId(StringUtil.getSafeTxt(clientBean.getFUserId(), ""));
                intent.putExtra("inforBean", costBean);
                startActivity(intent);
                break;
            case R.id.tv_client_detail_terminal://终端列表
                if (clientBean == null || StringUtil.isNull(clientBean.getFUserId())) {
                    ToastUtils.showShort("未获取到经销id！");
                    return;
                }
                Intent terminalIntent = new Intent(mActivity, TerminalListActivity.class);
                terminalIntent.putExtra("dealerid", clientBean.getFUserId());
                startActivity(terminalIntent);
                break;
            case R.id.tv_client_detail_map://地图导航至终端地址
                if (clientBean == null) {
                    ToastUtils.showLong("获取客户信息失败,请退出应用后重试");
                    return;
                }
                // Both coordinates are stored as strings. They are parsed here only when present,
                // so an empty value leads to the "经纬度错误" toast rather than a parse.
                if (StringUtil.isNotNull(clientBean.getFLat()) && StringUtil.isNotNull(clientBean.getFLng())) {
                    goAnim(Double.parseDouble(clientBean.getFLat()), Double.parseDouble(clientBean.getFLng()), mCity);
                } else {
                    ToastUtils.showShort("经纬度错误");
                }
                break;

            case R.id.tv_client_detail_edit_gps://定位
                if (this.clientBean == null) {
                    ToastUtils.showLong("客户信息为空,请返回重试!");
                    return;
                }
                // Request code 36 pairs with the branch in onActivityResult that saves the chosen
                // point.
                Intent mapIntent = new Intent(getActivity(), ClientMapAddActivity.class);
                mapIntent.putExtra("lat", this.clientBean.getFLat());
                mapIntent.putExtra("lng", this.clientBean.getFLng());
                startActivityForResult(mapIntent, 36);
                break;

            case R.id.tv_client_detail_terminal_analysis://终端分析
                Intent intentAnylis = new Intent(getActivity(), ClientAnalysisActivity.class);
                // When no row was passed, one is made from the displayed name and cid. A missing
                // cid becomes 0, and any other cid must be numeric for parseInt. The built row is
                // kept in itemData for later taps.
                if (itemData == null) {
                    itemData = new ClientBeanNew.ListBean();
                    itemData.setFRealName(StringUtil.getSafeTxt(tvClientName.getText().toString()));
                    itemData.setFUserId(Integer.parseInt(StringUtil.getSafeTxt(cid, "0")));
                }
                intentAnylis.putExtra("data", itemData);
                startActivity(intentAnylis);
                break;
            case R.id.tv_client_detail_terminal_sendadress://终端 -收货地址
                Intent adressIntent = new Intent(mActivity, DmsAdressListActivity.class);
                // The address list screen needs only the client id, wrapped in an otherwise empty
                // order bean.
                GoodsCommitBean orderClientBean = new GoodsCommitBean();
                orderClientBean.setClientId(StringUtil.getSafeTxt(cid));
                adressIntent.putExtra("orderClientBean", orderClientBean);
                startActivity(adressIntent);
                break;
        }
    }

    //导航到目的地
    private void goAnim(Double lat_bd, Double lng_bd, String place) {
        // Builds two navigation intents. The Baidu one uses an intent URI with the bdapp scheme
        // and the customer's address and Baidu coordinates. The Amap one receives the coordinates
        // after CoordinateConversion.bd_google_encrypt. Baidu Maps is preferred when installed,
        // then Amap, and otherwise a toast explains that no map app is present. Any exception
        // thrown while building or starting them is caught below and the tap has no effect.
        try {
            Intent intentBB = Intent.getIntent("intent" + "://map/direction?"
                    + "origin=&" + "destination=" + "name" + clientBean.getFAddress() + "|latlng:" + lat_bd + "," + lng_bd + "&" + "mode=driving&" + "region=" + place + "&src=" + "yourCompanyName|" + "yourAppName" + "#Intent;" + "scheme=bdapp;" + "package=com.baidu.BaiduMap;" + "end");
            Intent intentGG = null;
            try {
                intentGG = Intent.getIntent("androidamap://navi?sourceApplication=ExampleApp&poiname=&lat=" + CoordinateConversion.bd_google_encrypt(lat_bd, lng_bd).getLat() + "&lon=" + CoordinateConversion.bd_google_encrypt(lat_bd, lng_bd).getLng() + "&dev=0");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            intentGG.setPackage("com.autonavi.minimap");
            if (SystemInfoUtils.isAvilible(mActivity, "com.baidu.BaiduMap")) {//传入指定应用包名
                startActivity(intentBB);
            } else if (SystemInfoUtils.isAvilible(mActivity, "com.autonavi.minimap")) {
                startActivity(intentGG);
            } else {
                ToastUtils.showShort("您未安装地图，不能进行导航！");
            }
        } catch (Exception e) {
        }


    }

    //请求自定义列表数据
    private void requestCustomSetting(String infoId) {
        // Asks for the customer's field list in view mode (isview 1, billtype 1). infoid is sent
        // only when an id is given. Success feeds both the info tab and the header, and the
        // loading view is dismissed on both success and failure.
        mLoadingView.show("加载客户详情中中,请稍候!");
        HttpUtils<ClientAddSettingBean> utils = new HttpUtils<>(mActivity);
        if (StringUtil.isNotNull(infoId)) {
            utils.param("infoid", infoId);
        }
        utils.param("isview", "1");
        utils.param("billtype", "1");
        utils.post("api/MaterialSetting/GetAPPList", new CallBack<NetResponse<List<ClientAddSettingBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientAddSettingBean>> response) {
                mLoadingView.dismiss();
                // An empty or missing list shows a toast and leaves the header and clientBean
                // unchanged.
                if (StringUtil.isNotNull(response.FObject)) {
                    if (response.FObject != null && clientDetail_AddInfoFragment != null) {
                        clientDetail_AddInfoFragment.setClientDetailBean(response.FObject);
                        setClientSettingUiShow(response.FObject);
                    }
                } else {
                    ToastUtils.showShort("获取到的自定义表项配置为空,请重试!");
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                mLoadingView.dismiss();
            }
        });
    }

    //赋值显示
    private void setClientSettingUiShow(List<ClientAddSettingBean> settings) {
        if (StringUtil.isNull(settings) && settings.size() == 0) {
            return;
        }
        // A new bean is built on every load, so values from an earlier load (such as after
        // editing) do not carry over.
        mClientDetailBean = new ClientDetailBean();
        // Each entry is matched by field name. Only the names listed here affect the header or the
        // bean, and a repeated name means the later entry overwrites the earlier one.
        for (ClientAddSettingBean bean : settings) {
            if ("FName".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                tvClientName.setText(StringUtil.getSafeTxt(bean.getFCommitValue(), ""));
            } else if ("FAddress".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                tvClientAddress.setText(StringUtil.getSafeTxt(bean.getFCommitValue(), "暂无地址"));
            } else if ("FDoorPhoto".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                //门头照
                if (StringUtil.isNotNull(bean.getFCommitValue()) && bean.getFCommitValue().contains("http")) {
                    PhotoHelper.getInstance().loadUrlOrPathWithRound(mActivity, bean.getFCommitValue(), ivClientPhoto, R.drawable.person_headphoto);
                } else {
                    PhotoHelper.getInstance().loadUrlOrPathWithRound(mActivity, NetConfig.BASE_URL + bean.getFCommitValue(), ivClientPhoto, R.drawable.person_headphoto);
                }
                mClientDetailBean.setFPicture(bean.getFCommitValue());
            } else if ("FPhone".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                tvClientPhone.setText(StringUtil.getSafeTxt(bean.getFCommitValue(), "未知号码"));
            } else if ("FCategory".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                mClientDetailBean.setFCategory(StringUtil.getSafeTxt(bean.getFCommitValue()));
            } else if ("FID".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                // The FID value becomes the user id that the terminal list, cost registration and
                // location update all send to the server.
                mClientDetailBean.setFUserId(StringUtil.getSafeTxt(bean.getFCommitValue()));
            } else if ("FLng".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {//经度
                mClientDetailBean.setFLng(bean.getFCommitValue());
            } else if ("FLat".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {//纬度
                mClientDetailBean.setFLat(bean.getFCommitValue());
            } else if ("FIsParent".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                if ("是".equals(StringUtil.getSafeTxt(bean.getFCommitValue()))) {
                    ll_client_detail_terminal.setVisibility(View.VISIBLE);
                    requestListData();
                }
            } else if ("FType".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                // FValues carries the type id and FCommitValue its display name; the edit screen
                // receives the name as "typeName".
                mClientDetailBean.setFTypeId(bean.getFValues());
                mClientDetailBean.setFTypeName(bean.getFCommitValue());
            } else if ("FIsEdit".equals(StringUtil.getSafeTxt(bean.getFFieldName()))) {
                //是否能编辑 1编辑
                if (StringUtil.getSafeTxt(bean.getFCommitValue()).equals("1")) {
                    editLicense();
                }
            }

        }
        // From here on, clientBean and mClientDetailBean are one object, so later changes made
        // through either one reach both.
        clientBean = mClientDetailBean;
        // The GPS marker appears only when both coordinates convert to a non-zero float.
        if (FloatUtils.toFloat(clientBean.getFLat()) == 0 ||
                FloatUtils.toFloat(clientBean.getFLng()) == 0) {
            iv_client_is_gps.setVisibility(View.GONE);
        } else {
            iv_client_is_gps.setVisibility(View.VISIBLE);
        }

    }

    //  判断是否有下级客户
    private void requestListData() {
        // Requests page 1 with a page size of 1 for customers whose parent is cid, falling back to
        // "0". Only whether the call succeeds is used: the response body is not read.
        new HttpUtils<ClientBeanNew>(getActivity())
                .param("pageindex", 1)
                .param("pagesize", 1)
                .param("ParentCustId", StringUtil.getSafeTxt(StringUtil.getSafeTxt(cid), "0")) //父级客户ID
                .post("api/Customer/GetAPPPageList", new CallBack<NetResponse<ClientBeanNew>>() {
                    @Override
                    public void onSuccess(NetResponse<ClientBeanNew> response) {
                        tv_client_detail_terminal.setText("下级客户");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                    }
                });
    }

    /**
     * Starts as an empty bean, so the edit action never receives null. setClientSettingUiShow
     * replaces it on each load.
     */
    private ClientDetailBean mClientDetailBean = new ClientDetailBean();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 92 from the edit screen reloads the details and passes the same result code back
        // to this activity's caller.
        if (requestCode == 2 && resultCode == 92) {
            requestCustomSetting(cid);
            setResult(92);
        } else if (requestCode == 36 && resultCode == RESULT_OK) {
            // The map picker returns the chosen PoiInfo and its reverse-geocoded address parts.
            // Only the location and the POI address are sent to the server.
            PoiInfo mPoiInfo = intent.getParcelableExtra("mPoiInfo");
            if (mPoiInfo != null) {
                mLng = mPoiInfo.location.longitude;
                mLat = mPoiInfo.location.latitude;
                ReverseGeoCodeResult.AddressComponent mAddrComponent = intent.getParcelableExtra("addressDetail");
                LocationInfoBean info = new LocationInfoBean();
                info.setAddress(new LocationAddressBean(mAddrComponent.countryName, mAddrComponent.countryCode + "",
                        mAddrComponent.province, mAddrComponent.city, mAddrComponent.adcode + "",
                        mAddrComponent.district, mAddrComponent.street, mAddrComponent.streetNumber, mAddrComponent.streetNumber));
                requestEditGps(mLng, mLat, mPoiInfo.address);
            }
        }
    }

    /**
     * Sends the customer id from clientBean with the new longitude, latitude and address. It is
     * reached only after the GPS-edit handler has checked that clientBean is not null. On success
     * the new coordinates are written back into the bean as strings, so later map navigation uses
     * them.
     */
    private void requestEditGps(double lng, double lat, String address) {
        mLoadingView.show();
        HttpUtils<String> utils = new HttpUtils<>(mActivity);
        utils.param("CustID", clientBean.getFUserId());
        utils.param("Lng", lng + "");
        utils.param("Lat", lat + "");
        utils.param("Position", address)
                .post("api/Customer/AppUpdatePosition", new CallBack<NetResponse<String>>() {
                    @Override
                    public void onSuccess(NetResponse<String> response) {
                        mLoadingView.dismiss();
                        if (clientBean != null) {
                            clientBean.setFLat(lat + "");
                            clientBean.setFLng(lng + "");
                        }
                        ToastUtils.showLong("编辑客户定位成功");
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

}
