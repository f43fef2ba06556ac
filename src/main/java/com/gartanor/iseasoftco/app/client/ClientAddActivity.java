/*
 * Builds a server-configured form for adding or editing a client, using one RecyclerView row per
 * field. initView reads the intent extras, builds the adapter, and posts to
 * "api/MaterialSetting/GetAPPList". The returned ClientAddSettingBean rows are normalised by
 * setRegionNormal, which also appends a synthetic "commitClient" row, and the class linker then
 * picks a binder for each row from FIsEdit, FType and FFieldName. On commit, requestCommitTask
 * validates the rows into a map, commit uploads local photos one field at a time, and
 * requestCommit writes the JSON text by hand and posts it. A place picked on the map is matched to
 * region ids through "api/Basic/MatchingPosition" and written back by mapCreatNewClientRefresh; a
 * partial match round-trips through ClientAreaActivity and a sticky event tagged with mUUIDArea.
 * settingBeanList, typeId and newCreateData are shared by all of these paths.
 */
package com.gartanor.iseasoftco.app.client;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.binder.ClientItemBusinessBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemChannelBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemCheckBoxBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemCommitBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemCustTypeBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemDateBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemDealerBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemDeptBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemFieldsBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemGradeBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemGroupBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemHeadPicBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemLableViewBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemPhotoBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemRadioBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemRegionBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemSecondAgentBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemSelectBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowPhotoBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowTextBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemShowValuesTextBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemStockBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemTextAreaBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemTextBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemTextNumberBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemTimeBinder;
import com.gartanor.iseasoftco.app.client.binder.ClientItemUserBinder;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.client.model.ClientAddTempBean;
import com.gartanor.iseasoftco.app.client.model.ClientBinderRegionSelectBean;
import com.gartanor.iseasoftco.app.client.model.ClientDetailBean;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.client.model.ClientSimpleCommitBean;
import com.gartanor.iseasoftco.app.client.model.ClientSimpleCommitItemIdBean;
import com.gartanor.iseasoftco.app.client.model.ClientSimpleTempBean;
import com.gartanor.iseasoftco.app.client.model.MatchAddressBean;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.work.radar.RadarClientNewActivity;
import com.gartanor.iseasoftco.app.work.visitclient.adapter.CustomDividerItemDecoration;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.HttpDbImageBean;
import com.gartanor.iseasoftco.framwork.dialog.ConfirmDialogForPhone;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.FirstLetter;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.utils.UuidUtil;
import com.gartanor.iseasoftco.plugins.gps.LocationAddressBean;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the commit listener for the form, so onCommit is the single entry point that starts
 * validation and submission.
 */
public class ClientAddActivity extends BaseTitleActivity implements ClientItemCommitBinder.OnCommitClickListener{


    /**
     * Hosts every form row, including the trailing commit row, and is used as the item list that
     * requestCommitTask reads back at submit time.
     */
    @BindView(R.id.rcv_client)
    RecyclerView rcv_client;

    /**
     * Null means add mode and non-null means edit mode. Its FUserId is sent as "infoid" when
     * loading settings and as "FID" when committing; with no bean the FID is "0".
     */
    private ClientDetailBean clientDetailBean;
    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Stays null until the settings reply arrives, and handlerPoiSearchData and
     * mapCreatNewClientRefresh do nothing before that. Each normalisation replaces it with a new
     * filtered list, which also becomes the adapter's item list.
     */
    private List<ClientAddSettingBean> settingBeanList;
    /**
     * Taken from the intent only in add mode, so it stays 0 when editing until a row whose field
     * name is "FType" supplies a parseable commit value. It is sent as "category" when loading
     * settings and as "FType" in the saved JSON.
     */
    private int typeId;
    /**
     * Built with the typeId that holds when the adapter is created. It is told the final typeId
     * through noticeNata after each reload, and a "type" row calls setIsSelect on it during class
     * linking.
     */
    ClientItemGradeBinder gradeBinder;
    /**
     * Set from the intent, from an activity result or from a sticky PoiItem event. When it is
     * non-null, loading the settings starts region matching, and mapCreatNewClientRefresh copies
     * its title and phone number into the editable name and phone rows.
     */
    private PoiItem newCreateData;
    /**
     * A field rather than a local because the upload callback reads it after the request returns.
     * This holds because commit returns as soon as it starts an upload, so at most one upload is
     * in flight.
     */
    StringBuffer rawImageUrl = new StringBuffer();
    /**
     * Kept as fields so that each settings load can hand them the "FDeptID" and "FHelpCode" rows.
     */
    ClientItemUserBinder clientItemUserBinder;
    ClientItemTextBinder clientItemTextBinder ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_add;
    }

    @Override
    protected int getTitleText() {
        return R.string.client_detail_add_title;
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus.register throws if this subscriber is already registered, so the call is
        // wrapped. Registering delivers any sticky PoiItem or region event at once. At this point
        // settingBeanList is null, so handlerPoiSearchData ignores the PoiItem; the region event
        // is ignored because mUUIDArea is still null.
        try{
            EventBus.getDefault().register(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A PoiItem passed by the map-creation screen. When present, the "map create" title button
        // is not shown and region matching runs once the settings arrive.
        newCreateData = getIntent().getParcelableExtra("newCreate");
        clientDetailBean = (ClientDetailBean) getIntent().getSerializableExtra("bean");
        String typeName = getIntent().getStringExtra("typeName");
        // Add mode: the title uses the optional typeName and typeId is read from the intent,
        // defaulting to 0.
        if (clientDetailBean == null) {
            if (StringUtil.isNotNull(typeName)) {
                setTitle("新增" + typeName);
            } else {
                setTitle("新增客户");
            }
            typeId = getIntent().getIntExtra("typeId", 0);
            // The map-create button is offered only when this screen was not itself opened from a
            // map pick, which avoids chaining map screens.
            if (newCreateData==null){
                setRightTitleText("地图创建", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RadarClientNewActivity.start(mActivity,typeId,typeName,true);
                    }
                });
            }
        } else {
            if (StringUtil.isNotNull(typeName)) {
                setTitle("编辑" + typeName);
            } else {
                setTitle("编辑客户");
            }
        }
        // The adapter must exist before the request, because its callback fills multiTypeAdapter
        // and uses clientItemUserBinder and clientItemTextBinder, all of which are built inside
        // initRcv.
        initRcv();
        requestCustomSetting(clientDetailBean);
    }

    private void requestCustomSetting(ClientDetailBean clientDetailBean) {
        // The loading view is dismissed in both callbacks. On failure the screen is closed,
        // because there is no form to show without settings.
        mLoadingView.show("加载自定义界面中,请稍候!");
        HttpUtils<NetResponse<List<ClientAddSettingBean>>> httpUtils = new HttpUtils<>(mActivity);
        // "infoid" is only sent when editing a bean that has a user id, so the server can return
        // that client's current values in each row's FCommitValue and FValues.
        if (clientDetailBean != null && StringUtil.isNotNull(clientDetailBean.getFUserId())) {
            httpUtils.param("infoid", clientDetailBean.getFUserId() + "");
        }
        httpUtils.param("isview", "0").param("category",typeId).param("billtype", "1").post("api/MaterialSetting/GetAPPList", new CallBack<NetResponse<List<ClientAddSettingBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<ClientAddSettingBean>> result) {
                mLoadingView.dismiss();
                // This scan runs over the raw reply before filtering. It hands the department and
                // help-code rows to their binders and takes typeId from the "FType" row; if that
                // value cannot be parsed, the earlier typeId is kept.
                settingBeanList = result.FObject;
                for (ClientAddSettingBean clientSettingBean : settingBeanList) {
                    if ("FDeptID".equals(clientSettingBean.getFFieldName())) {
                        clientItemUserBinder.setDeptBean(clientSettingBean);
                    } else if ("FHelpCode".equals(clientSettingBean.getFFieldName())) {
                        clientItemTextBinder.setHelpCodeSettingBean(clientSettingBean);
                    } else if ("FType".equals(clientSettingBean.getFFieldName())){
                        try {
                            typeId = Integer.parseInt(clientSettingBean.getFCommitValue());
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                    }
                }
                if (StringUtil.isNotNull(settingBeanList)) {
                    //赋值地址数据
                    settingBeanList = setRegionNormal(settingBeanList);
                    multiTypeAdapter.setItems(settingBeanList);
                    multiTypeAdapter.notifyDataSetChanged();
                    // Passes the grade binder the typeId that may just have been read from the
                    // "FType" row, since that binder was created with the intent value.
                    if (gradeBinder!=null){
                        gradeBinder.noticeNata(typeId+"");
                    }
                    // Region matching for a map-picked place waits until this point because
                    // handlerPoiSearchData needs a loaded settingBeanList.
                    if (newCreateData!=null){
                       handlerPoiSearchData(newCreateData);
                    }
                } else {
                    ToastUtils.showShort("获取到的自定义表项配置为空,请重试!");
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showShort("获取自定义项目失败,请重试!");
                finish();
                mLoadingView.dismiss();

            }
        });
    }

    /**
     * Gathers the address values from the rows by field name: FLng, FLat and FAddress, plus the id
     * (FCommitValue) and display name (FValues) of a "region" row. If several rows match, the last
     * one wins. Every region row then gets a ClientAddTempBean holding these values, which its
     * binder and requestCommitTask read. FPosition is left empty here.
     */
    private List<ClientAddSettingBean> setRegionNormal(List<ClientAddSettingBean> settingBeanList) {
        String fRegionId = "";
        String fRegionName = "";
        String FPosition = "";
        String FAddress = "";
        double mLng = 0;
        double mLat = 0;
        // The field-name checks come before the region type check in this else-if chain. A row
        // named FLng, FLat or FAddress therefore never contributes a region id, even if its type
        // is "region".
        for (ClientAddSettingBean settingBean : settingBeanList) {
            if ("FLng".equals(settingBean.getFFieldName())) {
                // FloatUtils.toFloat gives a float that is widened to double. For example, "113.5"
                // becomes 113.5.
                mLng = FloatUtils.toFloat(settingBean.getFCommitValue());
            } else if ("FLat".equals(settingBean.getFFieldName())) {
                mLat = FloatUtils.toFloat(settingBean.getFCommitValue());
            } else if ("FAddress".equals(settingBean.getFFieldName())) {
                FAddress = settingBean.getFCommitValue();
            } else if ("region".equals(settingBean.getFType())) {
                fRegionId = settingBean.getFCommitValue();
                fRegionName = settingBean.getFValues();
            }
        }
        for (ClientAddSettingBean settingBean : settingBeanList) {
            if ("region".equals(settingBean.getFType())) {
                ClientAddTempBean clientAddTempBean = new ClientAddTempBean();
                clientAddTempBean.setFPosition(FPosition);
                clientAddTempBean.setAddress(FAddress);
                clientAddTempBean.setmLat(mLat);
                clientAddTempBean.setmLng(mLng);
                clientAddTempBean.setRegionId(fRegionId);
                clientAddTempBean.setRegionName(fRegionName);
                settingBean.setTempData(clientAddTempBean);
            }
        }
        // Rows whose FType is empty are dropped from display and from commit. FLng, FLat and
        // FAddress values from such rows reach the server only through the region row's
        // ClientAddTempBean.
        List<ClientAddSettingBean> newList = new ArrayList<>();
        for (ClientAddSettingBean clientAddSettingBean : settingBeanList) {
            if (StringUtil.isNotNull(clientAddSettingBean.getFType())){
                newList.add(clientAddSettingBean);
            }
        }
        // A synthetic row with only its FType set. The linker maps it to the commit binder, and
        // requestCommitTask skips it by that same FType.
        ClientAddSettingBean commitBean = new ClientAddSettingBean();
        commitBean.setFType("commitClient");
        newList.add(commitBean);
        return newList;
    }

    private void initRcv() {
        // Must run after typeId is read in initView, because getMultiTypeAdapter passes the
        // current typeId to the grade binder's constructor.
        multiTypeAdapter = getMultiTypeAdapter();
        rcv_client.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv_client.setAdapter(multiTypeAdapter);
        rcv_client.addItemDecoration(new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * Registers one model class, ClientAddSettingBean, against many binders; the class linker then
     * returns the binder class for each row. Some binders are kept in fields or locals so the
     * activity and the linker can talk to them after registration.
     */
    private MultiTypeAdapter getMultiTypeAdapter() {
        // A local, because only the linker's "type" branch needs it, and it hands the binder to
        // gradeBinder there.
        ClientItemCustTypeBinder clientItemCustTypeBinder =  new ClientItemCustTypeBinder(mActivity);
        gradeBinder = new ClientItemGradeBinder(mActivity,typeId+"");
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Built with the adapter they serve and kept in fields so the settings callbacks can pass
        // them rows.
        clientItemUserBinder = new ClientItemUserBinder(mActivity, adapter);
        clientItemTextBinder = new ClientItemTextBinder(adapter);
        adapter.register(ClientAddSettingBean.class).to(clientItemTextBinder,//文本
                new ClientItemSelectBinder(),//选择
                new ClientItemChannelBinder(mActivity),//渠道
                gradeBinder,//等级
                new ClientItemDateBinder(),//日期
                new ClientItemTimeBinder(),//时间
                new ClientItemTextNumberBinder(),//数字
                new ClientItemBusinessBinder(mActivity),//业务代表
                new ClientItemRegionBinder(mActivity),//地区
                new ClientItemDealerBinder(mActivity),//经销商
                new ClientItemSecondAgentBinder(mActivity),//二级客户
                new ClientItemHeadPicBinder(mActivity),//头像
                new ClientItemRadioBinder(),//单选
                new ClientItemCheckBoxBinder(),//多选
                new ClientItemPhotoBinder(),//图片
                new ClientItemCommitBinder(mActivity),//提交
                new ClientItemShowTextBinder(true),//为编辑的纯文本
                new ClientItemShowValuesTextBinder(true),//为编辑的纯文本渠道
                new ClientItemShowPhotoBinder(),//为编辑的图片集合
                new ClientItemTextAreaBinder(),//备注
                new ClientItemStockBinder(mActivity),//库存
                new ClientItemLableViewBinder(mActivity, false),//标签
                clientItemUserBinder,//人员
                new ClientItemDeptBinder(mActivity),//部门
                new ClientItemGroupBinder(mActivity),//组别
                new ClientItemFieldsBinder(rcv_client),//多字段
                clientItemCustTypeBinder
        ).withClassLinker((position, model) -> {
            // Only the exact string "0" makes a row read-only. Any other value, including null,
            // goes to the editable branch. For example, FIsEdit "1" with FType "text" gets
            // ClientItemTextBinder, while "0" with "text" gets ClientItemShowTextBinder.
            if ("0".equals(model.getFIsEdit())) {
                //不可编辑
                if ("dept".equals(model.getFType()) || "FType".equals(model.getFFieldName())) {
                    return ClientItemShowValuesTextBinder.class;
                } else if ("photo".equals(model.getFType())) {
                    return ClientItemPhotoBinder.class;
                } else if ("text".equals(model.getFType())) {
                    return ClientItemShowTextBinder.class;
                } else if ("checkbox".equals(model.getFType())) {
                    return ClientItemCheckBoxBinder.class;
                } else if ("radio".equals(model.getFType())) {
                    return ClientItemRadioBinder.class;
                } else if ("label".equals(model.getFType())) {
                    return ClientItemLableViewBinder.class;
                } else {
                    return ClientItemShowTextBinder.class;
                }
            } else {
                //可编辑
                if ("FType".equals(model.getFFieldName())){
                    return ClientItemShowValuesTextBinder.class;
                }else if ("text".equals(model.getFType())) {
                    return ClientItemTextBinder.class;
                } else if ("select".equals(model.getFType())) {
                    return ClientItemSelectBinder.class;
                } else if ("channe".equals(model.getFType())) {
                    return ClientItemChannelBinder.class;
                } else if ("grade".equals(model.getFType())) {
                    return ClientItemGradeBinder.class;
                } else if ("textarea".equals(model.getFType())) {
                    return ClientItemTextAreaBinder.class;
                } else if ("date".equals(model.getFType())) {
                    return ClientItemDateBinder.class;
                } else if ("time".equals(model.getFType())) {
                    return ClientItemTimeBinder.class;
                } else if ("number".equals(model.getFType())) {
                    return ClientItemTextNumberBinder.class;
                } else if ("business".equals(model.getFType())) {
                    return ClientItemBusinessBinder.class;
                } else if ("region".equals(model.getFType())) {
                    return ClientItemRegionBinder.class;
                } else if ("dealer".equals(model.getFType())) {
                    return ClientItemDealerBinder.class;
                } else if ("parentcust".equals(model.getFType())) {
                    return ClientItemSecondAgentBinder.class;
                } else if ("headpic".equals(model.getFType())) {
                    return ClientItemHeadPicBinder.class;
                } else if ("radio".equals(model.getFType())) {
                    return ClientItemRadioBinder.class;
                } else if ("checkbox".equals(model.getFType())) {
                    return ClientItemCheckBoxBinder.class;
                } else if ("photo".equals(model.getFType())) {
                    return ClientItemPhotoBinder.class;
                } else if ("type".equals(model.getFType())) {
                    // A side effect inside class linking: each time the linker resolves a "type"
                    // row, gradeBinder is told setIsSelect(false, ...) and is linked to the
                    // customer-type binder.
                    gradeBinder.setIsSelect(false,clientItemCustTypeBinder);
                    return ClientItemCustTypeBinder.class;
                } else if ("commitClient".equals(model.getFType())) {
                    return ClientItemCommitBinder.class;
                } else if ("stock".equals(model.getFType())) {
                    return ClientItemStockBinder.class;
                } else if ("user".equals(model.getFType())) {
                    return ClientItemUserBinder.class;
                } else if ("dept".equals(model.getFType())) {
                    return ClientItemDeptBinder.class;
                } else if ("group".equals(model.getFType())) {
                    return ClientItemGroupBinder.class;
                } else if ("label".equals(model.getFType())) {
                    return ClientItemLableViewBinder.class;
                }else if ("fields".equals(model.getFType())) {
                    return ClientItemFieldsBinder.class;
                } else {
                    return ClientItemTextBinder.class;
                }
            }
        });
        return adapter;
    }

    /**
     * Sends the validated map as one hand-built JSON string in the "data" parameter. An empty map,
     * a repeat click within 1000 ms, or an edit bean without a user id stops the send before any
     * request is made. lastClickTime is reset in both callbacks, so a retry is allowed as soon as
     * a reply arrives.
     */
    private void requestCommit(HashMap<String, Object> requestMap) {
        HttpUtils<NetResponse<String>> httpUtils = new HttpUtils<>(mActivity);
        if (requestMap.isEmpty()) {
            ToastUtils.showShort("值为空,请重试!");
            return;
        }
        if (isFastClick(1000)){
            ToastUtils.showShort("请稍候再试!");
            return;
        }
        mLoadingView.show();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("{");
        // Add mode sends FID 0; edit mode sends the bean's user id.
        String clientId = "0";
        if (clientDetailBean != null) {
            if (StringUtil.isNull(clientDetailBean.getFUserId())){
                ToastUtils.showShort("获取用户id失败,请重试!");
                mLoadingView.dismiss();
                return;
            }
            clientId = clientDetailBean.getFUserId();
        }
        // FID and FType are written first and without quotes. For example, add mode with typeId 3
        // starts the text as {"FID":0,"FType":3,.
        stringBuffer.append(String.format("\"%s\":%s,", "FID", clientId));
        stringBuffer.append(String.format("\"%s\":%s,", "FType", typeId+""));
        // HashMap iteration order is not defined, so the order of the remaining keys in the JSON
        // can vary from run to run.
        for (Map.Entry<String, Object> stringObjectEntry : requestMap.entrySet()) {
            if (stringObjectEntry.getValue() instanceof String) {
                //转义引号和反斜杠,避免破坏拼接的 JSON
                String safeValue = ((String) stringObjectEntry.getValue()).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
                stringBuffer.append(String.format("\"%s\":\"%s\",", stringObjectEntry.getKey() + "", safeValue));
            } else {
                // Values that are not Strings are written unquoted, using their toString. An
                // Integer region id 12 becomes "FRegion":12 and a Double longitude 113.5 becomes
                // "FLng":113.5. For list or ClientSimpleTempBean values, whatever their toString
                // returns is inserted as-is.
                stringBuffer.append(String.format("\"%s\":%s,", stringObjectEntry.getKey() + "", stringObjectEntry.getValue().toString()));
            }
        }
        // Every appended pair ends with a comma, and FID and FType are always written, so there is
        // always one trailing comma to remove before the closing brace.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        stringBuffer.append("}");
        httpUtils.param("data", stringBuffer.toString()).post("api/MaterialSetting/SaveAPPCustomer", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                lastClickTime = 0;
                // Only the FObject texts "True" and "true" count as success. In every outcome the
                // server's FErrorMsg is shown in a dialog that can only be closed through its
                // confirm button.
                if ("True".equals(result.FObject) || "true".equals(result.FObject)) {
                    // After a successful add, ClientFragment.isReferData is set before finishing,
                    // so that fragment can see that a client was created. A successful edit
                    // instead returns result code 92 to the caller.
                    if (clientDetailBean==null){
                        ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(mActivity, result.FErrorMsg, 1);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ClientFragment.isReferData = true;
                                finish();
                            }
                        });
                        dialog.show();
                        mLoadingView.dismiss();
                    }else {
                        ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(mActivity, result.FErrorMsg, 1);
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                setResult(92);
                                finish();
                            }
                        });
                        dialog.show();
                        mLoadingView.dismiss();
                    }
                } else {
                    // A reply that is not a success still finishes the screen with result code 92
                    // once the dialog is confirmed.
                    ConfirmDialogForPhone dialog = new ConfirmDialogForPhone(mActivity, result.FErrorMsg, 1);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setOnConfirmListener(new ConfirmDialogForPhone.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            setResult(92);
                            finish();
                        }
                    });
                    dialog.show();
                    mLoadingView.dismiss();
                }
            }

            @Override
            public void onFailure(String msg) {
                // The base CallBack's onFailure runs after the loading view is dismissed, and the
                // screen stays open so the user can retry.
                lastClickTime = 0;
                mLoadingView.dismiss();
                super.onFailure(msg);
            }
        });

    }

    /**
     * Turns the adapter rows into a field-name-to-value map. Rows are checked in display order,
     * and the first rule that fails shows a toast and returns, so nothing is sent. The commit row
     * and rows flagged isNoShow are skipped. Values are put under each row's FFieldName, so a
     * later row with the same field name overwrites an earlier one.
     */
    private void requestCommitTask() {
        List<ClientAddSettingBean> items = (List<ClientAddSettingBean>) multiTypeAdapter.getItems();
        HashMap<String, Object> requestMap = new HashMap<>();
        for (ClientAddSettingBean settingBean : items) {
            if ("commitClient".equals(settingBean.getFType())) {
                //提交按钮
            }else if (settingBean.isNoShow()){
                //不显示的项不提交
            } else if ("region".equals(settingBean.getFType())) {
                //地址信息
                ClientAddTempBean tempData = settingBean.getTempData();
                String fRegionId = tempData.getRegionId();
                String fAddress = tempData.getAddress();
                String fPosition = tempData.getFPosition();
                double mLat = tempData.getmLat();
                double mLng = tempData.getmLng();
                // A required region needs both a region id and an address text; the first of them
                // that is missing stops the commit.
                if (StringUtil.isNotNull(settingBean.getFRequired())) {
                    if ("1".equals(settingBean.getFRequired())) {
                        if (tempData == null) {
                            ToastUtils.showShort(String.format("%s 为必填项,请选择后再试", settingBean.getFLabel()));
                            return;
                        } else if (StringUtil.isNull(fRegionId)) {
                            ToastUtils.showShort(String.format("%s 为必填项,请选择后再试", settingBean.getFLabel()));
                            return;
                        } else if (StringUtil.isNull(fAddress)) {
                            ToastUtils.showShort("地址为必填项,请填写后再试");
                            return;
                        }
                    }
                }
                // The region id is sent as an int. For example, "440305" becomes 440305; an empty
                // or non-numeric value is caught as a NumberFormatException and sent as 0.
                int go = 0;
                try {
                    go =Integer.parseInt(fRegionId);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                }
                requestMap.put(settingBean.getFFieldName(), go);
                // Coordinates, address and position are stored under fixed keys, so they overwrite
                // any same-named entries written earlier. Rows with these field names are written
                // after this point only if they come later in the list.
                requestMap.put("FLng", mLng);
                requestMap.put("FLat", mLat);
                requestMap.put("FAddress", fAddress);
                requestMap.put("FPosition", StringUtil.getSafeTxt(fPosition));
            } else {
                // The general required rule for every non-region row: FRequired "1" with an empty
                // FCommitValue stops the commit.
                if (StringUtil.isNotNull(settingBean.getFRequired())) {
                    if ("1".equals(settingBean.getFRequired())) {
                        if (StringUtil.isNull(settingBean.getFCommitValue())) {
                            ToastUtils.showShort(String.format("%s 为必填项,请填写后再试", settingBean.getFLabel()));
                            return;
                        }
                    }
                }
                if ("user".equals(settingBean.getFType())) {
                    String fCommitValue = settingBean.getFCommitValue();
                    // The salesman field is sent as the raw id string. Other user fields split a
                    // comma-separated id list into ClientSimpleCommitBean items, convert them to
                    // JSON with Gson, and wrap that JSON in a ClientSimpleTempBean. For example,
                    // "4,9" becomes two beans.
                    if ("FSalesmanID".equals(settingBean.getFFieldName())) {
                        checkValueNotNull(requestMap, settingBean.getFFieldName(), fCommitValue);
                    } else {
                        List<ClientSimpleCommitBean> requestFCustomerTagsList = new ArrayList<>();
                        String[] fCommitIds = StringUtil.getSafeTxt(fCommitValue, "").split(",");
                        for (String FId : fCommitIds) {
                            ClientSimpleCommitBean commitBean = new ClientSimpleCommitBean(FId);
                            requestFCustomerTagsList.add(commitBean);
                        }
                        requestMap.put(settingBean.getFFieldName(), new ClientSimpleTempBean(GsonUtils.getGson().toJson(requestFCustomerTagsList)));
                    }
                } else if ("checkbox".equals(settingBean.getFType()) && "FCustomerTags".equals(settingBean.getFFieldName())) {
                    String fCommitValue = settingBean.getFCommitValue();
                    List<ClientSimpleCommitItemIdBean> requestFCustomerTagsList = new ArrayList<>();
                    String[] fCommitIds = StringUtil.getSafeTxt(fCommitValue, "").split(",");
                    for (String FId : fCommitIds) {
                        ClientSimpleCommitItemIdBean commitBean = new ClientSimpleCommitItemIdBean(FId);
                        requestFCustomerTagsList.add(commitBean);
                    }
                    requestMap.put(settingBean.getFFieldName(), new ClientSimpleTempBean(GsonUtils.getGson().toJson(requestFCustomerTagsList)));
                } else if ("photo".equals(settingBean.getFType())) {
                    // An empty FMin counts as a minimum of 0. For example, FMin "2" with one
                    // selected photo shows the minimum-count toast and stops. A row with no photo
                    // list adds nothing to the map.
                    if (settingBean.getSelectPhotoUrlList()!=null&&settingBean.getSelectPhotoUrlList().size()<(StringUtil.isNull(settingBean.getFMin())?0:Integer.parseInt(settingBean.getFMin()))){
                        ToastUtils.showShort(String.format(settingBean.getFLabel()+"图片上传个数不能少于 %s", settingBean.getFMin()));
                        return;
                    } else if (settingBean.getSelectPhotoUrlList()!=null&&!(settingBean.getSelectPhotoUrlList().size()<(StringUtil.isNull(settingBean.getFMin())?0:Integer.parseInt(settingBean.getFMin())))){
                        List<HttpDbImageBean> requestPhotoList = new ArrayList<>();
                        for (String s : settingBean.getSelectPhotoUrlList()) {
                            HttpDbImageBean httpDbImageBean = new HttpDbImageBean();
                            httpDbImageBean.setWaitUpImagesPath(s);
                            // Each path becomes an HttpDbImageBean keyed by a fixed prefix plus
                            // the MD5 of the path. In commit, the list type of this value is what
                            // marks the field as still needing an upload.
                            httpDbImageBean.setUuid("WaiTUpDaTAPhot" + UuidUtil.md5(s));
                            requestPhotoList.add(httpDbImageBean);
                        }
                        requestMap.put(settingBean.getFFieldName(), requestPhotoList);
                    }
                } else if ("number".equals(settingBean.getFType())) {
                    try {
                        // Compared as doubles. For example, FMin "10" and value "7.5" stop the
                        // commit. Text that cannot be parsed in either value is caught below and
                        // stops the commit with a generic toast.
                        if (StringUtil.isNotNull(settingBean.getFCommitValue()) && StringUtil.isNotNull(settingBean.getFMin()) && (Double.parseDouble(settingBean.getFCommitValue()) < Double.parseDouble(settingBean.getFMin()))) {
                            ToastUtils.showShort(String.format(settingBean.getFLabel() + "值不能小于 %s", settingBean.getFMin()));
                            return;
                        }
                        checkValueNotNull(requestMap, settingBean.getFFieldName(), StringUtil.getSafeTxt(settingBean.getFCommitValue(), ""));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("数据有误，请重试");
                        return;
                    }
                } else if ("channe".equals(settingBean.getFType()) ||
                        "grade".equals(settingBean.getFType()) ||
                        "region".equals(settingBean.getFType()) ||
                        "dealer".equals(settingBean.getFType()) ||
                        "secondagent".equals(settingBean.getFType()) ||
                        "business".equals(settingBean.getFType())) {
                    if (StringUtil.isNotNull(settingBean.getFRequired())) {
                        if ("1".equals(settingBean.getFRequired())) {
                            // For these id-based pickers, a required value of "0" counts as
                            // missing as well as an empty one.
                            if (StringUtil.isNull(settingBean.getFCommitValue()) || "0".equals(settingBean.getFCommitValue())) {
                                ToastUtils.showShort(String.format("%s 为必填项,请填写后再试", settingBean.getFLabel()));
                                return;
                            }
                        }
                    }
                    // The id is always put into the map, even when the row is not required and
                    // empty, so the server receives 0 for an unset picker.
                    int go = 0;
                    try {
                        go =Integer.parseInt(settingBean.getFCommitValue());
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                    requestMap.put(settingBean.getFFieldName(), go);
                } else if ("text".equals(settingBean.getFType())) {
                    // Length limits where 0, or an empty setting, means no limit. For example,
                    // FMin "3" with the value "ab" (length 2) stops the commit; FMax "5" with
                    // "abcdef" (length 6) stops it too.
                    int min = StringUtil.isNull(settingBean.getFMin()) ? 0 : Integer.parseInt(settingBean.getFMin());//最小
                    int max = StringUtil.isNull(settingBean.getFMax()) ? 0 : Integer.parseInt(settingBean.getFMax());//最大
                    int l = StringUtil.getSafeTxt(settingBean.getFCommitValue(), "").length();//已输入的值
                    if (min != 0 && min > l) {
                        ToastUtils.showShort(String.format(settingBean.getFLabel() + "值最少%s位", settingBean.getFMin()));
                        return;
                    }
                    if (max != 0 && max < l) {
                        ToastUtils.showShort(String.format(settingBean.getFLabel() + "值最多%s位", settingBean.getFMax()));
                        return;
                    }
                    // The customer name must contain something other than whitespace, whatever its
                    // FRequired setting says.
                    if ("FName".equals(settingBean.getFFieldName())&&StringUtil.isNull(StringUtil.getSafeTxt(settingBean.getFCommitValue(), "").trim())){
                        ToastUtils.showShort(String.format("%s 为必填项,请填写后再试", settingBean.getFLabel()));
                        return;
                    }
                    // FParameter "2" requires at least one digit and one letter and a length of
                    // two or more. For example, "a1" passes and "abc" fails.
                    if (StringUtil.isNotNull(settingBean.getFCommitValue()) && "2".equals(settingBean.getFParameter())) {
                        //正则判断
                        //必须同时包含字母和数字,至少两位
                        boolean b = settingBean.getFCommitValue().matches("^(?=.*[0-9])(?=.*[a-zA-Z])(.{2,})$");
                        if (!b) {
                            ToastUtils.showShort(String.format(settingBean.getFLabel() + "值必须输入字母和数字的组合", settingBean.getFMin()));
                            return;
                        }
                    }
                    // Text that is empty after the checks is left out of the map, not sent as an
                    // empty value.
                    checkValueNotNull(requestMap, settingBean.getFFieldName(), StringUtil.getSafeTxt(settingBean.getFCommitValue(), ""));
                } else {
                    checkValueNotNull(requestMap, settingBean.getFFieldName(), StringUtil.getSafeTxt(settingBean.getFCommitValue(), ""));
                }
            }
        }
        // Logs every collected key and value for debugging before submission.
        for (Map.Entry<String, Object> stringObjectEntry : requestMap.entrySet()) {
            Log.d("add",stringObjectEntry.getKey()+"----"+stringObjectEntry.getValue());
        }
        commit(requestMap);
    }

    //如果图片有值，先上传，请求
    private void commit(HashMap<String, Object> requestMap) {
        for (Map.Entry<String, Object> stringObjectEntry : requestMap.entrySet()) {
            if (HttpDbImageBean.isInstanceOfArrlist(stringObjectEntry.getValue())) {
                List<HttpDbImageBean> requestPhotoList = (ArrayList<HttpDbImageBean>) stringObjectEntry.getValue();
                List<CustomSelectPhotoBean> customSelectPhotoBeans = new ArrayList<>();
                for (HttpDbImageBean httpDbImageBean : requestPhotoList) {
                    customSelectPhotoBeans.add(new CustomSelectPhotoBean(httpDbImageBean.getWaitUpImagesPath()));
                }
                requestUpadataImage(customSelectPhotoBeans, stringObjectEntry.getKey(), requestMap);
                return;
            }
        }
        requestCommit(requestMap);
    }

    //上传图片集合
    private void requestUpadataImage(List<CustomSelectPhotoBean> customSelectPhotoBeans, String key, HashMap<String, Object> requestMap) {
        rawImageUrl=new StringBuffer();
        HashMap<String, Object> mapImags = new HashMap<>();
        //照片移除掉远程的
        for (CustomSelectPhotoBean selectPhoto : customSelectPhotoBeans) {
            File file = null;
            // The File constructor throws on a null path. That is caught and the entry is treated
            // as a non-file, so its text goes into rawImageUrl.
            try {
                file = new File(selectPhoto.getUrl());
            }catch (Exception e){
                e.printStackTrace();
            }

            if (file==null||!file.isFile()) {
                rawImageUrl.append(selectPhoto.getUrl() + ",");
            }else {
                // Files are keyed by path, so two files with the same name in different folders
                // both stay in the map.
                mapImags.put(file.getAbsolutePath(), file);
            }
        }

        // With nothing to upload, the field becomes the kept text alone. Setting the value through
        // the entry is allowed during HashMap iteration because it does not change the map's
        // structure.
        if (mapImags.isEmpty()) {
            for (Map.Entry<String, Object> stringObjectEntry : requestMap.entrySet()) {
                if (key.equals(stringObjectEntry.getKey())) {
                    stringObjectEntry.setValue(rawImageUrl.toString());
                }
            }
            // The value is now a String instead of a list, so the next pass moves on to the next
            // photo field or to the final send.
            commit(requestMap);
            return;
        }
        // Only files in mapImags are sent, through setParamsFile, as a multipart upload.
        mLoadingView.show("图片上传中,请稍后!");
        HttpUtils<NetResponse<List<CustomSelectPhotoBean>>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.setParamsFile(mapImags);
        httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> result) {
                // Kept remote URLs come first, then the server's returned URLs joined by
                // CustomSelectPhotoBean.listToUrlString, and the result replaces the field's photo
                // list.
                String newCommitImageUrlString = rawImageUrl.toString() + CustomSelectPhotoBean.listToUrlString(result.FObject);
                for (Map.Entry<String, Object> stringObjectEntry : requestMap.entrySet()) {
                    if (key.equals(stringObjectEntry.getKey())) {
                        stringObjectEntry.setValue(newCommitImageUrlString);
                    }
                }
                commit(requestMap);
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload abandons the whole commit; the user has to press submit again,
                // which rebuilds the map from the rows.
                mLoadingView.dismiss();
                ToastUtils.showShort("图片上传失败");
            }
        });
    }

    //判断是空就不添加
    private void checkValueNotNull(HashMap<String, Object> requestMap, String key, String value) {
        if (StringUtil.isNotNull(value)) {
            requestMap.put(key, value);
        }
    }

    @Override
    public void onCommit() {
        requestCommitTask();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with result code 101 and an intent carrying a "newCreate" PoiItem
        // starts map matching; every result is still passed to super.
        if (requestCode==100&&resultCode==101&&data!=null){
            PoiItem poiItem = data.getParcelableExtra("newCreate");
            handlerPoiSearchData(poiItem);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ignored until the settings have loaded. The place is stored in newCreateData so
     * mapCreatNewClientRefresh can copy its title and phone number. Province, city and district
     * names are copied from the PoiItem; the street is never set, and matchAddress sends only the
     * address names.
     */
    private void handlerPoiSearchData(PoiItem poiItem) {
        if (poiItem!=null&& StringUtil.isNotNull(settingBeanList)&&settingBeanList.size()>0) {
            newCreateData = poiItem;
            //根据地址去匹配树结构
            LocationInfoBean locationInfoBean = new LocationInfoBean();
            locationInfoBean.setLng(poiItem.getLatLonPoint().getLongitude());
            locationInfoBean.setLng(poiItem.getLatLonPoint().getLatitude());
            LocationAddressBean locationAddressBean = new LocationAddressBean();
            locationAddressBean.setProvince(poiItem.getProvinceName());
            locationAddressBean.setCity(poiItem.getCityName());
            locationAddressBean.setDistrict(poiItem.getAdName());
            locationInfoBean.setAddress(locationAddressBean);
            matchAddress(locationInfoBean);
        }
    }

    /**
     * Works like setRegionNormal, with two differences. When a PoiItem is given, its coordinates,
     * its snippet as the address, and the region id and name passed in are used; otherwise the
     * rows are scanned as before, and the passed id and name are replaced by row values. No commit
     * row is appended, because the list already holds the one added at first load.
     */
    private List<ClientAddSettingBean> setRegionNormal2(List<ClientAddSettingBean> settingBeanList, PoiItem newCreateData,String fRegionId,String fRegionName) {
        String FPosition = "";
        double mLng = 0;
        double mLat = 0;
        String FAddress = "";
        if (newCreateData!=null){
             mLng = newCreateData.getLatLonPoint().getLongitude();
             mLat = newCreateData.getLatLonPoint().getLatitude();
             FAddress= StringUtil.getSafeTxt(newCreateData.getSnippet());
             // Passed through getSafeTxt so the region binder and requestCommitTask see strings
             // rather than nulls.
             fRegionId= StringUtil.getSafeTxt(fRegionId);
             fRegionName= StringUtil.getSafeTxt(fRegionName);
        }else {
            for (ClientAddSettingBean settingBean : settingBeanList) {
                if ("FLng".equals(settingBean.getFFieldName())) {
                    mLng = FloatUtils.toFloat(settingBean.getFCommitValue());
                } else if ("FLat".equals(settingBean.getFFieldName())) {
                    mLat = FloatUtils.toFloat(settingBean.getFCommitValue());
                } else if ("FAddress".equals(settingBean.getFFieldName())) {
                    FAddress = settingBean.getFCommitValue();
                } else if ("region".equals(settingBean.getFType())) {
                    fRegionId = settingBean.getFCommitValue();
                    fRegionName = settingBean.getFValues();
                }
            }
        }
        for (ClientAddSettingBean settingBean : settingBeanList) {
            if ("region".equals(settingBean.getFType())) {
                ClientAddTempBean clientAddTempBean = new ClientAddTempBean();
                clientAddTempBean.setFPosition(FPosition);
                clientAddTempBean.setAddress(FAddress);
                clientAddTempBean.setmLat(mLat);
                clientAddTempBean.setmLng(mLng);
                clientAddTempBean.setRegionId(fRegionId);
                clientAddTempBean.setRegionName(fRegionName);
                settingBean.setTempData(clientAddTempBean);
            }
        }
        // The commit row has a non-empty FType, so this filter keeps it at the end of the list.
        List<ClientAddSettingBean> newList = new ArrayList<>();
        for (ClientAddSettingBean clientAddSettingBean : settingBeanList) {
            if (StringUtil.isNotNull(clientAddSettingBean.getFType())){
                newList.add(clientAddSettingBean);
            }
        }
        return newList;
    }

    //匹配地址
    private void matchAddress(LocationInfoBean mClickLocationInfoBean) {
        mActivity.mLoadingView.show();
        HttpUtils<NetResponse<MatchAddressBean>> httpUtils = new HttpUtils<>(mActivity);
        String province = StringUtil.getSafeTxt(mClickLocationInfoBean.getAddress().province);
        String city = StringUtil.getSafeTxt(mClickLocationInfoBean.getAddress().city);
        String district = StringUtil.getSafeTxt(mClickLocationInfoBean.getAddress().district);
        String street = StringUtil.getSafeTxt(mClickLocationInfoBean.getAddress().street);
        httpUtils.param("province", province)
                .param("city", city)
                .param("district", district)
                .param("street", street)
                .post("api/Basic/MatchingPosition", new CallBack<NetResponse<MatchAddressBean>>() {
                    @Override
                    public void onSuccess(NetResponse<MatchAddressBean> result) {
                        MatchAddressBean mathc = result.FObject;
                        matchSuccess(mClickLocationInfoBean, mathc);
                        mActivity.mLoadingView.dismiss();
                    }
                    @Override
                    public void onFailure(String msg) {
                        mActivity.mLoadingView.dismiss();
                        super.onFailure(msg);

                    }
                });
    }

    //匹配成功
    private void matchSuccess(LocationInfoBean mClickLocationInfoBean, MatchAddressBean mathc) {
        List<ClientProvincesBean.GetprovincesBean> showSelectAreaList = new ArrayList<>();
        StringBuffer selectAddressName = new StringBuffer();
        int selectAddressId = 0;
        // When ClientItemRegionBinder.noProviceCity reports true for the city, the district name
        // is appended even if the district did not match, and so is the street name when the
        // district did match.
        boolean isProviceCityAreaOne = ClientItemRegionBinder.noProviceCity(mClickLocationInfoBean.getAddress().city);
        if (mathc.getProvince() != 0) {
            selectAddressName.append(mClickLocationInfoBean.getAddress().province);
            selectAddressId = mathc.getProvince();
            showSelectAreaList.add(new ClientProvincesBean.GetprovincesBean(mathc.getProvince(), mClickLocationInfoBean.getAddress().province));
        }
        if (mathc.getCity()!=0){
            if (!StringUtil.getSafeTxt(mClickLocationInfoBean.getAddress().province).equals(mClickLocationInfoBean.getAddress().city)) {
                selectAddressName.append(mClickLocationInfoBean.getAddress().city);
            }
            selectAddressId = mathc.getCity();
            showSelectAreaList.add(new ClientProvincesBean.GetprovincesBean(mathc.getCity(), mClickLocationInfoBean.getAddress().city));
        }
        if (mathc.getDistrict() != 0) {
            selectAddressName.append(mClickLocationInfoBean.getAddress().district);
            selectAddressId = mathc.getDistrict();
            showSelectAreaList.add(new ClientProvincesBean.GetprovincesBean(mathc.getDistrict(), mClickLocationInfoBean.getAddress().district));
        } else if (isProviceCityAreaOne) {
            selectAddressName.append(mClickLocationInfoBean.getAddress().district);
        }
        if (mathc.getStreet() != 0) {
            selectAddressName.append(mClickLocationInfoBean.getAddress().street);
            selectAddressId = mathc.getStreet();
            showSelectAreaList.add(new ClientProvincesBean.GetprovincesBean(mathc.getStreet(), mClickLocationInfoBean.getAddress().street));
        } else if (isProviceCityAreaOne&&mathc.getDistrict() != 0) {
            selectAddressName.append(mClickLocationInfoBean.getAddress().street);
        }


        // A full match (isperfectmatch 1) only refreshes the form. Otherwise the form is refreshed
        // with the partial result, and ClientAreaActivity opens with the matched id and levels so
        // the user can finish the choice.
        if (mathc.getIsperfectmatch() == 1) {
            //全部匹配,赋值并刷新
            mapCreatNewClientRefresh(selectAddressId+"",selectAddressName.toString());
        } else {
            mapCreatNewClientRefresh(selectAddressId+"",selectAddressName.toString());
            //不是全部匹配,跳转到地址编辑界面
            Intent intent = new Intent(mActivity, ClientAreaActivity.class);
            // A new tag is made for each partial match, so getSelectContact accepts only the reply
            // to the latest area picker.
            mUUIDArea = UUID.randomUUID().toString();
            intent.putExtra("matchId", selectAddressId);
            intent.putExtra("selectarealist", (Serializable) showSelectAreaList);
            intent.putExtra("mUUID", mUUIDArea);
            mActivity.startActivity(intent);
        }
    }

    private String mUUIDArea;

    /**
     * Writes a map-picked place and a region choice into the loaded rows and redraws the list.
     * Editable name and phone rows ("1") take the place's title and phone number. The help code
     * comes from FirstLetter.getFirstLetter of the name copied here; fName keeps its initial value
     * when there is no place or the name row is not editable. Department and help-code rows are
     * handed to their binders again, typeId is re-read, and setRegionNormal2 rebuilds the region
     * data.
     */
    public void mapCreatNewClientRefresh(String selectAddressId, String selectAddressName) {
        if (StringUtil.isNotNull(settingBeanList)&&settingBeanList.size()>0){
            String fName = "";
            for (ClientAddSettingBean clientAddSettingBean : settingBeanList) {
                if (StringUtil.getSafeTxt(clientAddSettingBean.getFFieldName()).equals("FName")){
                    if (StringUtil.getSafeTxt(clientAddSettingBean.getFIsEdit()).equals("1")){
                        if (newCreateData != null) {
                            fName= StringUtil.getSafeTxt(newCreateData.getTitle());
                            clientAddSettingBean.setFCommitValue(StringUtil.getSafeTxt(newCreateData.getTitle()));
                        }
                    }
                }else if (StringUtil.getSafeTxt(clientAddSettingBean.getFFieldName()).equals("FPhone")){
                    if (StringUtil.getSafeTxt(clientAddSettingBean.getFIsEdit()).equals("1")){
                        // The phone is copied only when the place has one, so an existing phone
                        // value is not cleared.
                        if (newCreateData != null && newCreateData.getTel()!=null)
                            clientAddSettingBean.setFCommitValue(StringUtil.getSafeTxt(newCreateData.getTel()));
                    }
                }
            }
            //新增的创建的信息值都添加到这里,在刷新一遍rcv
            for (ClientAddSettingBean settingBean : settingBeanList) {
                if ("FDeptID".equals(settingBean.getFFieldName())) {
                    clientItemUserBinder.setDeptBean(settingBean);
                }else if ("FHelpCode".equals(settingBean.getFFieldName())) {
                    // The help code is written both as the value to commit and as the display
                    // value, then passed to the text binder so it can use it.
                    String firstLetter = FirstLetter.getFirstLetter(fName);
                    settingBean.setFCommitValue(firstLetter);
                    settingBean.setFValues(firstLetter);
                    clientItemTextBinder.setHelpCodeSettingBean(settingBean);
                } else if ("FType".equals(settingBean.getFFieldName())){
                    try {
                        typeId = Integer.parseInt(settingBean.getFCommitValue());
                    }catch (NumberFormatException e){
                        e.printStackTrace();
                    }
                }
            }
            if (StringUtil.isNotNull(settingBeanList)) {
                //赋值地址数据
                settingBeanList = setRegionNormal2(settingBeanList,newCreateData,selectAddressId,selectAddressName);
                multiTypeAdapter.setItems(settingBeanList);
                multiTypeAdapter.notifyDataSetChanged();
                if (gradeBinder!=null){
                    gradeBinder.noticeNata(typeId+"");
                }
            }
        }
    }

    /**
     * The id comes from the last entry, whatever the number of levels picked. The name joins every
     * entry with a trailing space, so
     * [(1,"A"),(12,"B")] gives id "12" and name "A B ". Only the reply tagged with this screen's
     * mUUIDArea is used. mUUIDArea is null until a partial match, so a stale sticky reply
     * delivered at registration is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(ClientBinderRegionSelectBean event) {
        // The tag comparison also ignores replies posted for earlier area pickers, because every
        // partial match replaces mUUIDArea.
        if (event.getUUID().equals(mUUIDArea)) {
            List<ClientProvincesBean.GetprovincesBean> selectarealist = event.getSelectarealist();
            String selectAreaName = "";
            String selectAreaId = "";
            for (int i = 0; i < selectarealist.size(); i++) {
                // Debug logging of the loop index and the list size.
                Log.e("eee",i+"--"+selectarealist.size());
                if (i==selectarealist.size()-1){
                    selectAreaId = selectarealist.get(selectarealist.size()-1).getFRegionId()+"";
                }
                selectAreaName+=selectarealist.get(i).getFRegionName()+" ";
            }
            // getSafeTxt guards the id and name before they go into the region rows; an empty list
            // leaves both at their initial values and still triggers a refresh.
            mapCreatNewClientRefresh(StringUtil.getSafeTxt(selectAreaId), StringUtil.getSafeTxt(selectAreaName));
        }
    }

    /**
     * Sticky, so a PoiItem posted before this screen registered is still delivered, either at
     * registration or when posted later. handlerPoiSearchData ignores it until the settings have
     * loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getPoiSearchData(PoiItem poiItem){
        if (poiItem!=null) {
            handlerPoiSearchData(poiItem);
        }
    }

    @Override
    protected void onDestroy() {
        // Wrapped like registration, so a problem while unregistering cannot stop super.onDestroy
        // from running.
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
