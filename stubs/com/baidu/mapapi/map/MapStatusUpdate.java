// Stand-in for the Baidu map SDK.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final Float zoom;
    final LatLng center;

    MapStatusUpdate(Float zoom, LatLng center) {
        this.zoom = zoom;
        this.center = center;
    }
}
