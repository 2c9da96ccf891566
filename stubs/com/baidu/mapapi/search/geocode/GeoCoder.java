// Stand-in for the Baidu search SDK, a geocoding server: the nearest place of a small table answers,
// later, on the main thread; outside China the result has no address.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.Address;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        double la = option.location.latitude, lo = option.location.longitude;
        final ReverseGeoCodeResult result =
                new ReverseGeoCodeResult(la > 3 && la < 54 && lo > 73 && lo < 136 ? Address.nearest(la, lo) : null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
    }
}
