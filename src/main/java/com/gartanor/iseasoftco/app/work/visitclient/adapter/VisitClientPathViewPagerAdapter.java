/*
 * Builds the pages of a horizontally swiped strip of visit-plan cards, one per VisitPlanBean. Each
 * page shows the client name, the distance from the phone's location and the visit status, and has
 * three actions: start a visit, navigate to the client, or open the client's details. The
 * location, city and display flags are shared fields set through setLocalCity and canShowDataType.
 * setLocalCity calls notifyDataSetChanged, and the notifyDataSetChanged/getItemPosition pair then
 * forces every live page to be rebuilt, so distances are recomputed against the new location.
 */
package com.gartanor.iseasoftco.app.work.visitclient.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.ClientDetailNewActivity;
import com.gartanor.iseasoftco.app.work.carsales.shopsales.CarSlesShopSalesTaskActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.VisitPlanBean;
import com.gartanor.iseasoftco.framwork.utils.BaiduMapUtils;
import com.gartanor.iseasoftco.framwork.utils.CoordinateConversion;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.SystemInfoUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.List;

/**
 * 轨迹顶部滑动Pagr适配器
 */
public class VisitClientPathViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<VisitPlanBean> mData;
    /**
     * Phone location; a value of 0 in either field is treated as "no location" and makes every
     * page show 暂无数据 instead of a distance.
     */
    private double mLat, mLng;
    /**
     * Appended as the region parameter of the navigation URI; the constructor sets it to "" so the
     * URI never carries the text "null" before setLocalCity runs.
     */
    private String mCity;
    /**
     * Passed through unchanged as the isCarSales extra when a visit is started.
     */
    private boolean isCarSales;
    /**
     * Read both when a page is built (status prefix) and when a visit is started (forwarded
     * extra), so changing it only affects pages built afterwards.
     */
    private boolean mCanShowType = false;       //是否显示数据类型"计划，临时"


    public VisitClientPathViewPagerAdapter(Context context, List<VisitPlanBean> data) {
        this.mCity = "";
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public int getCount() {
        // The list is held by reference, so the caller must call notifyDataSetChanged after
        // changing it or the page count and the bound data can disagree.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object arg1) {
        // Each page's key object is its inflated root view, as returned by instantiateItem.
        return view == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager pViewPager = ((ViewPager) container);
        // The object is the root view added in instantiateItem, so removing it undoes exactly that
        // addView.
        pViewPager.removeView((View) object);
    }

    /**
     * Number of pages still to be invalidated after the last notifyDataSetChanged.
     */
    private int mChildCount = 0;

    @Override
    public void notifyDataSetChanged() {
        // Arms the counter before the pager asks getItemPosition for each live page; with 3 items,
        // the next 3 calls return POSITION_NONE.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and re-instantiate the page, so its
        // distance and status text are rebuilt. Once the counter reaches 0, the default answer
        // leaves pages in place.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added to the container at the end of this method, which
        // destroyItem later reverses.
        FrameLayout all = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_visitclient_pathbaidu_fragment, null);

        TextView mName = (TextView) all.findViewById(R.id.tv_item_visit_client_path_name);
        TextView mDistance = (TextView) all.findViewById(R.id.tv_item_visit_client_path_distance);
        TextView mStatus = (TextView) all.findViewById(R.id.tv_item_visit_client_path_status);

        //拜访
        LinearLayout mVisit = (LinearLayout) all.findViewById(R.id.ll_item_visitclient_path_visit);
        mVisit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A null or empty status counts as "0" (not visited) and opens the visit screen
                // with the whole bean. "1" only shows a toast, and any other value does nothing.
                if ("0".equals(StringUtil.isNotNull(mData.get(position).getFStatus()) ? mData.get(position).getFStatus() : "0")) {
                    Intent intent = new Intent(mContext, CarSlesShopSalesTaskActivity.class);
                    intent.putExtra("data", (Serializable) mData.get(position));
                    intent.putExtra("mCanShowDataType", mCanShowType);
                    intent.putExtra("isCarSales", isCarSales);
                    mContext.startActivity(intent);
                } else if ("1".equals(StringUtil.isNotNull(mData.get(position).getFStatus()) ? mData.get(position).getFStatus() : "0")) {
                    ToastUtils.showShort("该任务已经拜访，请到拜访记录查看！");
                }
            }
        });

        //导航
        LinearLayout mGo = (LinearLayout) all.findViewById(R.id.ll_item_visitclient_path_go);
        mGo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Both coordinates must be non-empty strings before they are parsed and handed to
                // goAnim; otherwise a coordinate-error toast is shown.
                if (StringUtil.isNotNull(mData.get(position).getFLat()) && StringUtil.isNotNull(mData.get(position).getFLng())) {
                    goAnim(Double.parseDouble(mData.get(position).getFLat()), Double.parseDouble(mData.get(position).getFLng()), position);
                } else {
                    ToastUtils.showShort("经纬度错误");
                }
            }
        });

        //客户详情
        LinearLayout mDatalis = (LinearLayout) all.findViewById(R.id.ll_item_visitclient_path_visitclientdetails);
        mDatalis.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ClientDetailNewActivity.class);

                // The detail screen receives the client id derived from the plan's user id by
                // StringUtil.getTaskUserId.
                intent.putExtra("cid", StringUtil.getTaskUserId(mData.get(position).getFUserId()));

                mContext.startActivity(intent);
            }
        });

        mName.setText(mData.get(position).getFRealName());
        String mDisStance = "距离";
        // A distance is shown only when the client has non-zero coordinates and the phone location
        // is non-zero.
        if (StringUtil.isNotNull(mData.get(position).getFLng()) && StringUtil.isNotNull(mData.get(position).getFLat())
                &&Double.parseDouble(mData.get(position).getFLat())!=0
                &&Double.parseDouble(mData.get(position).getFLng())!=0
                &&mLat!=0&&mLng!=0) {
            // The bean's coordinates are passed longitude first, matching the phone's mLng, mLat
            // order, and the result is rounded to whole metres.
            long mDis = Math.round(BaiduMapUtils.getDistance(Double.parseDouble(mData.get(position).getFLng()), Double.parseDouble(mData.get(position).getFLat()), mLng, mLat));
            // At or above 1000 m the value is shown in whole kilometres using integer division, so
            // 1500 m gives 距离1公里; below that it is shown in metres, for example 距离850米.
            if (mDis >= 1000) {

                mDisStance += (mDis / 1000) + "公里";

            } else {

                mDisStance += mDis + "米";
            }
        } else {
            mDisStance = "暂无数据";
        }

        mDistance.setText(mDisStance);
        String mStatusStr;
        //任务状态 0为未拜访，其它为已拜访

        mStatusStr = "0".equals(StringUtil.isNotNull(mData.get(position).getFStatus()) ? mData.get(position).getFStatus() : "0") ? "未拜访" : "已拜访";

        //显示是  临时拜访  还是  计划拜访
        if (mCanShowType) {

            // With type display on, a dataType of "1" gives for example 临时-未拜访, and anything else
            // gives 计划-未拜访.
            mStatusStr = (mData.get(position).getDataType().equals("1") ? "临时" : "计划") + "-" + mStatusStr;

        }
        mStatus.setText(mStatusStr);

        ((ViewPager) container).addView(all);
        return all;
    }

    /**
     * 地图导航（百度地图或高德地图）
     */
    private void goAnim(Double endLat, Double endLng, int pos) {

        // The outer catch swallows any failure while building or launching the intents, so a
        // failed navigation has no visible effect.
        try {

            // Builds a bdapp-scheme directions intent that names the destination by the bean's
            // address plus the raw endLat,endLng pair and restricts routing to mCity.
            Intent mBaiduIntent = Intent
                    .getIntent("intent://map/direction?"
                            + "origin="
                            + ""
                            + "&destination=" + "name" + mData.get(pos).getFAddress() + "|latlng:" // 用name和latlng来共同指定终点
                            + endLat + "," + endLng // 这里是终点的经纬度
                            + "&mode=driving"
                            + "&region="
                            + mCity // 发送请求的城市
                            + "&src=yourCompanyName|yourAppName"
                            + "#Intent;"
                            + "scheme=bdapp;package=com.baidu.BaiduMap;end");

            Intent mMpIntent = null;
            try {

                // This second navigation intent receives the coordinates after
                // CoordinateConversion.bd_google_encrypt, not the raw values used in the first
                // intent.
                mMpIntent = Intent.getIntent("androidamap://navi?sourceApplication="
                        + "示例应用"
                        + "&poiname="
                        + ""
                        + "&lat=" + CoordinateConversion.bd_google_encrypt(endLat, endLng).getLat()
                        + "&lon=" + CoordinateConversion.bd_google_encrypt(endLat, endLng).getLng()
                        + "&dev=" + 0);

            } catch (URISyntaxException e) {

                e.printStackTrace();

            }
            mMpIntent.setPackage("com.autonavi.minimap");
            // Only one map app is launched: the com.baidu.BaiduMap package is checked first, then
            // com.autonavi.minimap, and if neither is installed a toast is shown.
            if (SystemInfoUtils.isAvilible(mContext, "com.baidu.BaiduMap")) {
                mContext.startActivity(mBaiduIntent);
            } else if (SystemInfoUtils.isAvilible(mContext, "com.autonavi.minimap")) {
                mContext.startActivity(mMpIntent);
            } else {
                ToastUtils.showShort("您未安装地图，不能进行导航！");
            }

        } catch (Exception e) {

        }

    }

    /**
     * 设置是否显示数据类型（计划、临时）以及是否车销
     *
     * @param canShowDataType 是否可以显示数据类型
     */
    public void canShowDataType(boolean canShowDataType, boolean isCareSale) {
        // Takes effect for pages built after the call, so it should be set before pages are first
        // instantiated or followed by notifyDataSetChanged.
        this.mCanShowType = canShowDataType;
        this.isCarSales = isCareSale;
    }

    /**
     * 设置当前手机定位的经纬度和城市。
     *
     * @param city 当前定位城市
     * @param lng  经度
     * @param lat  纬度
     */
    public void setLocalCity(String city, double lng, double lat) {
        this.mCity = city;
        this.mLng = lng;
        this.mLat = lat;
        // Forces all current pages to be rebuilt through the counter above, so the new location
        // shows up in their distance text.
        notifyDataSetChanged();
    }
}
