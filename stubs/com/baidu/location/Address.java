// Stand-in for the Baidu location SDK: the nearest of a small table of Chinese cities
// (province, city, administrative division code, latitude, longitude).
package com.baidu.location;

import android.location.Location;

public class Address {
    private static final String[] PLACES = {
            "北京市,北京市,110100,39.9042,116.4074", "上海市,上海市,310100,31.2304,121.4737",
            "广东省,广州市,440100,23.1291,113.2644", "广东省,深圳市,440300,22.5431,114.0579",
            "浙江省,杭州市,330100,30.2741,120.1551", "陕西省,西安市,610100,34.3416,108.9398"};

    public final String province, city, cityCode;

    private Address(String[] place) {
        province = place[0];
        city = place[1];
        cityCode = place[2];
    }

    /**
     * Any point, even abroad, gets the nearest of six cities; Baidu's SDK gets the address from
     * its location service.
     */
    public static Address nearest(double latitude, double longitude) {
        Address best = null;
        float bestDistance = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (String place : PLACES) {
            String[] f = place.split(",");
            Location.distanceBetween(latitude, longitude, Double.parseDouble(f[3]), Double.parseDouble(f[4]), distance);
            if (distance[0] < bestDistance) {
                bestDistance = distance[0];
                best = new Address(f);
            }
        }
        return best;
    }
}
