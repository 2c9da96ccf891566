package com.example.sunyihong.mybaidulibrary;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** Drives the SDK's LocationClient: each fix is kept in mLocation and sent to JS. */
public class MyLocationClient {
    /** The last fix, read by MyBaiduMapView; null until the first one arrives. */
    public static volatile BDLocation mLocation;
    LocationClient mLocationClient;

    public MyLocationClient(Context context) {
        mLocationClient = new LocationClient(context);
        // Address lookup is on so that each fix carries the province, city and cityCode that
        // AppTest expects in the emitted event.
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stored before the event is sent, so mLocation always holds the latest fix once a
                // listener call ends.
                mLocation = location;
                BaiduMapUtilsModel.sendCurrentPosition(location);
            }
        });
    }

    /**
     * Fixes arrive only between start and stop; after stop, neither mLocation nor events change.
     */
    public void startGetCurrentPosition() {
        mLocationClient.start();
    }

    public void stopGetCurrentPosition() {
        mLocationClient.stop();
    }
}
