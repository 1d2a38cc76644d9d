// Stand-in for the AppsFlyer SDK (com.appsflyer; served, but its classes implement an interface of its
// optional licence-verification add-on, which is not on the class path, and the JVM refuses to load
// them, so AppsFlyerLib.init throws NoClassDefFoundError under Robolectric). Attribution is not rebuilt:
// nothing is sent; the install keeps its own AppsFlyer id.
package com.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/** The attribution SDK's entry: takes the dev key, starts, and names this install. */
public final class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    @Nullable
    private String devKey;
    private boolean started;

    private AppsFlyerLib() {
    }

    @NonNull
    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    @NonNull
    public AppsFlyerLib init(@NonNull String devKey, @Nullable AppsFlyerConversionListener listener, @NonNull Context context) {
        // The listener and context are dropped here; the real SDK would pass the install's
        // attribution data to the listener.
        this.devKey = devKey;
        return this;
    }

    /** Would begin reporting launches and in-app events; with no AppsFlyer service, it only marks the start. */
    public void start(@NonNull Context context) {
        started = true;
    }

    /** This install's id, "time-random", made on first use and kept in the app's preferences. */
    @NonNull
    public synchronized String getAppsFlyerUID(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getLeastSignificantBits());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }
}
