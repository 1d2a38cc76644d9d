// Stand-in for AppsFlyer ad-revenue and purchase-connector add-ons (not served). Attribution is not
// rebuilt: nothing is sent.
package com.appsflyer.adrevenue;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

/** Reports ad revenue to AppsFlyer; here each report is only written to the log. */
public final class AppsFlyerAdRevenue {

    private static final String TAG = "AppsFlyerAdRevenue";

    @Nullable
    private static AppsFlyerAdRevenue instance;

    private AppsFlyerAdRevenue() {
    }

    public static void initialize(@NonNull AppsFlyerAdRevenue adRevenue) {
        instance = adRevenue;
    }

    public static void logAdRevenue(@NonNull String monetizationNetwork, @NonNull MediationNetwork mediationNetwork,
                                    @NonNull Currency currency, double revenue,
                                    @Nullable Map<String, String> additionalParameters) {
        if (instance == null) return;
        Log.d(TAG, monetizationNetwork + " via " + mediationNetwork + ": " + revenue + " " + currency.getCurrencyCode()
                + " " + additionalParameters);
    }

    public static final class Builder {
        public Builder(@NonNull Application application) {
        }

        @NonNull
        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
