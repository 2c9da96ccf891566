// Stand-in for the Baidu search SDK.
package com.baidu.mapapi.search.geocode;

import com.baidu.location.Address;

public class ReverseGeoCodeResult {
    private final Address place;

    ReverseGeoCodeResult(Address place) {
        this.place = place;
    }

    public Address getAddressDetail() {
        return place;
    }

    public String getAddress() {
        // Province and city only; Baidu's result also gives district and street.
        return place.province.equals(place.city) ? place.city : place.province + place.city;
    }
}
