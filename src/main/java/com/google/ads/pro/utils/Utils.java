package com.google.ads.pro.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for the ad wrappers, which load ads with it; AdsApplication sets it
 * in onCreate. Read as {@code Utils.context} or {@code Utils.getContext()}.
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private Utils() {
    }

    public static Context getContext() {
        return context;
    }
}
