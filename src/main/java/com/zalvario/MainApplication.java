/*
 * Hosts React Native for the app through one ReactNativeHost, created with the Application and
 * returned on every getReactNativeHost call. Developer support is off, so the developer menu and
 * dev-server features are unavailable. getPackages lists every native package the JavaScript side
 * can reach, including BDExamplePackage from the Baidu map library alongside device info, splash
 * screen, image picker, Alipay, vector icons, WeChat, web view bridge and JPush.
 */
package com.zalvario;

import android.app.Application;

import cn.jpush.reactnativejpush.JPushPackage;

import com.cboy.rn.splashscreen.SplashScreenReactPackage;
import com.example.sunyihong.mybaidulibrary.BDExamplePackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.github.alinz.reactnativewebviewbridge.WebViewBridgePackage;
import com.heng.wechat.WeChatPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.oblador.vectoricons.VectorIconsPackage;
import com.yunpeng.alipay.AlipayPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
          new BDExamplePackage(),
          new RNDeviceInfo(),
          new MainReactPackage(),
          new SplashScreenReactPackage(),
          new ImagePickerPackage(),
          new AlipayPackage(),
          new VectorIconsPackage(),
          new WeChatPackage(),
          new WebViewBridgePackage(),
          new JPushPackage(true, true)
      );
    }
  };
  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
