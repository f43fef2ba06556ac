/*
 * Binds the region-and-address row of the client form: a region text that opens an area picker, an
 * editable address, and a button that fills both from the device location. Picker results come
 * back as sticky EventBus events matched by a per-request UUID. Location fixes may go to a server
 * match that either fills the region directly or reopens the picker with a partial list. The
 * binder keeps the last bound holder and item, plus the chosen region, coordinates and position
 * text, in its own fields. savemData copies these into the item's temp bean, which the next bind
 * reads to restore the row.
 */
package com.gartanor.iseasoftco.app.client.binder;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientAreaActivity;
import com.gartanor.iseasoftco.app.client.model.ClientAddSettingBean;
import com.gartanor.iseasoftco.app.client.model.ClientAddTempBean;
import com.gartanor.iseasoftco.app.client.model.ClientBinderRegionSelectBean;
import com.gartanor.iseasoftco.app.client.model.ClientProvincesBean;
import com.gartanor.iseasoftco.app.client.model.MatchAddressBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gps.LocationInfoBean;
import com.gartanor.iseasoftco.plugins.gps.MyLocationListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientItemRegionBinder extends ItemViewBinder<ClientAddSettingBean, ClientItemRegionBinder.ViewHolder> {
    /**
     * Holder and item from the most recent onBindViewHolder; event, location and network callbacks
     * write into these two.
     */
    private ViewHolder mHolder;
    private String mUUID;
    private ClientAddSettingBean mData;
    private BaseActivity mActivity;
    /**
     * Coordinates of the last location fix; they stay zero until a fix arrives or a bind restores
     * them from temp data.
     */
    private double mLat, mLng;
    private MyLocationListener.CustomLocationListener customLocationListener;
    /**
     * Region id, position text and space-joined region name of the current choice; savemData
     * copies all three into the temp bean.
     */
    private String selectregionid;
    private String FPosition;
    private String selectarearegionname;

    public ClientItemRegionBinder(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_multi_client_region, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final ClientAddSettingBean item) {
        this.mHolder = holder;
        this.mData = item;
        // The watcher from an earlier bind is removed first and the new one is added only at the
        // end, so the setText calls below restore saved text without triggering savemData.
        if (holder.addressWatcher != null) {
            holder.etClientAddContactAddress.removeTextChangedListener(holder.addressWatcher);
        }

        // Both required marks show only when FRequired is "1"; INVISIBLE rather than GONE keeps
        // their space in the layout.
        holder.tv_client_add_contact_address_bemark.setVisibility(
                "1".equals(item.getFRequired()) ? View.VISIBLE : View.INVISIBLE);
        holder.tv_client_add_contact_regionid_bemark.setVisibility(
                "1".equals(item.getFRequired()) ? View.VISIBLE : View.INVISIBLE);
        holder.tvClientAddContactRegionidTitle.setText(StringUtil.getSafeTxt(item.getFLabel(),
                "未知标题"));


        // Temp data exists once savemData has run for this item; restoring it also reloads the
        // binder fields that later saves read.
        if (item.getTempData() != null) {
            ClientAddTempBean tempData = item.getTempData();

            // If the view already shows a region name but the temp bean has none, that shown name
            // is kept in the bean, so the setText below does not blank it.
            if (StringUtil.isNotNull(holder.tvClientAddContactRegionid.getText().toString()) &&
                    StringUtil.isNull(tempData.getRegionName())) {
                tempData.setRegionName(StringUtil.getSafeTxt(holder.tvClientAddContactRegionid.getText().toString()));
            }
            mLat = tempData.getmLat();
            mLng = tempData.getmLng();

            selectregionid = tempData.getRegionId();
            selectarearegionname = tempData.getRegionName();

            holder.tvClientAddContactRegionid.setText(tempData.getRegionName());
            holder.etClientAddContactAddress.setText(tempData.getAddress());
            holder.tvClientAddContactAddress.setText(tempData.getAddress());
        }

        holder.tvClientAddContactRegionid.setOnClickListener(v -> {
            // A fresh UUID marks each tap's request; getSelectContact ignores results tagged with
            // any other UUID.
            mUUID = UUID.randomUUID().toString();
            Intent intent = new Intent(mActivity, ClientAreaActivity.class);
            intent.putExtra("mUUID", mUUID);
            mActivity.startActivity(intent);
        });

        holder.ivClientAddGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCurrLocation();
            }
        });


        // Every address edit saves the whole row state, so typed text survives recycling.
        holder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                savemData(item);
            }
        };
        holder.etClientAddContactAddress.addTextChangedListener(holder.addressWatcher);
    }

    @Override
    protected void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            // Registering subscribes getSelectContact, and because the event is sticky, a result
            // posted while no row was attached is delivered here. Registering an already
            // registered object makes EventBus throw, which is caught.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try {
            // After unregistering, delivery stops; a sticky result posted meanwhile waits for the
            // next register.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    static class ViewHolder extends RcvHolder {
        @BindView(R.id.tv_client_add_contact_regionid)
        TextView tvClientAddContactRegionid;
        @BindView(R.id.tv_client_add_contact_address)
        TextView tvClientAddContactAddress;
        @BindView(R.id.tv_client_add_contact_regionid_title)
        TextView tvClientAddContactRegionidTitle;
        @BindView(R.id.et_client_add_contact_address)
        EditText etClientAddContactAddress;
        @BindView(R.id.ll_checkin_item_list)
        LinearLayout llCheckinItemList;
        @BindView(R.id.iv_client_add_get_location)
        ImageView ivClientAddGetLocation;
        @BindView(R.id.tv_client_add_contact_regionid_bemark)
        TextView tv_client_add_contact_regionid_bemark;
        @BindView(R.id.tv_client_add_contact_address_bemark)
        TextView tv_client_add_contact_address_bemark;
        /**
         * Kept on the holder so the next bind can remove this exact watcher before adding its own.
         */
        TextWatcher addressWatcher;

        ViewHolder(View root) {
            super(root);
        }
    }

    /**
     * Creates the temp bean on first save and overwrites all six fields with the binder's current
     * values; the address is read from mHolder, the last bound holder.
     */
    private void savemData(ClientAddSettingBean item) {
        ClientAddTempBean tempData = item.getTempData();
        if (tempData == null) tempData = new ClientAddTempBean();
        tempData.setAddress(mHolder.etClientAddContactAddress.getText().toString());
        tempData.setmLat(mLat);
        tempData.setmLng(mLng);
        tempData.setRegionId(selectregionid);
        tempData.setRegionName(selectarearegionname);
        tempData.setFPosition(StringUtil.getSafeTxt(FPosition));
        item.setTempData(tempData);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getSelectContact(ClientBinderRegionSelectBean bean) {


        // Only the result of this binder's latest picker request is taken; removing the sticky
        // event stops it from being delivered again on the next register.
        if (bean.getUUID().equals(mUUID)) {
            EventBus.getDefault().removeStickyEvent(bean);
            List<ClientProvincesBean.GetprovincesBean> selectarealist = bean.getSelectarealist();

            selectarearegionname = "";

            // Joins every level's name with a trailing space: levels A, B, C with ids 1, 2, 3 give
            // the name "A B C " and the id "3".
            for (int i = 0; i < selectarealist.size(); i++) {
                Log.e("eee", i + "--" + selectarealist.size());
                if (i == selectarealist.size() - 1) {
                    // The id always comes from the last entry, whatever the number of levels
                    // picked.
                    selectregionid = selectarealist.get(selectarealist.size() - 1).getFRegionId() + "";
                }
                selectarearegionname += selectarealist.get(i).getFRegionName() + " ";
            }

            mHolder.tvClientAddContactRegionid.setText(selectarearegionname);
            // The address label shows the region name when one was picked and is hidden otherwise;
            // an empty list leaves the name "", the id unchanged and the label hidden.
            if (StringUtil.isNotNull(selectarearegionname)) {
                mHolder.tvClientAddContactAddress.setVisibility(View.VISIBLE);
                mHolder.tvClientAddContactAddress.setText(selectarearegionname);
            } else {
                mHolder.tvClientAddContactAddress.setVisibility(View.GONE);
            }
            savemData(mData);
        }


    }


    public void getCurrLocation() {
        // The listener is created once and reused for later taps; it reads mHolder and mData only
        // when a fix arrives.
        if (customLocationListener == null) {
            customLocationListener = new MyLocationListener.CustomLocationListener() {
                @Override
                public void onLocationChanged(LocationInfoBean location) {
                    mActivity.mLoadingView.dismiss();
                    // Street plus street number form the base address; when detail text is present
                    // it is appended in parentheses, and only then is FPosition set.
                    String address = location.getAddress().street + location.getAddress().streetNumber;
                    // A coordinate of 0 or Double.MIN_VALUE on either axis counts as a failed fix:
                    // nothing is stored and a toast is shown.
                    if (location.getLng() != 0 && location.getLat() != 0 && location.getLng() != Double.MIN_VALUE && location.getLat() != Double.MIN_VALUE) {
                        if (StringUtil.isNotNull(location.getLocationDetailSimple())) {
                            String locationBemark = location.getLocationDetailSimple();
                            address = address + "(" + locationBemark + ")";
                            FPosition = StringUtil.getSafeTxt(address);
                        }
                        mHolder.etClientAddContactAddress.setText(address);
                        mLng = location.getLng();
                        mLat = location.getLat();

                        // For one fixed package name the server match is skipped and the fix is
                        // saved as it is; every other package asks the server to map the address
                        // to region ids.
                        if (!mActivity.getPackageName().equals("com.gartanor.hqwlmanager")) {
                            matchAddress(location);
                        } else {
                            savemData(mData);
                        }
                    } else {
                        ToastUtils.showShort("获取当前详细地址失败!");
                    }
                }
            };
        }
        // The listener dismisses this loading view when the fix arrives.
        mActivity.mLoadingView.show("获取当前位置中,请稍后!");
        AppApplication.getInstance().getCurrLocation(customLocationListener);
    }

    private void matchAddress(LocationInfoBean location) {
        mActivity.mLoadingView.show();
        // Sends the four address levels as null-safe strings; the reply carries a region id per
        // level, which matchSuccess treats as unmatched when 0, plus a perfect-match flag.
        HttpUtils httpUtils = new HttpUtils(mActivity);

        String province = StringUtil.getSafeTxt(location.getAddress().province);
        String city = StringUtil.getSafeTxt(location.getAddress().city);
        String district = StringUtil.getSafeTxt(location.getAddress().district);
        String street = StringUtil.getSafeTxt(location.getAddress().street);

        httpUtils
                .param("province", province)
                .param("city", city)
                .param("district", district)
                .param("street", street)
                .post("api/Basic/MatchingPosition",
                        new CallBack<NetResponse<MatchAddressBean>>() {
                            @Override
                            public void onSuccess(NetResponse<MatchAddressBean> response) {
                                MatchAddressBean matchAddressBean = response.FObject;
                                //匹配成功
                                matchSuccess(location, matchAddressBean);
                                mActivity.mLoadingView.dismiss();
                            }

                            @Override
                            public void onFailure(String message) {
                                mActivity.mLoadingView.dismiss();
                                // On failure the address text and coordinates already set by the
                                // location callback are still saved, with the region left
                                // unchanged.
                                savemData(mData);
                                super.onFailure(message);
                            }
                        });

    }

    private void matchSuccess(LocationInfoBean location, MatchAddressBean matchAddressBean) {
        // matchId ends as the id of the deepest matched level, and matchList holds one entry per
        // matched level, in the order province, city, district, street.
        int matchId = 0;
        List<ClientProvincesBean.GetprovincesBean> matchList = new ArrayList<>();
        StringBuffer fRegionName = new StringBuffer();
        // Example: province 11, city 0, district 5 and street 0 give matchId 5, a two-entry list
        // and a name made of the province text plus the district text.
        boolean isNoProviceCity = noProviceCity(location.getAddress().city);
        if (matchAddressBean.getProvince() != 0) {
            fRegionName.append(location.getAddress().province);
            matchId = matchAddressBean.getProvince();
            ClientProvincesBean.GetprovincesBean getprovincesBean =
                    new ClientProvincesBean.GetprovincesBean(matchAddressBean.getProvince(), location.getAddress().province);
            matchList.add(getprovincesBean);
        }
        if (matchAddressBean.getCity() != 0) {
            // The city name is not appended when it equals the province name, so it is not written
            // twice.
            if (!StringUtil.getSafeTxt(location.getAddress().province).equals(location.getAddress().city)) {
                fRegionName.append(location.getAddress().city);
            }
            matchId = matchAddressBean.getCity();
            ClientProvincesBean.GetprovincesBean getprovincesBean =
                    new ClientProvincesBean.GetprovincesBean(matchAddressBean.getCity(), location.getAddress().city);
            matchList.add(getprovincesBean);
        }
        if (matchAddressBean.getDistrict() != 0) {
            fRegionName.append(location.getAddress().district);
            matchId = matchAddressBean.getDistrict();
            ClientProvincesBean.GetprovincesBean getprovincesBean =
                    new ClientProvincesBean.GetprovincesBean(matchAddressBean.getDistrict(), location.getAddress().district);
            matchList.add(getprovincesBean);
        } else {
            // For the cities listed in noProviceCity the district text is appended even when the
            // district is unmatched.
            if (isNoProviceCity) {
                fRegionName.append(location.getAddress().district);
            }
        }
        if (matchAddressBean.getStreet() != 0) {
            fRegionName.append(location.getAddress().street);
            matchId = matchAddressBean.getStreet();
            ClientProvincesBean.GetprovincesBean getprovincesBean =
                    new ClientProvincesBean.GetprovincesBean(matchAddressBean.getStreet(), location.getAddress().street);
            matchList.add(getprovincesBean);
        } else {
            // For those same cities an unmatched street's text is appended only when the district
            // matched.
            if (isNoProviceCity) {
                if (matchAddressBean.getDistrict() != 0) {
                    fRegionName.append(location.getAddress().street);
                }
            }
        }


        //完全匹配则直接填入，否则跳转到区域选择
        if (matchAddressBean.getIsperfectmatch() == 1) {
            mHolder.tvClientAddContactRegionid.setText(fRegionName.toString());
            mHolder.tvClientAddContactAddress.setText(fRegionName.toString());
            selectregionid = matchId + "";
            selectarearegionname = fRegionName.toString();
            savemData(mData);
        } else {
            Intent intent = new Intent(mActivity, ClientAreaActivity.class);
            mUUID = UUID.randomUUID().toString();
            intent.putExtra("matchId", matchId);
            intent.putExtra("selectarealist", (Serializable) matchList);
            intent.putExtra("mUUID", mUUID);
            mActivity.startActivity(intent);

        }

    }

    /**
     * Returns true only for four fixed city names (Beijing, Tianjin, Shanghai, Chongqing);
     * matchSuccess uses this to add text for levels the server left unmatched.
     */
    public static boolean noProviceCity(String location) {
        if (StringUtil.getSafeTxt(location).equals("北京市"))
            return true;
        if (StringUtil.getSafeTxt(location).equals("天津市"))
            return true;
        if (StringUtil.getSafeTxt(location).equals("上海市"))
            return true;
        if (StringUtil.getSafeTxt(location).equals("重庆市"))
            return true;
        return false;
    }
}
