/*
 * Builds and posts the app's notifications, including the ones that keep a Service in the
 * foreground. A private builder first registers a high-importance channel on Android O and later.
 * It then assembles a NotificationCompat notification with an optional title, text, custom
 * RemoteViews layout, foreground behavior and auto-dismiss timeout. showNotification posts the
 * result through NotificationManager under a caller-chosen id. startNotificationForeground hands
 * it to Service.startForeground and adds the special-use service type on Android 14 and later.
 * Posting again with the same id replaces the earlier notification, which is why each notification
 * kind has a fixed id constant.
 */
package com.brinedor.aimusic.utils.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.example.aimusic.R

const val FIREBASE_NOTIFICATION_CHANNEL_ID = "firebase_notification_channel_id"
const val FIREBASE_NOTIFICATION_ID = 22

const val YOUTUBE_LINK_NOTIFICATION_ID = 18

const val TIMEOUT_SERVER_CHANNEL_NOTIFICATION_ID = "timeout_server_channel_noti_id"
const val TIMEOUT_SERVER_NOTIFICATION_ID = 19

const val SERVER_DOWN_CHANNEL_NOTIFICATION_ID = "server_down_channel_noti_id"
const val SERVER_DOWN_NOTIFICATION_ID = 20

const val GEN_SUCCESS_CHANNEL_NOTIFICATION_ID = "gen_success_channel_noti_id"
const val GEN_SUCCESS_NOTIFICATION_ID = 21

private fun Context.createNotification(
    title: String,
    channelId: String,
    content: String,
    remoteViews: RemoteViews? = null,
    notificationForegroundBehavior: Int? = null,
    timeoutShow: Long = 0
): Notification {
    val notificationManager = getSystemService(NotificationManager::class.java)
    // Channels exist only from API 26. Creating a channel whose id already exists does not change
    // its importance, so running this on every post is a repeat registration rather than a new
    // channel. The visible channel name is "AI Music" for every channelId.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId, "AI Music", NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
    }

    // The builder without a channel id is used only below API 26, where channels do not exist.
    return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationCompat.Builder(this, channelId)
    } else {
        NotificationCompat.Builder(this)
    }).apply {
        // Empty strings are skipped, so an empty title or text leaves that field unset instead of
        // showing a blank line. startNotificationForeground uses empty strings for both by
        // default.
        if (title.isNotEmpty()) {
            setContentTitle(title)
        }
        if (content.isNotEmpty()) {
            setContentText(content)
        }
        setSmallIcon(R.drawable.icon_app_test)
        // Priority only affects devices below API 26; from O onward the channel's IMPORTANCE_HIGH
        // governs how the notification is shown.
        priority = NotificationCompat.PRIORITY_DEFAULT
        // Null keeps the builder's default behavior. showNotification never passes this value,
        // while startNotificationForeground always passes one, 0 by default, which is
        // NotificationCompat.FOREGROUND_SERVICE_DEFAULT.
        if (notificationForegroundBehavior != null) {
            foregroundServiceBehavior = notificationForegroundBehavior
        }
        if (remoteViews != null) {
            // The decorated style keeps the system header and actions around the custom
            // RemoteViews content.
            setStyle(NotificationCompat.DecoratedCustomViewStyle())
            setContent(remoteViews)
        }
        // The timeout is in milliseconds; 0, the default, or a negative value leaves the
        // notification without auto-cancel.
        if (timeoutShow > 0) {
            setTimeoutAfter(timeoutShow)
        }
    }.build()
}

fun Context.showNotification(
    title: String = "AI Music",
    channelId: String,
    content: String,
    idNotification: Int = YOUTUBE_LINK_NOTIFICATION_ID,
    timeoutShow: Long = 0,
    remoteViews: RemoteViews? = null
) {
    val notificationManager =
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    notificationManager.notify(
        idNotification,
        this.createNotification(
            title, channelId = channelId, content, remoteViews = remoteViews,
            timeoutShow = timeoutShow,
        )
    )
}

fun Service.startNotificationForeground(
    notificationId: Int,
    title: String = "",
    channelId: String,
    content: String = "",
    remoteViews: RemoteViews? = null,
    notificationForegroundBehavior: Int = 0
) {
    // The typed startForeground overload is used only from API 34, where it passes the special-use
    // type; older versions use the two-argument form.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        startForeground(
            notificationId,
            this.createNotification(
                title = title, channelId = channelId,
                content = content,
                remoteViews = remoteViews,
                notificationForegroundBehavior = notificationForegroundBehavior
            ), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        )
    } else {
        startForeground(
            notificationId, this.createNotification(
                title = title, channelId = channelId,
                content = content,
                remoteViews = remoteViews,
                notificationForegroundBehavior = notificationForegroundBehavior
            )
        )
    }
}
