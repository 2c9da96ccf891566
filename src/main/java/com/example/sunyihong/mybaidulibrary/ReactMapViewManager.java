/*
 * Registers the native view ReactMapView with React Native; each instance inflates the
 * activity_main layout and wraps it in a MyBaiduMapView. Both prop setters ignore their view
 * argument and act on the MyBaiduMapView from the latest createViewInstance. With several map
 * views on screen, props therefore reach only the newest.
 */
package com.example.sunyihong.mybaidulibrary;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactMapViewManager extends SimpleViewManager<View> {
    public static final String REACT_CLASS = "ReactMapView";
    MyBaiduMapView mMyBaiduMapView;

    View mView;
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public View createViewInstance(ThemedReactContext reactContext) {
        mView = LayoutInflater.from(reactContext).inflate(R.layout.activity_main, null);
        mMyBaiduMapView = new MyBaiduMapView(mView);
        return mView;
    }

    @ReactProp(name = "showCurrentPos", defaultBoolean = false)
    public void setShowCurrentPos(View view,Boolean show) {
        // Only true starts the polling timer; setting the prop back to false does not stop a timer
        // already running.
        if(show)mMyBaiduMapView.setMyLocationIcon();
    }

    @ReactProp(name = "pointPos")
    public void setPointPos(View view, @Nullable ReadableMap center){
        // The prop must be a map with numeric latitude and longitude; a null prop leaves the map
        // unchanged.
        if(center != null) {
            double la = center.getDouble("latitude");
            double lo = center.getDouble("longitude");
            mMyBaiduMapView.setNoneTimeCurrentPos(la,lo);
        }
    }
}
