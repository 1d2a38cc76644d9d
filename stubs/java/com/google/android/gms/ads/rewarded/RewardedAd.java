// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A loaded rewarded ad. None is ever loaded here: {@link #load} reports "no fill", so no instance
 * exists and nothing shows or pays.
 */
public abstract class RewardedAd {

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull RewardedAdLoadCallback callback) {
        NoFill.report(callback);
    }

    @Nullable
    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback);

    @Nullable
    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

    @NonNull
    public abstract ResponseInfo getResponseInfo();

    public abstract void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener);
}
