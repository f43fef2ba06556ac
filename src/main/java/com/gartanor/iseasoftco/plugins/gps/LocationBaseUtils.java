/*
 * Obtains one device location through the AMap client, converts it with
 * CoordinateUtils.gcj02ToBd09, and sends a LocationInfoBean or an error message to the caller's
 * listener. requestLoc is the entry point: it arms a timeout held in the shared rxTimerUtil field.
 * It then either hands off to requestLocForAmp or fails at once, depending on
 * PreferencesConfig.isUseAmpLoc. requestLocForAmp runs a one-shot client under its own timeout and
 * builds the bean with handlerAmapLocation. When AMap gave no address, it passes the bean to
 * gpsToAddress for a Baidu reverse geocode guarded by a third timer. Each stage releases its SDK
 * object before reporting, and AppApplication.currAddress is updated when a real address is
 * available.
 */
package com.gartanor.iseasoftco.plugins.gps;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;
import com.gartanor.iseasoftco.framwork.utils.RxTimerUtil;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.LoadingView;
import com.gartanor.iseasoftco.plugins.bgloc.NotificationUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LocationBaseUtils {
    /**
     * 唯一实例
     */
    public static volatile LocationUtil mLocationUtil;

    public Context context;

    /**
     * Keeps the given context; requests build their SDK clients from the application context
     * instead.
     */
    public LocationBaseUtils(Context context) {
        this.context = context;
    }

    /**
     * Falls back to the application context from AppApplication.
     */
    public LocationBaseUtils() {
        context = AppApplication.getInstance().getApplicationContext();
    }

    /**
     * Wraps requestLoc so callers get a single locEnd callback. Success passes the bean through,
     * and failure hands over a new LocationInfoBean whose only data is the error message. isGpsLoc
     * is forwarded as the onceLatest flag. The inner null checks matter because the wrapper given
     * to requestLoc is never null, so requestLoc's own null guard cannot catch a missing listener
     * here.
     */
    public void requestLocNoErrorCall(LoadingView loadingView, boolean isGpsLoc, OnNoErrorLocationListener myLocationListener) {
        requestLoc(loadingView, isGpsLoc, new OnMyLocationListener() {
            @Override
            public void locSuccess(LocationInfoBean bean) {
                if (myLocationListener != null) {
                    myLocationListener.locEnd(bean);
                }
            }

            @Override
            public void locFail(String msg) {
                if (myLocationListener != null) {
                    LocationInfoBean bean = new LocationInfoBean();
                    bean.setErrorInfo(msg);
                    myLocationListener.locEnd(bean);
                }
            }
        });
    }

    /**
     * Holds the timeout armed by the latest requestLoc call; each call replaces it, and the
     * forward-geocode callback in gpsToAddress cancels whatever timer it holds at that moment.
     */
    private RxTimerUtil rxTimerUtil;

    /**
     * 请求定位
     *
     * @param loadingView
     * @param myLocationListener
     */
    public void requestLoc(LoadingView loadingView, boolean onceLatest, OnMyLocationListener myLocationListener) {
        rxTimerUtil = new RxTimerUtil();
        // Arms a 10000 ms timeout before anything else. If nothing cancels it first, the callback
        // reports failure through locFail. The AMap path replaces it with a timeout that also
        // releases the client.
        rxTimerUtil.timer(10000L, l -> {
             try {
                  AMapLocation aMapLocation = new AMapLocation("");
                  aMapLocation.setErrorCode(BdLocationUtil.timeOutErrorCode);
                  myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u5b9a\u4f4d\u8d85\u65f6!");
                  return;
             } catch (Exception e) {
                  e.printStackTrace();
             }
        });
        // The timer is armed before this check, so it must be cancelled here or it would later
        // fire against a null listener.
        if (myLocationListener == null) {
            if (rxTimerUtil != null) {
                rxTimerUtil.cancel();
            }
            // 没有回调可通知
            return;
        }
        // The preference picks the provider; when it is off, no lookup is made and the caller gets
        // an immediate failure once the timeout is cancelled.
        if (PreferencesConfig.isUseAmpLoc.get()) {
            requestLocForAmp(loadingView, myLocationListener, onceLatest);//高德定位
        } else {
            if (rxTimerUtil != null) {
                rxTimerUtil.cancel();
            }
            myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u6682\u4e0d\u652f\u6301\u767e\u5ea6\u5b9a\u4f4d");
        }
    }

    /**
     * 是否后台定位模式
     *
     * @return bool
     */
    public boolean isBgLocMode() {
        // Always false here, so requestLocForAmp skips enabling background location unless a
        // subclass overrides this method.
        return false;
    }

    /**
     * Notification id passed to enableBackgroundLocation when background mode is on.
     */
    public static final int NOTICE_ID = 100;


    /**
     * 请求高德地图定位
     *
     * @param loadingView
     * @param myLocationListener
     * @param onceLatest
     */
    private void requestLocForAmp(LoadingView loadingView, OnMyLocationListener myLocationListener, boolean onceLatest) {
        // A new client is created per request and is stopped and destroyed by either the timeout
        // or the listener below.
        AMapLocationClient mLocationClient = new AMapLocationClient(AppApplication.getInstance().getApplicationContext());
        // The generic timeout from requestLoc is cancelled and replaced by locTimer, whose
        // callback also stops and destroys this client before failing.
        rxTimerUtil.cancel();
        final RxTimerUtil locTimer = new RxTimerUtil();
        locTimer.timer(10000L, l -> {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u5b9a\u4f4d\u8d85\u65f6!");
        });
        // The cached option is changed in place, so the onceLatest flag stays on this instance
        // until the next request sets it again; it must be set before setLocationOption to apply.
        getAmpLocDefaultOption().setOnceLocationLatest(onceLatest);
        mLocationClient.setLocationOption(getAmpLocDefaultOption());
        if (isBgLocMode()) {//背景定位模式
            NotificationUtils notificationUtils = new NotificationUtils(AppApplication.getInstance().getApplicationContext());
            mLocationClient.enableBackgroundLocation(NOTICE_ID, notificationUtils.buildNotification());
        }
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Cancelling locTimer first keeps the timeout from reporting a second result, and
                // the one-shot client is released before any branch reports.
                locTimer.cancel();
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                if (aMapLocation == null) {
                    myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u56de\u6389\u5b9a\u4f4d\u7ed3\u679c\u4e3anull");
                    return;
                }
                // A non-zero error code is turned into a reason by getShowErr, then reported to
                // the listener and also shown as a toast.
                if (aMapLocation.getErrorCode() != 0) {
                    String showErr = getShowErr(aMapLocation.getErrorCode());
                    myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u9519\u8bef\u539f\u56e0" + showErr);
                    ToastUtils.showLong("\u5b9a\u4f4d\u5931\u8d25:\u9519\u8bef\u539f\u56e0" + showErr);
                    return;
                }
                // Coordinates are converted to BD-09 before the bean is built, so its lat and lng,
                // and any later reverse geocode, use BD-09 values.
                LocationInfoBean bean = handlerAmapLocation(coverterToBd(aMapLocation));
                // The prefix matches the one handlerAmapLocation writes when AMap returned no
                // address, so only those beans take the Baidu reverse geocode, which reports to
                // the listener itself.
                if (bean.getLocationDescribe().startsWith("\u672a\u77e5\u5730\u5740")) {//使用百度逆地址解析
                    gpsToAddress(bean, myLocationListener);
                    return;
                }
                myLocationListener.locSuccess(bean);
            }
        });
        // Starting comes last so the option and listener are in place before the first result can
        // arrive.
        mLocationClient.startLocation();
    }

    /**
     * Converts the GCJ-02 coordinates to BD-09 in place and returns the same object; the result
     * array is read as index 0 longitude and index 1 latitude, matching the argument order.
     */
    public static AMapLocation coverterToBd(AMapLocation aMapLocation) {
        double[] doubles = CoordinateUtils.gcj02ToBd09(aMapLocation.getLongitude(), aMapLocation.getLatitude());
        aMapLocation.setLatitude(doubles[1]);
        aMapLocation.setLongitude(doubles[0]);
        return aMapLocation;
    }

    /**
     * 用百度SDK将坐标转换为地址信息
     *
     * @param locationInfoBean 原生定位信息
     * @param myLocationListener
     */
    private void gpsToAddress(LocationInfoBean locationInfoBean, OnMyLocationListener myLocationListener) {
        // Reverse-geocodes the bean's BD-09 point within a 500 m radius. The bean is updated in
        // place and passed to locSuccess even when the lookup returns an error, so this method
        // reports failure only on timeout.
        GeoCoder mSearch = GeoCoder.newInstance();
        final RxTimerUtil geoTimer = new RxTimerUtil();
        // Whichever of the result callback or geoTimer flips this flag first does the reporting,
        // and the other returns. The flag is needed because geoTimer is armed only after
        // reverseGeoCode is sent, so cancelling it cannot by itself stop both paths from running.
        final AtomicBoolean geoDone = new AtomicBoolean(false);
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // No forward geocode is requested here; this callback only cancels the timer held
                // in the rxTimerUtil field at that moment.
                if (rxTimerUtil != null) {
                    rxTimerUtil.cancel();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoTimer.cancel();
                if (!geoDone.compareAndSet(false, true)) {
                    return;
                }
                // The searcher is destroyed once, by the side that won the flag.
                mSearch.destroy();
                // On success the resolved address replaces the placeholder description; on a null
                // result or any error the bean keeps its placeholder text and is still reported as
                // a success.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    String address = result.getAddress();
                    locationInfoBean.setLocationDescribe(address);
                    String aoiName = result.getSematicDescription();
                    String desc = address;
                    // With a semantic description present, desc is "address-description". For
                    // example, address "A" and description "B" give "A-B". Otherwise desc stays
                    // equal to the address.
                    if (StringUtil.isNotNull(aoiName)) {
                        desc = address + "-" + aoiName;
                    }
                    locationInfoBean.setAoiName(aoiName);
                    locationInfoBean.setLocationDetailSimple(aoiName);
                    locationInfoBean.setLocationDescribe(desc);
                    // Shares the resolved description app-wide, as handlerAmapLocation does for
                    // AMap addresses.
                    AppApplication.currAddress = desc;
                    ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                    locationInfoBean.setCity(addressDetail.city);
                    // Concatenating with "" turns the numeric codes into Strings.
                    LocationAddressBean addressBean = new LocationAddressBean(addressDetail.district,
                            "" + addressDetail.countryCode,
                            addressDetail.province,
                            addressDetail.city,
                            "" + result.getCityCode(),
                            addressDetail.district,
                            addressDetail.street,
                            addressDetail.streetNumber,
                            address
                    );
                    // The address bean repeats district as its first and sixth arguments, the same
                    // layout handlerAmapLocation uses.
                    locationInfoBean.setAddress(addressBean);
                    myLocationListener.locSuccess(locationInfoBean);
                } else {
                    myLocationListener.locSuccess(locationInfoBean);
                }
            }
        });
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(new LatLng(locationInfoBean.getLat(), locationInfoBean.getLng())).radius(500);
        mSearch.reverseGeoCode(option);
        // A 5000 ms timeout guards the reverse lookup. The 10000 ms one was already cancelled in
        // onLocationChanged.
        geoTimer.timer(5000L, l -> {
             try {
                  // Runs after 5000 ms without an answer; it destroys the searcher before
                  // reporting failure, and does nothing if the result callback already won.
                  if (!geoDone.compareAndSet(false, true)) {
                      return;
                  }
                  mSearch.destroy();
                  AMapLocation aMapLocation = new AMapLocation("");
                  aMapLocation.setErrorCode(BdLocationUtil.timeOutErrorCode);
                  myLocationListener.locFail("\u5b9a\u4f4d\u5931\u8d25:\u83b7\u53d6\u5730\u7406\u4f4d\u7f6e\u5931\u8d25!");
                  return;
             } catch (Exception e) {
                  e.printStackTrace();
             }
        });
    }


    /**
     * Created lazily by getAmpLocDefaultOption and reused for every request on this instance.
     */
    private AMapLocationClientOption mLocationOption;

    private AMapLocationClientOption getAmpLocDefaultOption() {
        // Defaults are a single fix, with address data, in high-accuracy mode; onceLatest starts
        // false and is overwritten by requestLocForAmp.
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setOnceLocationLatest(false);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }
        return mLocationOption;
    }

    /**
     * 处理高德地图GPS定位转换为本地解析
     *
     * @param location
     * @return
     */
    public static LocationInfoBean handlerAmapLocation(AMapLocation location) {
        // Builds the app's bean from an AMap result whose coordinates the caller has already
        // converted. Success is set true unconditionally, so error codes must be filtered
        // beforehand, as requestLocForAmp does.
        LocationInfoBean locationInfoBean = new LocationInfoBean();
        locationInfoBean.setSuccess(true);
        locationInfoBean.setLocationtypeCode(location.getLocationType());
        locationInfoBean.setLat(location.getLatitude());
        locationInfoBean.setLng(location.getLongitude());
        // An empty address with non-zero coordinates yields a placeholder description: the fixed
        // prefix plus lat,lng. For example, lat 30.5 and lng 114.3 give the prefix followed by
        // 30.5,114.3. If either coordinate is exactly 0.0, the else branch runs even with an empty
        // address.
        if (location != null && StringUtil.isNull(location.getAddress()) && location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
            locationInfoBean.setLocationDescribe(String.format("\u672a\u77e5\u5730\u5740\uff1a%s,%s", locationInfoBean.getLat(), locationInfoBean.getLng()));
        } else {
            String address = location.getAddress();
            AppApplication.currAddress = address;
            // With an AOI name, address A and AOI B give A-B; without one the description is just
            // the address.
            String desc = StringUtil.isNotNull(location.getAoiName()) ? address + "-" + location.getAoiName() : address;
            locationInfoBean.setLocationDescribe(desc);
        }
        locationInfoBean.setLocationDetailSimple(location.getDescription());
        locationInfoBean.setAoiName(location.getAoiName());
        locationInfoBean.setCity(location.getCity());
        LocationAddressBean addressBean = new LocationAddressBean(location.getDistrict(),
                location.getCountry(),
                location.getProvince(),
                location.getCity(),
                location.getCityCode(),
                location.getDistrict(),
                location.getStreet(),
                location.getStreetNum(),
                location.getAddress()
        );
        locationInfoBean.setAddress(addressBean);
        locationInfoBean.setSuccess(true);
        // Maps AMap location type codes to labels; codes 3 and 7 and any unlisted value give an
        // empty label.
        int locationType = location.getLocationType();
        String locstr = "";
        switch (locationType) {
            case 0:
                locstr = "\u5b9a\u4f4d\u5931\u8d25";
                break;
            case 1://GPS
                locstr = "GPS\u5b9a\u4f4d";
                break;
            case 2://前次定位
                locstr = "\u524d\u6b21\u5b9a\u4f4d";
                break;
            case 4://网络
                locstr = "\u7f51\u7edc\u5b9a\u4f4d";
                break;
            case 5://wifi
                locstr = "Wifi\u5b9a\u4f4d";
                break;
            case 6://基站
                locstr = "\u57fa\u7ad9\u5b9a\u4f4d";
                break;
            case 8://离线
                locstr = "\u79bb\u7ebf\u5b9a\u4f4d";
                break;
            case 9://最后位置缓存
                locstr = "\u6700\u540e\u4f4d\u7f6e\u7f13\u5b58";
                break;
            default:
                locstr = "";
                break;
        }
        locationInfoBean.setLocationtype(locstr + "");
        return locationInfoBean;
    }

    /**
     * Turns an AMap error code into a display message. Codes 1 to 16, 18 and 19 have entries,
     * while 0, 17 and any other value fall to the default message.
     */
    public String getShowErr(int errorCode) {
        String errStr = "";
        switch (errorCode) {
            case 1:
                errStr = "context = null";
                break;
            case 2:
                errStr = "\u7531\u4e8e\u4ec5\u626b\u63cf\u5230\u5355\u4e2awifi\uff0c\u4e14\u6ca1\u6709\u57fa\u7ad9\u4fe1\u606f\u3002";
                break;
            case 3:
                errStr = "\u83b7\u53d6\u5230\u7684\u8bf7\u6c42\u53c2\u6570\u4e3a\u7a7a\uff0c\u53ef\u80fd\u83b7\u53d6\u8fc7\u7a0b\u4e2d\u51fa\u73b0\u5f02\u5e38\u3002";
                break;
            case 4:
                errStr = "\u8bf7\u6c42\u670d\u52a1\u5668\u8fc7\u7a0b\u4e2d\u7684\u5f02\u5e38\uff0c\u591a\u4e3a\u7f51\u7edc\u60c5\u51b5\u5dee\uff0c\u94fe\u8def\u4e0d\u901a\u5bfc\u81f4";
                break;
            case 5:
                errStr = "\u8bf7\u6c42\u88ab\u6076\u610f\u52ab\u6301\uff0c\u5b9a\u4f4d\u7ed3\u679c\u89e3\u6790\u5931\u8d25\u3002";
                break;
            case 6:
                errStr = "\u5b9a\u4f4d\u670d\u52a1\u8fd4\u56de\u5b9a\u4f4d\u5931\u8d25\u3002";
                break;
            case 7:
                errStr = "KEY\u9274\u6743\u5931\u8d25\u3002";
                break;
            case 8:
                errStr = "Android exception\u5e38\u89c4\u9519\u8bef";
                break;
            case 9:
                errStr = "\u5b9a\u4f4d\u521d\u59cb\u5316\u65f6\u51fa\u73b0\u5f02\u5e38\u3002";
                break;
            case 10:
                errStr = "\u5b9a\u4f4d\u5ba2\u6237\u7aef\u542f\u52a8\u5931\u8d25\u3002";
                break;
            case 11:
                errStr = "\u5b9a\u4f4d\u65f6\u7684\u57fa\u7ad9\u4fe1\u606f\u9519\u8bef\u3002";
                break;
            case 12:
                errStr = "\u7f3a\u5c11\u5b9a\u4f4d\u6743\u9650\u3002";
                break;
            case 13:
                errStr = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u7531\u4e8e\u672a\u83b7\u5f97WIFI\u5217\u8868\u548c\u57fa\u7ad9\u4fe1\u606f\uff0c\u4e14GPS\u5f53\u524d\u4e0d\u53ef\u7528\u3002";
                break;
            case 14:
                errStr = "GPS \u5b9a\u4f4d\u5931\u8d25\uff0c\u7531\u4e8e\u8bbe\u5907\u5f53\u524d GPS \u72b6\u6001\u5dee";
                break;
            case 15:
                errStr = "\u5b9a\u4f4d\u7ed3\u679c\u88ab\u6a21\u62df\u5bfc\u81f4\u5b9a\u4f4d\u5931\u8d25";
                break;
            case 16:
                errStr = "\u5f53\u524dPOI\u68c0\u7d22\u6761\u4ef6\u3001\u884c\u653f\u533a\u5212\u68c0\u7d22\u6761\u4ef6\u4e0b\uff0c\u65e0\u53ef\u7528\u5730\u7406\u56f4\u680f";
                break;
            case 18:
                errStr = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u7531\u4e8e\u624b\u673aWIFI\u529f\u80fd\u88ab\u5173\u95ed\u540c\u65f6\u8bbe\u7f6e\u4e3a\u98de\u884c\u6a21\u5f0f";
                break;
            case 19:
                errStr = "\u5b9a\u4f4d\u5931\u8d25\uff0c\u7531\u4e8e\u624b\u673a\u6ca1\u63d2sim\u5361\u4e14WIFI\u529f\u80fd\u88ab\u5173\u95ed";
                break;
            default:
                errStr = "\u672a\u77e5\u9519\u8bef";
                break;
        }
        return errStr;
    }

    /**
     * Single callback for requestLocNoErrorCall: a failed lookup arrives as a bean carrying error
     * info instead of through a separate method.
     */
    public interface OnNoErrorLocationListener {
        void locEnd(LocationInfoBean bean);
    }

    /**
     * Callback for requestLoc: locSuccess receives the built bean, and locFail receives a message
     * that starts with the same fixed failure text in every call made here.
     */
    public interface OnMyLocationListener {
        void locSuccess(LocationInfoBean bean);

        void locFail(String msgError);
    }

}
