/*
 * A no-argument action that opens the in-app purchase activity from the fragment's host activity.
 * It uses the fragment's result launcher and passes a flag that marks the get-notified origin.
 */
package com.brinedor.aimusic.ui.main.get_notified

import android.content.Intent
import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.utils.view.navigate
import kotlin.jvm.internal.Lambda

private class LaunchIapFlow(private val fragment: GetNotifiedFragment) :
    Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val launcher = fragment.iapLauncherResult
        val bundle = bundleOf("from_get_notified_to_iap" to true)
        // Both success paths, language and purchase, send the user to the trending screen.
        val onNavigateLangSuccessListener = { fragment.navigate(R.id.trendingFragment) }
        val onNavigateIapSuccessListener = { fragment.navigate(R.id.trendingFragment) }
        // FLAG_ACTIVITY_SINGLE_TOP reuses the activity when it is already on top instead of
        // stacking another copy.
        BaseIapActivity.start(
            activity,
            launcher,
            bundle,
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP,
            onNavigateLanguageSuccess = onNavigateLangSuccessListener,
            onNavigateIapSuccess = onNavigateIapSuccessListener
        )
    }
}
