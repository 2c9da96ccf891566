// Stand-in for Play services' InstanceID (not served here): an id made once for the app.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("InstanceID", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    public String getId() {
        if (!prefs.contains("id")) prefs.edit().putString("id", UUID.randomUUID().toString()).commit();
        return prefs.getString("id", null);
    }
}
