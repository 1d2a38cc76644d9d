/*
 * Small UI and process helpers: a non-cancellable spinning progress HUD, a timed loading dialog
 * built on that HUD, and a lookup of the current process name.
 */
package com.google.ads.pro.manager.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Process

import io.github.rupinderjeet.kprogresshud.KProgressHUD

object Utils {

    /**
     * The label is set inside apply on the builder, so the same configured instance is returned
     * whether or not a label is shown.
     */
    fun createKHub(activity: Activity, isShowLabel: Boolean = true): KProgressHUD {

        return KProgressHUD.create(activity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setAutoDismiss(true)
            .setDimAmount(0.5f).apply {
                if (isShowLabel)
                    this.setLabel("Loading ads")
            }
    }

    /**
     * Matches this process's pid against the running app processes; returns null if that list is
     * null or contains no match.
     */
    fun getProcessName(context: Context): String? {
        val pid = Process.myPid()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses = manager.runningAppProcesses
        if (runningAppProcesses != null) {
            for (processInfo in runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
        }
        return null
    }

    fun showDialogLoading(activity: Activity, onDismiss: () -> Unit) {
        val progress = createKHub(activity)
        progress.show()
        // After 700 ms the HUD is dismissed and onDismiss runs only if the activity is still
        // alive; if it is destroyed or finishing, neither happens.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!activity.isDestroyed && !activity.isFinishing) {
                progress.dismiss()
                onDismiss()
            }
        }, 700)

    }


}
