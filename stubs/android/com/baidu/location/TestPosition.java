/* Stand-in helper for the Baidu location SDK (com.baidu.location): not part of the real library. */
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the stand-in location client says the device is, and the address the stand-in geocoder
 * knows for that place. Read in this order: system properties "baidu.location" ("lat,lng"),
 * "baidu.location.address", "baidu.location.region" ("province,city,district"); then the
 * preferences file "baidu_location_stub" (keys lat, lng, address, province, city, district, set
 * with {@link #set}); else a fixed test position in Beijing. Never looked up from the network.
 */
public final class TestPosition {
    public static final String PREFS = "baidu_location_stub";
    public static final double DEFAULT_LAT = 39.915119;
    public static final double DEFAULT_LNG = 116.403963;

    public final double latitude;
    public final double longitude;
    public final String address;
    public final String province;
    public final String city;
    public final String district;

    private TestPosition(double latitude, double longitude, String address, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /** Stores a position (and its address) in the preferences file. */
    public static void set(Context context, double lat, double lng, String address, String province, String city, String district) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng))
                .putString("address", address).putString("province", province)
                .putString("city", city).putString("district", district).apply();
    }

    public static TestPosition get(Context context) {
        String prop = System.getProperty("baidu.location");
        if (prop != null && prop.contains(",")) {
            try {
                String[] ll = prop.split(",");
                String[] region = System.getProperty("baidu.location.region", ",,").split(",", -1);
                return new TestPosition(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()),
                        System.getProperty("baidu.location.address", ""),
                        region.length > 0 ? region[0] : "", region.length > 1 ? region[1] : "", region.length > 2 ? region[2] : "");
            } catch (NumberFormatException ignored) {
                // falls through to the stored or default position
            }
        }
        if (context != null) {
            SharedPreferences p = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (p.contains("lat") && p.contains("lng")) {
                try {
                    return new TestPosition(Double.parseDouble(p.getString("lat", "")), Double.parseDouble(p.getString("lng", "")),
                            p.getString("address", ""), p.getString("province", ""), p.getString("city", ""), p.getString("district", ""));
                } catch (NumberFormatException ignored) {
                    // falls through to the default position
                }
            }
        }
        return new TestPosition(DEFAULT_LAT, DEFAULT_LNG, "北京市东城区东长安街", "北京市", "北京市", "东城区");
    }
}
