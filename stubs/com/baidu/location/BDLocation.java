// Stand-in for the Baidu location SDK.
package com.baidu.location;

import android.location.Location;

public class BDLocation {
    private final Location fix;
    private final Address address;

    BDLocation(Location fix, Address address) {
        this.fix = fix;
        this.address = address;
    }

    public double getLatitude() {
        return fix.getLatitude();
    }

    public double getLongitude() {
        return fix.getLongitude();
    }

    public float getRadius() {
        return fix.getAccuracy();
    }

    public Address getAddress() {
        return address;
    }
}
