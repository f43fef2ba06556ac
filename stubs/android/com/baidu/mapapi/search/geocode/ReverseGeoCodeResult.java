/* Stand-in for the Baidu map SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): not the real library. */
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** The address of a point, its parts and the places near it. */
public class ReverseGeoCodeResult extends SearchResult {
    LatLng location;
    String address = "";
    String sematicDescription = "";
    String businessCircle = "";
    int cityCode;
    int adcode;
    AddressComponent addressDetail = new AddressComponent();
    List<PoiInfo> poiList = new ArrayList<>();

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public String getSematicDescription() {
        return sematicDescription;
    }

    public String getBusinessCircle() {
        return businessCircle;
    }

    public int getCityCode() {
        return cityCode;
    }

    public int getAdcode() {
        return adcode;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /** The parts of an address. */
    public static class AddressComponent implements Parcelable {
        public String streetNumber = "";
        public String street = "";
        public String town = "";
        public String district = "";
        public String city = "";
        public String province = "";
        public String countryName = "";
        public int countryCode;
        public int adcode;
        public String direction = "";
        public String distance = "";

        public AddressComponent() {
        }

        protected AddressComponent(Parcel in) {
            streetNumber = in.readString();
            street = in.readString();
            town = in.readString();
            district = in.readString();
            city = in.readString();
            province = in.readString();
            countryName = in.readString();
            countryCode = in.readInt();
            adcode = in.readInt();
            direction = in.readString();
            distance = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(streetNumber);
            dest.writeString(street);
            dest.writeString(town);
            dest.writeString(district);
            dest.writeString(city);
            dest.writeString(province);
            dest.writeString(countryName);
            dest.writeInt(countryCode);
            dest.writeInt(adcode);
            dest.writeString(direction);
            dest.writeString(distance);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AddressComponent> CREATOR = new Creator<AddressComponent>() {
            @Override
            public AddressComponent createFromParcel(Parcel in) {
                return new AddressComponent(in);
            }

            @Override
            public AddressComponent[] newArray(int size) {
                return new AddressComponent[size];
            }
        };

        public String getDirection() {
            return direction;
        }

        public String getDistance() {
            return distance;
        }

        public String getTown() {
            return town;
        }
    }
}
