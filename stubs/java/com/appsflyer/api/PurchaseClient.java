// Stand-in for AppsFlyer ad-revenue and purchase-connector add-ons (not served). Attribution is not
// rebuilt: nothing is sent.
package com.appsflyer.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Watches the store's purchases and reports them to AppsFlyer. The billing stand-in sells nothing,
 * so there is nothing to watch.
 */
public final class PurchaseClient {

    @NonNull
    private final Store store;
    private boolean observing;

    private PurchaseClient(@NonNull Store store) {
        this.store = store;
    }

    public void startObservingTransactions() {
        observing = true;
    }

    public static final class Builder {
        @NonNull
        private final Store store;

        public Builder(@NonNull Context context, @NonNull Store store) {
            this.store = store;
        }

        @NonNull
        public Builder logSubscriptions(boolean log) {
            // Ignored here, like autoLogInApps and setSandbox; the real builder keeps each
            // setting.
            return this;
        }

        @NonNull
        public Builder autoLogInApps(boolean log) {
            return this;
        }

        @NonNull
        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        @NonNull
        public PurchaseClient build() {
            return new PurchaseClient(store);
        }
    }
}
