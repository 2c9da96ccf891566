// Stand-in for the Baidu location SDK, a location device: hands on the fixes of Android's GPS.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class LocationClient implements LocationListener {
    private final LocationManager manager;
    private BDLocationListener listener;
    private LocationClientOption option;

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        // Android GPS only, at most one fix a second; Baidu's client also uses network positioning
        // and the option's scan span.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this, Looper.getMainLooper());
    }

    public void stop() {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(Location fix) {
        listener.onReceiveLocation(new BDLocation(fix, option.needAddress ? Address.nearest(fix.getLatitude(), fix.getLongitude()) : null));
    }
}
