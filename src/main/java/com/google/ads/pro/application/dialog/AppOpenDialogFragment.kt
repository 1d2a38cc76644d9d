package com.google.ads.pro.application.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brinedor.proxads.databinding.DialogInterOpenAdsLoadingBinding

/**
 * Full-screen cover shown over the app while an app-open ad is on screen, so the app does not
 * flash between the ad and its dismissal; AppOpenAdsManager shows and dismisses it.
 */
class AppOpenDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fullscreen black theme with no title, so the cover hides the whole app.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back press cannot close it; only dismiss() does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogInterOpenAdsLoadingBinding.inflate(inflater, container, false).root

    /** The same instance is reused for every ad: it is added only when not already added. */
    override fun show(manager: FragmentManager, tag: String?) {
        // Skipping once state is saved avoids the IllegalStateException of a commit after
        // onSaveInstanceState.
        if (isAdded || manager.isStateSaved) return
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Allowing state loss lets this run after onSaveInstanceState; when not added there is
        // nothing to remove.
        if (isAdded) dismissAllowingStateLoss()
    }
}
