// Stand-in for Meta Audience Network's AdSettings (com.facebook.ads). The newest audience-network-sdk
// served (5.8.0) has no setDataProcessingOptions, which the ads code calls, so the SDK is left out.
// Ad services are not rebuilt.
package com.facebook.ads;

import androidx.annotation.NonNull;

/** Settings Audience Network would send with each request. */
public final class AdSettings {

    @NonNull
    private static String[] dataProcessingOptions = new String[0];

    private AdSettings() {
    }

    /** The data processing options (for example limited data use); none means none apply. */
    public static void setDataProcessingOptions(@NonNull String[] options) {
        dataProcessingOptions = options.clone();
    }
}
