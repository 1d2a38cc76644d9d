// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/** Settings applied to every request, such as the devices that get test ads. */
public final class RequestConfiguration {

    @NonNull
    private final List<String> testDeviceIds;

    private RequestConfiguration(@NonNull List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        @NonNull
        public Builder setTestDeviceIds(@NonNull List<String> ids) {
            testDeviceIds.clear();
            testDeviceIds.addAll(ids);
            return this;
        }

        @NonNull
        public RequestConfiguration build() {
            return new RequestConfiguration(new ArrayList<>(testDeviceIds));
        }
    }
}
