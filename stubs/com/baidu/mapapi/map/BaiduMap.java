// Stand-in for the Baidu map SDK, a renderer's state, updated at once.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    public float zoom = 12;
    public volatile LatLng center;
    public boolean myLocationEnabled;
    public volatile MyLocationData myLocationData;

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Applies the change at once, where Baidu's map animates it.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) zoom = update.zoom;
        if (update.center != null) center = update.center;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }
}
