/*
 * Gives React Native one native module and one view manager for the Baidu map, and no JavaScript
 * modules; Bridge gets both through this package.
 */
package com.example.sunyihong.mybaidulibrary;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Hands React Native the Baidu map module and the map view. */
public class BDExamplePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new BaiduMapUtilsModel bound to the given context, so two calls give
        // two separate modules.
        return Arrays.<NativeModule>asList(new BaiduMapUtilsModel(reactContext));
    }

    @Override
    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new ReactMapViewManager());
    }
}
