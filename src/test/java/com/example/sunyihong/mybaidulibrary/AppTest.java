/*
 * Robolectric tests of the host app and its Baidu map package, run through Bridge, which gives
 * each test a fresh module, view manager, view and map. Calls are judged by the promise they
 * resolve or reject, fixes by the stored location and the emitted event, and view props by the
 * map's zoom, centre and location data.
 */
package com.example.sunyihong.mybaidulibrary;

import static com.zalvario.Manifest.permission.JPUSH_MESSAGE;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.*;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.react.bridge.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends Bridge {
    @Test
    public void appStartsWithTheTenPackagesAndTheJPushPermission() throws Exception {
        assertEquals(false, host("getUseDeveloperSupport"));
        List<String> names = new ArrayList<>();
        for (Object p : (List<?>) host("getPackages")) names.add(p.getClass().getSimpleName());
        // The list is compared as text, so both the order and the count of the ten packages
        // matter; Bridge.openBridge takes element 0 as BDExamplePackage.
        assertEquals("[BDExamplePackage, RNDeviceInfo, MainReactPackage, SplashScreenReactPackage, ImagePickerPackage, "
                + "AlipayPackage, VectorIconsPackage, WeChatPackage, WebViewBridgePackage, JPushPackage]", names.toString());
        PackageManager pm = app.getPackageManager();
        // getPermissionInfo throws if the manifest does not define the permission, hence the
        // declared Exception; the next check needs it requested too.
        assertNotNull(pm.getPermissionInfo(JPUSH_MESSAGE, 0));
        assertTrue(Arrays.asList(pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(JPUSH_MESSAGE));
    }

    @Test
    public void packageGivesTheModuleAndTheViewManager() {
        assertEquals("BaiduMapUtilsModelAndroid", module.getName());
        assertEquals("ReactMapView", viewManager.getName());
        assertTrue(bdPackage.createJSModules().isEmpty());
    }

    @Test
    public void showMakesALongToast() {
        module.show("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void distanceIsInMetres() {
        // Beijing to Shanghai is about 1067 km, so a result in kilometres would miss by far; 5 km
        // allows for rounding of the earth model.
        assertEquals(1067e3, (Double) resolved(p -> module.calculteTwoPointDistance(39.9042, 116.4074, 31.2304, 121.4737, p)), 5e3);
    }

    @Test
    public void initStartsTheSdkWithTheApplicationContext() {
        assertEquals("true", resolved(module::InitBaiduMap));
        assertSame(app, SDKInitializer.context);
    }

    @Test
    public void anExceptionRejectsWithCodeFalse() {
        // With the static context gone, InitBaiduMap fails inside and must reject with code
        // "false" and a message starting "message:".
        BaiduMapUtilsModel.mReactContext = null;
        verify(called(module::InitBaiduMap)).reject(eq("false"), startsWith("message:"));
    }

    @Test
    public void fixesAreKeptAndSentAsEvents() {
        assertEquals("true", resolved(module::startGetCurrentPos));
        fix(23.13, 113.26);
        assertEquals(113.26, MyLocationClient.mLocation.getLongitude(), 0);
        // The fix runs LocationManager, LocationClient, MyLocationClient, emitter; 23.13, 113.26
        // is nearest Guangzhou in Address's table, hence code 440100.
        verify(emitter).emit("CurrentLocationEvent", JavaOnlyMap.of("la", 23.13, "lo", 113.26,
                "province", "广东省", "city", "广州市", "cityCode", "440100"));
    }

    @Test
    public void noFixesOrEventsAfterStop() {
        resolved(module::startGetCurrentPos);
        assertEquals("true", resolved(module::stopGetCurrentPos));
        fix(23.13, 113.26);
        // Stopping removes the GPS listener, so the fix reaches nobody and mLocation keeps the
        // null openBridge set.
        assertNull(MyLocationClient.mLocation);
        verifyNoInteractions(emitter);
    }

    @Test
    public void reverseGeocodeResolvesProvinceAndCity() {
        assertEquals("{\"province\":\"浙江省\",\"city\":\"杭州市\"}", resolved(p -> module.reverseGeocodeLocation(30.3, 120.2, p)));
        // 48.86, 2.35 lies outside the box GeoCoder answers for, so the result has no address and
        // the call must reject.
        verify(called(p -> module.reverseGeocodeLocation(48.86, 2.35, p))).reject(eq("false"), startsWith("message:"));
    }

    @Test
    public void viewHasTheButtonAndTheMapAtZoom15() {
        ViewGroup mapView = view.findViewById(R.id.bmapView);
        // Only the map and zoom parts may remain as children, in that order.
        assertEquals(2, mapView.getChildCount());
        assertEquals("map", mapView.getChildAt(0).getContentDescription());
        assertEquals("zoom", mapView.getChildAt(1).getContentDescription());
        assertEquals(15f, map.zoom, 0);
        assertTrue(map.myLocationEnabled);
        assertTrue(((Button) view.findViewById(R.id.getCurrentPosBtn)).getText().length() > 0);
    }

    @Test
    public void buttonCentresOnTheLastFix() {
        view.findViewById(R.id.getCurrentPosBtn).performClick();
        // Before any fix there is nothing to centre on, so a click leaves the centre null.
        assertNull(map.center);
        resolved(module::startGetCurrentPos);
        fix(30.27, 120.16);
        view.findViewById(R.id.getCurrentPosBtn).performClick();
        assertEquals(30.27, map.center.latitude, 0);
        // 10 is the accuracy Bridge.fix sets, passed on as the fix's radius.
        assertEquals(10f, map.myLocationData.accuracy, 0);
    }

    @Test
    public void showCurrentPosCentresOnceOnTheFix() throws Exception {
        Throwable[] failure = {null};
        // The timer runs on its own thread, where an exception would not fail the test, so it is
        // caught here and checked later.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        set("showCurrentPos", false);
        assertNull(viewManager.mMyBaiduMapView.mTimer);
        set("showCurrentPos", true);
        resolved(module::startGetCurrentPos);
        fix(34.34, 108.94);
        set("showCurrentPos", true);
        // Waits for the timer to end itself after centring, then 1.5 s more so an exception from a
        // late run is caught too.
        awaitTimer();
        Thread.sleep(1500);
        assertNull(failure[0]);
        assertNull(viewManager.mMyBaiduMapView.mTimer);
        assertEquals(108.94, map.center.longitude, 0);
        assertEquals(34.34, map.myLocationData.latitude, 0);
    }

    @Test
    public void pointPosCentresAndMarksThere() {
        set("pointPos", null);
        assertNull(map.center);
        set("pointPos", JavaOnlyMap.of("latitude", 22.54, "longitude", 114.06));
        assertEquals(22.54, map.center.latitude, 0);
        assertEquals(114.06, map.myLocationData.longitude, 0);
    }
}
