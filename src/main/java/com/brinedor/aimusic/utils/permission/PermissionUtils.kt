/*
 * Requests the given runtime permissions through XXPermissions and turns the result into plain
 * callbacks: one handler when all are granted and another on denial. The second overload folds
 * both handlers into a single Boolean callback.
 */
package com.brinedor.aimusic.utils.permission

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

fun Context.checkPermissions(
    permissions: List<String>,
    handleEventIfAccess: () -> Unit = {},
    handleEventIfNotAccess: () -> Unit = {}
) {
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(
                permissions: MutableList<String>,
                allGranted: Boolean
            ) {
                // A partial grant arrives here with allGranted false, and this branch then calls
                // neither handler.
                if (allGranted) {
                    handleEventIfAccess()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                super.onDenied(permissions, doNotAskAgain)
                // Runs on every denial, whether or not doNotAskAgain is set.
                handleEventIfNotAccess()
            }
        })
}

/**
 * The same request, answered in one callback: true when every permission is granted.
 */
fun Context.checkPermissions(permissions: List<String>, callback: (allGranted: Boolean) -> Unit) =
    checkPermissions(permissions, { callback(true) }, { callback(false) })
