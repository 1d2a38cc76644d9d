// Stand-in for the AppLovin MAX SDK (com.applovin, served, but its ad loads never finish on the JVM
// under Robolectric, so the SDK is left out). Ad services are not rebuilt: a load reports "no fill"
// through the SDK's own failure callback, a show reports the ad closed, nothing pays.
package com.applovin.mediation.nativeAds;

import android.net.Uri;
import android.view.View;


/**
 * A loaded native ad's assets. None is ever loaded here ({@link MaxNativeAdLoader} reports "no
 * fill"), so no instance exists.
 */
public abstract class MaxNativeAd {

    public abstract String getTitle();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public abstract String getCallToAction();

    public abstract MaxNativeAdImage getIcon();

    public abstract View getMediaView();

    public abstract View getOptionsView();

    /** An image asset. */
    public abstract static class MaxNativeAdImage {
        public abstract Uri getUri();
    }
}
