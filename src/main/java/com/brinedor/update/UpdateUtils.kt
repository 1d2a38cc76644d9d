/*
 * Gives Java callers static access to the PushUpdateConfig singleton: setKeyConfig stores a key
 * string there, and show passes the activity, version code, icon id, app name and optional
 * callback through unchanged. The singleton is looked up on each call, so this object keeps no
 * state.
 */
package com.brinedor.update

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import com.google.update.PushUpdateConfig
import com.google.update.callback.PushUpdateCallback

@Keep
object UpdateUtils {

    @JvmStatic
    fun getInstance(): UpdateUtils = this

    @JvmStatic
    fun setKeyConfig(keyConfig: String) {
        PushUpdateConfig.getInstance().setKeyConfig(keyConfig)
    }

    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        callback: PushUpdateCallback? = null
    ) {
        PushUpdateConfig.getInstance().show(
            activity,
            appVersionCode,
            iconAppId,
            appName,
            callback
        )
    }

    @JvmStatic
    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        isDebug: Boolean,
        callback: PushUpdateCallback? = null
    ) {
        PushUpdateConfig.getInstance().show(
            activity,
            appVersionCode,
            iconAppId,
            appName,
            callback
        )
    }
}
