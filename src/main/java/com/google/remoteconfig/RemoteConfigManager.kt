package com.google.remoteconfig

import androidx.annotation.XmlRes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The ads library's access to Firebase Remote Config: the defaults (an XML resource that the
 * application names) and one fetch-and-activate whose result goes to the caller.
 */
class RemoteConfigManager private constructor() {

    /**
     * Read on each access from the default Firebase app, which must already be initialised.
     */
    val firebaseRemoteConfig: FirebaseRemoteConfig
        get() = FirebaseRemoteConfig.getInstance()

    /** Setting it loads those defaults, so keys missing from the server read their default. */
    @XmlRes
    var remoteConfigDefault: Int = 0
        set(value) {
            field = value
            // 0 names no resource, so it is only stored.
            if (value != 0) firebaseRemoteConfig.setDefaultsAsync(value)
        }

    /**
     * Fetches and activates, then hands the config to onComplete; a failed fetch still hands it on
     * with the values activated before (or the defaults).
     */
    fun fetch(onComplete: (FirebaseRemoteConfig) -> Unit) {
        val config = firebaseRemoteConfig
        // The listener runs on success and on failure alike, so onComplete always gets the config.
        config.fetchAndActivate().addOnCompleteListener { onComplete(config) }
    }

    companion object {
        /**
         * Lazy with the default synchronised mode: one instance across threads.
         */
        private val INSTANCE: RemoteConfigManager by lazy { RemoteConfigManager() }

        @JvmStatic
        fun getInstance(): RemoteConfigManager = INSTANCE
    }
}
