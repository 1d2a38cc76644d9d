package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Interface to be used for any class that wants to intercept
 * [android.app.Activity.onActivityResult] calls in order to delegate
 * Facebook-specific responses back to the SDK.
 */
fun interface CallbackManager {
    /**
     * Call this method from your Activity or Fragment's onActivityResult method to pass
     * along the result data
     *
     * @param requestCode the request code, as seen by the Activity or Fragment
     * @param resultCode the result code, as seen by the Activity or Fragment
     * @param data the result data, as seen by the Activity or Fragment
     * @return true if the activity result has been handled.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Factory for creating [CallbackManager] instances.
     */
    object Factory {
        /**
         * Creates a [CallbackManager].
         *
         * @return A newly created CallbackManager for handling activity result delegation
         */
        @JvmStatic
        fun create(): CallbackManager {
            // Each call returns a new instance, so the same manager must be kept and passed to
            // both the login or share call and onActivityResult for the result to be routed.
            return CallbackManagerImpl()
        }
    }

    /**
     * Holds the request code, result code and data of an activity result.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )
}
