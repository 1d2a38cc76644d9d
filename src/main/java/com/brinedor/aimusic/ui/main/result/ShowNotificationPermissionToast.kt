/*
 * Shows a short toast saying notification permission is needed for download progress; the fragment
 * must be attached, or requireContext throws.
 */
package com.brinedor.aimusic.ui.main.result

import android.widget.Toast

class ShowNotificationPermissionToast(private val fragment: ResultFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireContext(), fragment.getString(com.example.aimusic.R.string.we_need_notification_permission_to_notify_you_the_downloading_progress), Toast.LENGTH_SHORT).show()
    }
}
