/*
 * Area search screen for assist visits, built from four cascading spinners (province, city,
 * county, street) whose choices pick the region used to look up customers. Each spinner is filled
 * by requestCity, which asks the server for the children of a parent region id. The reply goes
 * through initSelectUI to the matching init*Data method, which rebuilds that spinner's adapter. A
 * user choice clears every deeper level, records the new id and name in the static fields and in
 * searcheBean, saves that bean to preferences as JSON, and then requests the next level's
 * children. initView reads that JSON back to restore the labels and child lists, and the search
 * button passes the deepest chosen region id to the next screen.
 */
package com.gartanor.iseasoftco.app.work.assistvisit.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.work.assistvisit.AssistClientSelectPagerActivity;
import com.gartanor.iseasoftco.app.work.assistvisit.AssistVisitSelectCustomer;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistRequestBean;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistVisitAreaBean;
import com.gartanor.iseasoftco.app.work.assistvisit.model.AssistVisitSurrondBean;
import com.gartanor.iseasoftco.framwork.activity.BaseFragment;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.AssistVisitSearchCacheBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.ReselectSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 按区域搜索
 */
public class AssistVisitAreaSearchFragment extends BaseFragment {

    /**
     * Each flag is set to true just before its spinner gets a new adapter and cleared by the first
     * selection callback that follows. That callback only restores the remembered label, so a
     * reload is not taken as a user choice.
     */
    private boolean isDefaultSelectProvince = true;
    private boolean isDefaultSelectCity = true;
    private boolean isDefaultSelectCountry = true;
    private boolean isDefaultselectStreet = true;
    /**
     * Sent as the "type" parameter by requestVisitAreaSearh; 3 selects search by region.
     */
    private int type = 3; //类型0部门 1个人 2客户, 3区域
    /**
     * Child lists from the latest reply for each level, kept in the same order as the spinner
     * adapters so a selected position can be mapped back to its region id.
     */
    List<ClientProvincesBean.GetprovincesBean> regionsProvincesBean;
    List<ClientProvincesBean.GetprovincesBean> regionsCitiesBean;
    List<ClientProvincesBean.GetprovincesBean> regionsCountryBeans;
    List<ClientProvincesBean.GetprovincesBean> regionsStreetsBeans;
    /**
     * Region id sent with a search. It holds the id of whichever level was set last, either
     * restored in initView or chosen in a spinner, and stays 0 if neither has happened.
     */
    private int regionid;
    @BindView(R.id.spinner_assistvisit_areasearch_province)
    ReselectSpinner spinnerAssistvisitAreasearchProvince;
    @BindView(R.id.tv_assistvisit_areasearch_provinceselect)
    TextView tvAssistvisitAreasearchProvinceselect;
    @BindView(R.id.spinner_assistvisit_areasearch_city)
    ReselectSpinner spinnerAssistvisitAreasearchCity;
    @BindView(R.id.tv_assistvisit_areasearch_cityselect)
    TextView tvAssistvisitAreasearchCityselect;
    @BindView(R.id.spinner_assistvisit_areasearch_county)
    ReselectSpinner spinnerAssistvisitAreasearchCounty;
    @BindView(R.id.tv_assistvisit_areasearch_countyselect)
    TextView tvAssistvisitAreasearchCountyselect;
    @BindView(R.id.spinner_assistvisit_areasearch_street)
    ReselectSpinner spinnerAssistvisitAreasearchStreet;
    @BindView(R.id.tv_assistvisit_areasearch_streetselect)
    TextView tvAssistvisitAreasearchStreetselect;
    @BindView(R.id.et_assistvisit_areasearch_client_name)
    EditText et_assistvisit_areasearch_client_name;
    @BindView(R.id.tv_assistvisit_personline_button)
    TextView tvAssistvisitPersonlineButton;
    /**
     * Mirror of the static selection fields that saveInPre serializes. It is replaced by the
     * restored bean when the preference parses to a non-null object.
     */
    private AssistVisitAreaBean searcheBean = new AssistVisitAreaBean(); //区域查询bean

    /**
     * These are static, so they are shared by every instance of this fragment and keep their
     * values after it is gone. If the preference is empty, initView leaves whatever values they
     * already hold.
     */
    public static String provinceSelectName = ""; //区域查询  省 要显示的
    public static String citySelectName = ""; //市
    public static String areaSelectName = ""; //区
    public static String streetSelectName = ""; //街道

    /**
     * Ids that match the names above, with 0 meaning nothing is chosen. 0 is also the parentId
     * that requestCity uses to load the top-level province list.
     */
    public static int provinceSelect = 0; //省 id
    public static int citySelect = 0; //市
    public static int areaSelect = 0; //区
    public static int streetSelect = 0; //街道 获取列表时

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_assistvisit_areasearch;
    }

    @Override
    public void initView() {
        super.initView();
        // The province list is not loaded up front. Every ACTION_DOWN on the province spinner
        // loads it again with parent 0 and level type 0, and that rebuilds the adapter.
        spinnerAssistvisitAreasearchProvince.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    requestCity(0, 0);
                }
                // Returning false leaves the touch unconsumed, so the spinner still handles it
                // itself, for example to open its dropdown.
                return false;
            }
        });

        //读取区域查询缓存jason 数据
        try {
            // The same preference that saveInPre writes, a Gson JSON form of AssistVisitAreaBean.
            String selectCondition = PreferencesConfig.assist_visist_select_type_area.get();
            if (StringUtil.isNotNull(selectCondition)) {
                // A JsonSyntaxException from bad JSON goes to the catch below, which only prints
                // the trace; the static fields then keep their earlier values.
                AssistVisitAreaBean spaceSearchBean = GsonUtils.getGson().fromJson(selectCondition, AssistVisitAreaBean.class);

                if (spaceSearchBean != null)
                    searcheBean = spaceSearchBean;

                // getSafeTxt is applied to each stored name so that the later isNotNull checks run
                // against text from this call.
                provinceSelectName = StringUtil.getSafeTxt(spaceSearchBean.getProvinceSelectName());
                provinceSelect = spaceSearchBean.getProvinceSelect();

                citySelectName = StringUtil.getSafeTxt(spaceSearchBean.getCitySelectName());
                citySelect = spaceSearchBean.getCitySelect();

                areaSelectName = StringUtil.getSafeTxt(spaceSearchBean.getAreaSelectName());
                areaSelect = spaceSearchBean.getAreaSelect();

                streetSelectName = StringUtil.getSafeTxt(spaceSearchBean.getStreetSelectName());
                streetSelect = spaceSearchBean.getStreetSelect();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        //显示缓存数据
        if (StringUtil.isNotNull(provinceSelectName)) {
            tvAssistvisitAreasearchProvinceselect.setText(StringUtil.getSafeTxt(provinceSelectName));
            regionid = provinceSelect;
            requestCity(provinceSelect, 1);
        }
        // These requests are not chained, and their replies can come back in any order. Each reply
        // still reaches the right spinner because its level type is carried in the callback.
        if (StringUtil.isNotNull(citySelectName)) {
            tvAssistvisitAreasearchCityselect.setText(StringUtil.getSafeTxt(citySelectName));
            regionid = citySelect;
            requestCity(regionid, 2);
        }
        if (StringUtil.isNotNull(areaSelectName)) {
            tvAssistvisitAreasearchCountyselect.setText(StringUtil.getSafeTxt(areaSelectName));
            regionid = areaSelect;
            requestCity(regionid, 3);
        }
        // Street is the last level, so nothing below it is loaded; the only thing left is to make
        // the saved street id the search region.
        if (StringUtil.isNotNull(streetSelectName)) {
            tvAssistvisitAreasearchStreetselect.setText(StringUtil.getSafeTxt(streetSelectName));
            regionid = streetSelect;
        }

    }

    /**
     * type names the level being filled, not the level of cityid. For example,
     * requestCity(provinceId, 1) loads that province's cities into the city spinner.
     */
    private void requestCity(int cityid, final int type) { //0 省 1市 2县 3 街道
        mLoadingView.show("获取数据中,请稍后");
        // The area list is posted as a form parameter named parentId, and the reply's FObject
        // holds the child regions.
        new HttpUtils<List<ClientProvincesBean.GetprovincesBean>>(getActivity())
                .param("parentId", cityid)  //默认为0,获取省、
                .post("api/Customer/GetAPPAreaList", new CallBack<NetResponse<List<ClientProvincesBean.GetprovincesBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<ClientProvincesBean.GetprovincesBean>> response) {
                        mLoadingView.dismiss();
                        List<ClientProvincesBean.GetprovincesBean> regions = new ArrayList<>();
                        // A null or empty reply becomes an empty list, so the spinner for that
                        // level is still rebuilt, just with no entries.
                        if (response.FObject == null || response.FObject.isEmpty()) {
                        } else {
                            regions = response.FObject;
                        }
                        initSelectUI(type, regions);
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                        // On failure the level is also rebuilt with an empty list, which removes
                        // any entries left from an earlier parent.
                        initSelectUI(type, new ArrayList<>());
                    }

                });
    }


    /**
     * Stores the list in the field for its level before rebuilding that spinner, because the
     * selection listeners read these fields to map a position to an id. A type outside 0–3 is
     * ignored.
     */
    private void initSelectUI(int type, List<ClientProvincesBean.GetprovincesBean> regions) {
        if (type == 0) {
            regionsProvincesBean = regions;
            initProvinceData();
        } else if (type == 1) {
            regionsCitiesBean = regions;
            initCityData();
        } else if (type == 2) {
            regionsCountryBeans = regions;
            initCountyData();
        } else if (type == 3) {
            regionsStreetsBeans = regions;
            initStreetData();
        }
    }

    //初始化
    private void initStreetData() {
        // Street names are taken in reply order, with a null name shown as an empty string, so
        // adapter position i matches regionsStreetsBeans index i.
        List<String> strCountry = new ArrayList<>();
        if (StringUtil.isNotNull(regionsStreetsBeans)) {
            for (ClientProvincesBean.GetprovincesBean bean : regionsStreetsBeans) {
                strCountry.add(StringUtil.getSafeTxt(bean.getFRegionName(), ""));
            }
        }
        // Set just before the new adapter, so the selection callback that follows is treated as a
        // default and not as a user choice.
        isDefaultselectStreet = true;
        final ArrayAdapter<String> adapterStreet = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strCountry);

        adapterStreet.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssistvisitAreasearchStreet.setAdapter(adapterStreet);
        spinnerAssistvisitAreasearchStreet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Hides the spinner's own row view so only the label TextView shows the choice.
                view.setVisibility(View.INVISIBLE);
                // On the default callback the saved street name is put back on the label; the id,
                // the bean and the preference are left unchanged.
                if (isDefaultselectStreet) {
                    isDefaultselectStreet = false;
                    if (StringUtil.isNotNull(streetSelectName)) { //读取缓存不为空时
                        tvAssistvisitAreasearchStreetselect.setText(StringUtil.getSafeTxt(streetSelectName));
                    }
                } else {
                    // Level 3 clears only the street values before the new street is written into
                    // them.
                    initSelectResult(3);
                    tvAssistvisitAreasearchStreetselect.setText(adapterStreet.getItem(i));
                    // Street is the last level, so this choice is saved but nothing further is
                    // requested.
                    regionid = regionsStreetsBeans.get(i).getFRegionId();
                    streetSelect = regionid;
                    streetSelectName = StringUtil.getSafeTxt(tvAssistvisitAreasearchStreetselect.getText().toString());
                    searcheBean.setStreetSelect(streetSelect);
                    searcheBean.setStreetSelectName(streetSelectName);
                    saveInPre();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Works like the street spinner, but a county choice also loads that county's streets.
     */
    private void initCountyData() {
        List<String> strCountry = new ArrayList<>();
        if (StringUtil.isNotNull(regionsCountryBeans)) {
            for (ClientProvincesBean.GetprovincesBean bean : regionsCountryBeans) {
                strCountry.add(StringUtil.getSafeTxt(bean.getFRegionName(), ""));
            }
        }
        // Reset for each new county list, so its first callback keeps the saved county label.
        isDefaultSelectCountry = true;
        final ArrayAdapter<String> adapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strCountry);

        adapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssistvisitAreasearchCounty.setAdapter(adapterCountry);
        spinnerAssistvisitAreasearchCounty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                view.setVisibility(View.INVISIBLE);
                if (isDefaultSelectCountry) {
                    isDefaultSelectCountry = false;
                    if (StringUtil.isNotNull(areaSelectName)) { //读取缓存不为空时
                        tvAssistvisitAreasearchCountyselect.setText(StringUtil.getSafeTxt(areaSelectName));
                    }
                } else {
                    // Clears the county and street labels and values, so a street from the
                    // previous county is not kept.
                    initSelectResult(2);
                    tvAssistvisitAreasearchCountyselect.setText(adapterCountry.getItem(i));
                    regionid = regionsCountryBeans.get(i).getFRegionId();
                    areaSelect = regionid;
                    areaSelectName = StringUtil.getSafeTxt(tvAssistvisitAreasearchCountyselect.getText().toString());
                    searcheBean.setAreaSelect(areaSelect);
                    searcheBean.setAreaSelectName(areaSelectName);

                    saveInPre();


                    // Loads the streets of the chosen county, using the county's id as the parent.
                    requestCity(regionid, 3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Works like the county spinner one level higher: a city choice clears the county and street
     * and then loads the new city's counties.
     */
    private void initCityData() {
        List<String> strCity = new ArrayList<>();
        if (StringUtil.isNotNull(regionsCitiesBean)) {
            for (ClientProvincesBean.GetprovincesBean bean : regionsCitiesBean) {
                strCity.add(StringUtil.getSafeTxt(bean.getFRegionName(), ""));
            }
        }
        isDefaultSelectCity = true;
        final ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strCity);

        adapterCity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssistvisitAreasearchCity.setAdapter(adapterCity);
        spinnerAssistvisitAreasearchCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                view.setVisibility(View.INVISIBLE);
                if (isDefaultSelectCity) {
                    isDefaultSelectCity = false;
                    if (StringUtil.isNotNull(citySelectName)) { //读取缓存不为空时
                        tvAssistvisitAreasearchCityselect.setText(StringUtil.getSafeTxt(citySelectName));
                    }
                } else {
                    initSelectResult(1);
                    tvAssistvisitAreasearchCityselect.setText(adapterCity.getItem(i));
                    regionid = regionsCitiesBean.get(i).getFRegionId();
                    citySelect = regionid;
                    citySelectName = StringUtil.getSafeTxt(tvAssistvisitAreasearchCityselect.getText().toString());
                    searcheBean.setCitySelect(citySelect);
                    searcheBean.setCitySelectName(citySelectName);

                    saveInPre();

                    requestCity(regionid, 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the top-level spinner from the list loaded on each touch. A real province choice wipes
     * all four levels and then loads that province's cities.
     */
    private void initProvinceData() {
        List<String> strProvince = new ArrayList<>();
        if (StringUtil.isNotNull(regionsProvincesBean)) {
            for (ClientProvincesBean.GetprovincesBean bean : regionsProvincesBean) {
                strProvince.add(StringUtil.getSafeTxt(bean.getFRegionName(), ""));
            }
        }
        // Each touch rebuilds this adapter, so the flag is set again every time the list is
        // reloaded.
        isDefaultSelectProvince = true;
        final ArrayAdapter<String> adapterProvince = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, strProvince);
        adapterProvince.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAssistvisitAreasearchProvince.setAdapter(adapterProvince);
        spinnerAssistvisitAreasearchProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                view.setVisibility(View.INVISIBLE);
                if (isDefaultSelectProvince) {
                    isDefaultSelectProvince = false;
                    if (StringUtil.isNotNull(provinceSelectName)) { //读取缓存不为空时
                        tvAssistvisitAreasearchProvinceselect.setText(StringUtil.getSafeTxt(provinceSelectName));
                    }

                } else {

                    // Level 0 resets every static field through initSelectDefault, and then the
                    // lines below write the chosen province back in.
                    initSelectResult(0);

                    tvAssistvisitAreasearchProvinceselect.setText(adapterProvince.getItem(i));

                    ClientProvincesBean.GetprovincesBean searchRegionsBean = regionsProvincesBean.get(i);
                    regionid = searchRegionsBean.getFRegionId();
                    provinceSelect = regionid;
                    provinceSelectName = StringUtil.getSafeTxt(tvAssistvisitAreasearchProvinceselect.getText().toString());
                    searcheBean.setProvinceSelect(provinceSelect);
                    searcheBean.setProvinceSelectName(provinceSelectName);

                    saveInPre();

                    // After this call regionid holds the province id until a city is chosen. For
                    // example, picking province 11 makes a search use region 11 and loads its
                    // cities with requestCity(11,1).
                    requestCity(regionid, 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Clears the given level and all levels below it, both on screen and in the static fields. It
     * then copies every static field into searcheBean, so the bean never keeps a child that
     * belonged to an earlier parent. The caller writes the new value for the chosen level
     * afterwards.
     */
    private void initSelectResult(int type) { //0 省 1市 2县 3 街道
        switch (type) {
            case 0:
                tvAssistvisitAreasearchProvinceselect.setText("点击选择");
                tvAssistvisitAreasearchCityselect.setText("点击选择");
                tvAssistvisitAreasearchCountyselect.setText("点击选择");
                tvAssistvisitAreasearchStreetselect.setText("点击选择");

                initSelectDefault();
                break;
            case 1:
                tvAssistvisitAreasearchCityselect.setText("点击选择");
                tvAssistvisitAreasearchCountyselect.setText("点击选择");
                tvAssistvisitAreasearchStreetselect.setText("点击选择");

                citySelect = 0;
                citySelectName = "";

                areaSelect = 0;
                areaSelectName = "";
                streetSelect = 0;
                streetSelectName = "";

                break;
            case 2:
                tvAssistvisitAreasearchCountyselect.setText("点击选择");
                tvAssistvisitAreasearchStreetselect.setText("点击选择");

                areaSelect = 0;
                areaSelectName = "";
                streetSelect = 0;
                streetSelectName = "";
                break;
            case 3:
                tvAssistvisitAreasearchStreetselect.setText("点击选择");

                streetSelect = 0;
                streetSelectName = "";
                break;
        }
        // The copy runs for every type, including an unknown one that matches no case; it does not
        // save the bean, which the callers do through saveInPre.
        searcheBean.setProvinceSelect(provinceSelect);
        searcheBean.setProvinceSelectName(provinceSelectName);
        searcheBean.setCitySelect(citySelect);
        searcheBean.setCitySelectName(citySelectName);
        searcheBean.setAreaSelect(areaSelect);
        searcheBean.setAreaSelectName(areaSelectName);
        searcheBean.setStreetSelect(streetSelect);
        searcheBean.setStreetSelectName(streetSelectName);
    }

    /**
     * Static, so it clears the selection shared by every instance of this fragment. It does not
     * touch searcheBean, the labels or the saved preference.
     */
    public static void initSelectDefault() { //初始化 所有都为默认
        provinceSelect = 0;
        provinceSelectName = "";
        citySelect = 0;
        citySelectName = "";
        areaSelect = 0;
        areaSelectName = "";
        streetSelect = 0;
        streetSelectName = "";
    }

    /**
     * Hands the search to AssistClientSelectPagerActivity, which receives an AssistRequestBean
     * under the extra key "requestbean".
     */
    @OnClick(R.id.tv_assistvisit_personline_button)
    public void onViewClicked() {
        AssistRequestBean bean = new AssistRequestBean();
        bean.setType(3);//查询类型 0部门 1个人 2客户，3为区域
        // Uses the id of the deepest level set most recently, or 0 if none has been restored or
        // chosen.
        bean.setRegionid(regionid);//区域ID
        bean.setUname(StringUtil.getSafeTxt(et_assistvisit_areasearch_client_name.getText().toString()));

        Intent intent = new Intent(getActivity(), AssistClientSelectPagerActivity.class);
        intent.putExtra("requestbean", bean);
        getActivity().startActivity(intent);
    }


    /**
     * Searches the server for customers in regionid whose name matches the text field, identifying
     * the user by the stored user id and the device IMEI. If results come back, they are cached
     * and the customer selection screen is opened.
     */
    private void requestVisitAreaSearh() {
        String name = et_assistvisit_areasearch_client_name.getText().toString();
        mLoadingView.show();
        // This post gives no path, unlike requestCity; the "action" value queryUser chooses the
        // operation.
        new HttpUtils<List<AssistVisitSurrondBean>>(getActivity())
                .param("action", "queryUser")//固定值queryUser
                .param("uid", PreferencesConfig.FUserID.get())//当前登陆员工ID
                .param("imei", SystemInfoUtils.getInstance(getActivity()).getDeviceIMEI())//手机唯一编码
                .param("type", type)//查询类型 0部门 1个人 2客户，3为区域
                .param("regionid", regionid)//区域ID
                .param("uname", StringUtil.getSafeTxt(name))//查询关键字
                .post(new CallBack<NetResponse<List<AssistVisitSurrondBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<AssistVisitSurrondBean>> response) {
                        mLoadingView.dismiss();
                        // Only a non-empty list opens the next screen; an empty result shows a
                        // toast and a failure just hides the loading view.
                        if (StringUtil.isNotNull(response.FObject) && response.FObject.size() > 0) {
                            Intent intent = new Intent(getActivity(), AssistVisitSelectCustomer.class);
                            // The intent has no extras, so the results reach the next screen only
                            // through the cache table written just before it is started.
                            saveToRoom(response.FObject);
                            getActivity().startActivity(intent);
                        } else {
                            ToastUtils.showShort("在当前区域没有搜索到客户！");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        mLoadingView.dismiss();
                    }
                });
    }

    /**
     * Replaces the whole search cache table: it deletes every row, then inserts one cache bean for
     * each result, copying twelve fields one by one. With an empty list the table would just be
     * left empty.
     */
    private void saveToRoom(List<AssistVisitSurrondBean> customerBeanList) {
        // The delete runs first, so rows from an earlier search never mix with this one.
        RoomDataUtil.getInstance(getActivity()).getAssistVisitSearchCacheDao().deleteAll();
        List<AssistVisitSearchCacheBean> cacheBeanList = new ArrayList<>();
        for (AssistVisitSurrondBean surrondBean : customerBeanList) {
            AssistVisitSearchCacheBean searchCacheBean = new AssistVisitSearchCacheBean();
            searchCacheBean.setFUserId(surrondBean.getFUserId());
            searchCacheBean.setFAddress(surrondBean.getFAddress());
            searchCacheBean.setFContactMan(surrondBean.getFContactMan());
            searchCacheBean.setFDistance(surrondBean.getFDistance());
            searchCacheBean.setFGradeId(surrondBean.getFGradeId());
            searchCacheBean.setFGradeName(surrondBean.getFGradeName());
            searchCacheBean.setFGuid(surrondBean.getFGuid());
            searchCacheBean.setFLat(surrondBean.getFLat());
            searchCacheBean.setFLng(surrondBean.getFLng());
            searchCacheBean.setFRealName(surrondBean.getFRealName());
            searchCacheBean.setFTelPhone(surrondBean.getFTelPhone());
            searchCacheBean.setFUserCode(surrondBean.getFUserCode());
            cacheBeanList.add(searchCacheBean);
        }
        RoomDataUtil.getInstance(getActivity()).getAssistVisitSearchCacheDao().addList(cacheBeanList);
    }


    /**
     * Writes the current searcheBean to the preference that initView reads, so each selection
     * survives leaving the screen.
     */
    private void saveInPre() { //保存区域查询到sp文件
        //使用gson 构造jason 字符串
        Gson gson = GsonUtils.getGson();
        // Serializes the whole bean, so all four levels are stored together each time any one of
        // them changes.
        String jason = gson.toJson(searcheBean);
        PreferencesConfig.assist_visist_select_type_area.set(jason);
    }
}
