// Stand-in for the Baidu map SDK, a renderer's view: placeholders for the map, logo, zoom and scale.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.*;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String[] parts = {"map", "logo", "zoom", "scale"};
        int[] colors = {0xFFDCEBC8, 0xFF1565C0, 0xFF616161, 0xFF212121};
        int[] gravity = {Gravity.FILL, Gravity.BOTTOM, Gravity.BOTTOM | Gravity.RIGHT, Gravity.TOP};
        // Only coloured placeholder views, no map drawing, unlike Baidu's MapView, which renders
        // tiles.
        for (int i = 0; i < 4; i++) {
            View part = new View(context);
            part.setContentDescription(parts[i]);
            part.setBackgroundColor(colors[i]);
            addView(part, new LayoutParams(i == 0 ? -1 : 96, i == 0 ? -1 : 48, gravity[i]));
        }
    }

    public BaiduMap getMap() {
        return map;
    }
}
