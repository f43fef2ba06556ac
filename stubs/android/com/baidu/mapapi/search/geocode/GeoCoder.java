/* Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.GeoCoder): not the real library. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.TestPosition;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

/**
 * Address search without the Baidu service: the only place it knows is the test position of
 * {@link TestPosition} with its address. A point within the option's radius of it gets that
 * address (and the place as the one nearby POI); other points get RESULT_NOT_FOUND. An address
 * that the known address contains (or that contains it) gets the test position. Answers come on
 * the main thread, as from the service.
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null) return false;
        TestPosition known = TestPosition.get(SDKInitializer.getContext());
        final ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        r.location = option.location;
        LatLng knownPoint = new LatLng(known.latitude, known.longitude);
        double d = DistanceUtil.getDistance(option.location, knownPoint);
        if (d <= Math.max(100, option.radius) && known.address != null && known.address.length() > 0) {
            r.error = SearchResult.ERRORNO.NO_ERROR;
            r.address = known.address;
            r.sematicDescription = "";
            r.addressDetail.province = known.province;
            r.addressDetail.city = known.city;
            r.addressDetail.district = known.district;
            r.addressDetail.countryName = "中国";
            r.addressDetail.distance = String.valueOf(Math.round(d));
            PoiInfo poi = new PoiInfo();
            poi.name = known.address;
            poi.address = known.address;
            poi.province = known.province;
            poi.city = known.city;
            poi.area = known.district;
            poi.location = knownPoint;
            r.poiList.add(poi);
        } else {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        deliver(null, r);
        return true;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null) return false;
        TestPosition known = TestPosition.get(SDKInitializer.getContext());
        GeoCodeResult r = new GeoCodeResult();
        r.address = option.address;
        String a = known.address == null ? "" : known.address;
        if (a.length() > 0 && option.address.length() > 0 && (a.contains(option.address) || option.address.contains(a))) {
            r.error = SearchResult.ERRORNO.NO_ERROR;
            r.location = new LatLng(known.latitude, known.longitude);
        } else {
            r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        deliver(r, null);
        return true;
    }

    private void deliver(final GeoCodeResult geo, final ReverseGeoCodeResult reverse) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || listener == null) return;
                if (geo != null) listener.onGetGeoCodeResult(geo);
                if (reverse != null) listener.onGetReverseGeoCodeResult(reverse);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
