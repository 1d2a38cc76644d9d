// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/** One ad request, with the extras given per mediation adapter. */
public final class AdRequest {

    @NonNull
    final Map<Class<?>, Bundle> networkExtras;

    private AdRequest(@NonNull Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = networkExtras;
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        @NonNull
        public Builder addNetworkExtrasBundle(@NonNull Class<?> adapterClass, @NonNull Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(new HashMap<>(networkExtras));
        }
    }
}
