/* Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.GeoCodeOption): not the real library. */
package com.baidu.mapapi.search.geocode;

/** An address to look up (with its city). */
public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
