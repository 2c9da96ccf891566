// Stand-in for the Baidu map SDK.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static Context context;

    public static void initialize(Context applicationContext) {
        context = applicationContext;
    }
}
