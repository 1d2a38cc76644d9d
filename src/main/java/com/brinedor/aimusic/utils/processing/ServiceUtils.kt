package com.brinedor.aimusic.utils.processing

import android.app.ActivityManager
import android.content.Context

/**
 * Whether a service of this app with the given class is running now. getRunningServices is
 * deprecated for other apps' services, but it still lists the caller's own ones.
 */
@Suppress("DEPRECATION")
fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Int.MAX_VALUE sets no limit, so none of the app's running services is left out. The class
    // name is the full one, so a same-named class in another package does not match.
    return activityManager.getRunningServices(Int.MAX_VALUE).any {
        it.service.className == serviceClass.name
    }
}
