/*
 * Plays the React Native runtime around the host's Baidu package so JVM tests can call it: before
 * each test it builds a React context over mocked native parts and takes the module, view manager,
 * view and map from the host's first package, and after each test it closes the static mock.
 * Helpers run promise calls and location fixes to completion on the main looper.
 */
package com.example.sunyihong.mybaidulibrary;

import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.*;
import android.os.Looper;
import android.view.View;

import com.baidu.mapapi.map.*;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.*;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.facebook.react.uimanager.*;
import com.zalvario.MainApplication;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;

import org.junit.*;
import org.mockito.*;
import org.robolectric.RuntimeEnvironment;

/** Plays React Native's part for the host's Baidu package; events are printed. */
public abstract class Bridge {
    final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    /**
     * Every call on the mock prints its first two arguments and returns null; Mockito still
     * records calls, so AppTest can verify emit.
     */
    final RCTDeviceEventEmitter emitter = mock(RCTDeviceEventEmitter.class, i -> {
        System.out.println("event " + i.getArgument(0) + " " + i.getArgument(1));
        return null;
    });
    MockedStatic<Arguments> arguments;
    BDExamplePackage bdPackage;
    BaiduMapUtilsModel module;
    ReactMapViewManager viewManager;
    View view;
    BaiduMap map;

    /** Calls a protected method of the host, as React Native does. */
    Object host(String name) throws Exception {
        Method method = ReactNativeHost.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method.invoke(app.getReactNativeHost());
    }

    @Before
    public void openBridge() throws Exception {
        // The field is static and outlives a test, so each test starts without a fix.
        MyLocationClient.mLocation = null;
        arguments = mockStatic(Arguments.class);
        // The real createMap needs React Native's native library; JavaOnlyMap works in the JVM and
        // compares by content, which AppTest's event check needs.
        arguments.when(Arguments::createMap).thenAnswer(i -> new JavaOnlyMap());
        ReactApplicationContext context = new ReactApplicationContext(app);
        CatalystInstance catalyst = mock(CatalystInstance.class);
        // initializeWithInstance reads the queue configuration, so the mock must not return null.
        when(catalyst.getReactQueueConfiguration()).thenReturn(mock(ReactQueueConfiguration.class));
        when(catalyst.getJSModule(RCTDeviceEventEmitter.class)).thenReturn(emitter);
        context.initializeWithInstance(catalyst);
        // AppTest checks that BDExamplePackage is the host's first package.
        bdPackage = (BDExamplePackage) ((List<?>) host("getPackages")).get(0);
        module = (BaiduMapUtilsModel) bdPackage.createNativeModules(context).get(0);
        viewManager = (ReactMapViewManager) bdPackage.createViewManagers(context).get(0);
        view = viewManager.createView(new ThemedReactContext(context, app), null);
        map = ((MapView) view.findViewById(R.id.bmapView)).getMap();
    }

    @After
    public void closeBridge() {
        arguments.close();
    }

    Promise called(Consumer<Promise> call) {
        Promise promise = mock(Promise.class);
        call.accept(promise);
        // Runs tasks posted to the main thread, such as geocoder answers, so the promise is
        // settled before the caller verifies it.
        shadowOf(Looper.getMainLooper()).idle();
        return promise;
    }

    Object resolved(Consumer<Promise> call) {
        ArgumentCaptor<Object> value = ArgumentCaptor.forClass(Object.class);
        // Fails unless resolve was called exactly once.
        verify(called(call)).resolve(value.capture());
        return value.getValue();
    }

    void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(10);
        // Reaches only listeners on the GPS provider, that is a started LocationClient; idling
        // then runs their callbacks.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void set(Object... props) {
        viewManager.updateProperties(view, new ReactStylesDiffMap(JavaOnlyMap.of(props)));
    }

    /** Waits at most 5 s for the showCurrentPos timer to end. */
    void awaitTimer() throws InterruptedException {
        // 100 waits of 50 ms give the 5 s; the loop ends early once the field is null.
        for (int i = 0; i < 100 && viewManager.mMyBaiduMapView.mTimer != null; i++) Thread.sleep(50);
    }
}
