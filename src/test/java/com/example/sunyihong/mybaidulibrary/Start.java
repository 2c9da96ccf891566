/*
 * Runs the README's walk-through once, printing each step's result with the map's centre and zoom:
 * init, distance, reverse geocode, location on and off, then the pointPos and showCurrentPos props
 * and a button click.
 */
package com.example.sunyihong.mybaidulibrary;

import com.facebook.react.bridge.JavaOnlyMap;

import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start. */
@RunWith(RobolectricTestRunner.class)
public class Start extends Bridge {
    void print(String step, Object result) {
        System.out.println(step + ": " + result + "; map centre "
                + (map.center == null ? "none" : map.center.latitude + "," + map.center.longitude) + ", zoom " + map.zoom);
    }

    @Test
    public void run() throws Exception {
        // Takes -Dfrom and -Dto as "lat,lon"; the defaults give v = {39.9042, 116.4074, 31.2304,
        // 121.4737}, and fewer than four numbers throw on the v reads.
        double[] v = Stream.of((System.getProperty("from", "39.9042,116.4074") + ","
                + System.getProperty("to", "31.2304,121.4737")).split(",")).mapToDouble(Double::parseDouble).toArray();
        print("InitBaiduMap", resolved(module::InitBaiduMap));
        print("calculteTwoPointDistance", resolved(p -> module.calculteTwoPointDistance(v[0], v[1], v[2], v[3], p)));
        print("reverseGeocodeLocation", resolved(p -> module.reverseGeocodeLocation(v[0], v[1], p)));
        print("startGetCurrentPos", resolved(module::startGetCurrentPos));
        // The fix lands while updates are on, at the from point.
        fix(v[0], v[1]);
        print("stopGetCurrentPos", resolved(module::stopGetCurrentPos));
        set("pointPos", JavaOnlyMap.of("latitude", v[2], "longitude", v[3]));
        print("pointPos", "to");
        set("showCurrentPos", true);
        awaitTimer();
        print("showCurrentPos", true);
        view.findViewById(R.id.getCurrentPosBtn).performClick();
        print("button", "clicked");
    }
}
