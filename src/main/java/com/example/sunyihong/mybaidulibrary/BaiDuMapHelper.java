/*
 * Wraps the single call that initializes the Baidu map SDK with an application context.
 */
package com.example.sunyihong.mybaidulibrary;

import android.content.Context;

import com.baidu.mapapi.SDKInitializer;

public class BaiDuMapHelper {
    public static void InitBaiDuMap(Context applicationContext){
        SDKInitializer.initialize(applicationContext);
    }
}
