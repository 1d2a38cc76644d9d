/*
 * Gives Java callers static access to the FirebaseRemoteConfig held by the RemoteConfigManager
 * singleton, reading it from the manager again on each call.
 */
package com.brinedor.remoteconfig

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.remoteconfig.RemoteConfigManager

@Keep
object RemoteConfigUtils {

    @JvmStatic
    fun getInstance(): RemoteConfigUtils = this

    @JvmStatic
    fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return RemoteConfigManager.getInstance().firebaseRemoteConfig
    }
}
