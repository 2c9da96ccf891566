/*
 * Drives the Baidu map inside an inflated layout: the constructor finds the locate button and the
 * map view, removes two child views from the map, turns on the my-location layer and zooms to
 * level 15. The map is moved to the user's position by a button click, by a one-second polling
 * timer, or by a direct coordinate call. The click and the timer both read the static
 * MyLocationClient.mLocation and do nothing while it is null; the direct call uses the coordinates
 * it is given.
 */
package com.example.sunyihong.mybaidulibrary;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import java.util.Timer;
import java.util.TimerTask;

public class MyBaiduMapView  {

    BaiduMap mBaiduMap;
    MapView mMapView;
    Button getCurrentPosBtn;

    public MyBaiduMapView(View view)
    {
        getCurrentPosBtn = view.findViewById(R.id.getCurrentPosBtn);
        mMapView = view.findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        // After the first removal the later children shift down by one, so index 2 on the next
        // line is the map view's original fourth child.
        mMapView.removeViewAt(1);
        mMapView.removeViewAt(2);
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        float zoomLevel = 15f; //地图默认缩放级别
        MapStatusUpdate msu  = MapStatusUpdateFactory.zoomTo(zoomLevel) ;
        mBaiduMap.animateMapStatus(msu);

        initEvent();
    }

    /**
     * Holds the most recent polling timer; the task clears it once it has shown a location.
     */
    Timer mTimer;
    void initEvent(){
        getCurrentPosBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BDLocation location = MyLocationClient.mLocation;
                // 尚未获取到当前位置
                if (location == null) {
                    // A click before the first location fix is ignored, not queued.
                    return;
                }
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                mBaiduMap.animateMapStatus(msu);
                // The fix radius is passed as the accuracy the location layer displays.
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(location.getRadius())
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude())
                        .build();
                mBaiduMap.setMyLocationData(data);

            }
        });
    }

    /**
     * 获取到当前位置后，将地图移动到当前位置并显示定位图标
     */
    void setMyLocationIcon(){
        // The task cancels this local copy, so it stops its own timer even if a later call has
        // replaced mTimer.
        final Timer timer = mTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // java.util.Timer runs this check on its own background thread, not on the UI
                // thread.
                if(MyLocationClient.mLocation != null) {
                    BDLocation location = MyLocationClient.mLocation;
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.animateMapStatus(msu);

                    MyLocationData data = new MyLocationData.Builder()
                            .accuracy(location.getRadius())
                            .latitude(location.getLatitude())
                            .longitude(location.getLongitude())
                            .build();
                    mBaiduMap.setMyLocationData(data);

                    // Cancelling ends the checks, so each call centres the map only once.
                    timer.cancel();
                    mTimer = null;

                    Log.i("main","run: 111");


                }
            }
        };
        // The first check runs after 1000 ms and then every 1000 ms; while no location exists, the
        // timer keeps running.
        mTimer.schedule(task,1000,1000);//开启定时器，1秒运行一次，检查是否获取到当前位置,mLocation是全局变量
    }

    /**
     * 直接设置当前位置，但不用定时器循环监听
     * @param la
     * @param lo
     */
    void setNoneTimeCurrentPos(double la,double lo){
        // Unlike the other two paths, this sets no accuracy on the location data.
        LatLng latLng = new LatLng(la,lo);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);

        MyLocationData data = new MyLocationData.Builder()
                .latitude(la)
                .longitude(lo)
                .build();
        mBaiduMap.setMyLocationData(data);
    }
}
