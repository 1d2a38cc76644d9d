// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). Ad services are
// not rebuilt: every load reports "no fill" through the SDK's own failure callback, nothing pays.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

public interface OnAdInspectorClosedListener {
    void onAdInspectorClosed(@Nullable AdInspectorError error);
}
