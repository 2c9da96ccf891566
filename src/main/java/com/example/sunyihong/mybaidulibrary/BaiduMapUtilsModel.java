/*
 * Exposes Baidu map helpers to JavaScript as the React Native module BaiduMapUtilsModelAndroid: a
 * toast, point-to-point distance, SDK start-up, location start and stop, and reverse geocoding.
 * Promise methods resolve with the string "true" or with their computed value, and reject with
 * code "false" plus the exception text. The constructor stores the React context in a static
 * field, and the static sendCurrentPosition uses it to push location events to JavaScript.
 * Location work goes through one MyLocationClient per module instance, created lazily.
 */
package com.example.sunyihong.mybaidulibrary;

import android.util.Log;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class BaiduMapUtilsModel extends ReactContextBaseJavaModule {
    /**
     * Static so that sendCurrentPosition can reach JavaScript without an instance; each new module
     * instance overwrites it.
     */
    static ReactApplicationContext mReactContext;  //保存上下文对象
    MyLocationClient myLocationClient;

    public BaiduMapUtilsModel(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext; //得到React上下文对象
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this exact name, so renaming it breaks every
        // caller.
        return "BaiduMapUtilsModelAndroid";
    }

    @ReactMethod
    public void show(String message) {
        Toast.makeText(getReactApplicationContext(), message, Toast.LENGTH_LONG).show();
    }


    /**
     * 传入两点的经纬度，计算距离，单位：米
     */
    @ReactMethod
    public void calculteTwoPointDistance(Double lat1,Double lon1,Double lat2,Double lon2, Promise promise){
        LatLng pt1 = new LatLng(lat1, lon1);
        LatLng pt2 = new LatLng(lat2, lon2);
        // The result is a double in metres; two identical points give 0.
        double distance = DistanceUtil.getDistance(pt1, pt2);
        promise.resolve(distance);
    }

    /**
     * Emits CurrentLocationEvent with keys la, lo, province, city and cityCode; if no module has
     * been constructed yet, the location is dropped without error.
     */
    public static void sendCurrentPosition(BDLocation location){
        if(mReactContext != null){
            WritableMap params = Arguments.createMap();
            params.putDouble("la",location.getLatitude());
            params.putDouble("lo",location.getLongitude());
            params.putString("province",location.getAddress().province);
            params.putString("city",location.getAddress().city);
            params.putString("cityCode",location.getAddress().cityCode);

            /**
             * 整个js和java的交互非常简单，参数类型有WritableMap, WritableArray
             *
             * getJSModule(Class<T> jsInterface)为定向发送事件（定向发给订阅事件的js页面）
             */
            mReactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("CurrentLocationEvent", params);
        }
    }


    @ReactMethod
    public void InitBaiduMap(Promise promise){
        try{
            // Any exception from SDK initialization becomes a rejection carrying the exception
            // text instead of escaping the bridge call.
            BaiDuMapHelper.InitBaiDuMap(mReactContext.getApplicationContext());
            promise.resolve("true");
        }catch (Exception e){
            e.printStackTrace();
            promise.reject("false", "message:" + e.toString());
        }
    }

    @ReactMethod
    public void startGetCurrentPos(Promise promise){
        try {
            // Created on first use and kept, so later start and stop calls act on the same client.
            if (myLocationClient == null)
                myLocationClient = new MyLocationClient(mReactContext.getApplicationContext());
            myLocationClient.startGetCurrentPosition();
            promise.resolve("true");
        } catch (Exception e) {
            promise.reject("false", "message:" + e.toString());
        }
    }
    @ReactMethod
    public void stopGetCurrentPos(Promise promise){
        try {
            // A stop that arrives before any start still creates a client, only to stop it.
            if (myLocationClient == null)
                myLocationClient = new MyLocationClient(mReactContext.getApplicationContext());
            myLocationClient.stopGetCurrentPosition();
            promise.resolve("true");
        } catch (Exception e) {
            promise.reject("false", "message:" + e.toString());
        }
    }

    /**
     * 逆地理编码
     */
    @ReactMethod
    public void reverseGeocodeLocation(double la,double lo,Promise promise){
        LatLng point = new LatLng(la,lo);
        // 创建 GeoCoder 实例对象
        GeoCoder geoCoder = GeoCoder.newInstance();
        // 发起反地理编码请求(经纬度->地址)
        ReverseGeoCodeOption op = new ReverseGeoCodeOption();
        op.location(point);
        geoCoder.reverseGeoCode(op);
        // 设置反地理编码请求结果监听者
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Each call owns its geocoder and releases it as soon as the result arrives.
                geoCoder.destroy();
                // A result without address detail rejects instead of resolving with empty fields.
                if (result.getAddressDetail() == null) {
                    promise.reject("false", "message:no address");
                    return;
                }
                String provinceStr = result.getAddressDetail().province;
                String cityStr = result.getAddressDetail().city;
                // Built by hand as a JSON string rather than a WritableMap, so JavaScript has to
                // parse it; for example, province P and city C give {"province":"P","city":"C"},
                // and a null field becomes the text null.
                String resultStr = "{\"province\":\"" + provinceStr+"\",\"city\":\"" + cityStr + "\"}";

                Log.i("main",resultStr+"address" + result.getAddress());
                promise.resolve(resultStr);
            }
        });
    }



}
