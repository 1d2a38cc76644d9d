// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.nativeAds;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

/** Which views of the app's ad layout show which asset. */
public final class MaxNativeAdViewBinder {

    @NonNull
    final View mainView;
    final int titleTextViewId;
    final int bodyTextViewId;
    final int advertiserTextViewId;
    final int iconImageViewId;
    final int mediaContentViewGroupId;
    final int optionsContentViewGroupId;
    final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        mainView = b.mainView;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        advertiserTextViewId = b.advertiserTextViewId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
        callToActionButtonId = b.callToActionButtonId;
    }

    public static final class Builder {
        @NonNull
        private final View mainView;
        private int titleTextViewId = View.NO_ID;
        private int bodyTextViewId = View.NO_ID;
        private int advertiserTextViewId = View.NO_ID;
        private int iconImageViewId = View.NO_ID;
        private int mediaContentViewGroupId = View.NO_ID;
        private int optionsContentViewGroupId = View.NO_ID;
        private int callToActionButtonId = View.NO_ID;

        public Builder(@NonNull View mainView) {
            this.mainView = mainView;
        }

        @NonNull
        public Builder setTitleTextViewId(@IdRes int id) {
            titleTextViewId = id;
            return this;
        }

        @NonNull
        public Builder setBodyTextViewId(@IdRes int id) {
            bodyTextViewId = id;
            return this;
        }

        @NonNull
        public Builder setAdvertiserTextViewId(@IdRes int id) {
            advertiserTextViewId = id;
            return this;
        }

        @NonNull
        public Builder setIconImageViewId(@IdRes int id) {
            iconImageViewId = id;
            return this;
        }

        @NonNull
        public Builder setMediaContentViewGroupId(@IdRes int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        @NonNull
        public Builder setOptionsContentViewGroupId(@IdRes int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        @NonNull
        public Builder setCallToActionButtonId(@IdRes int id) {
            callToActionButtonId = id;
            return this;
        }

        @NonNull
        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
