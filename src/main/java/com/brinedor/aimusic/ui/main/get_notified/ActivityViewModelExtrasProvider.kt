/*
 * Supplies ViewModel creation extras for an activity-scoped ViewModel lookup, preferring the
 * producer passed in over the activity's defaults.
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * requireActivity is reached only when no producer is given or it returns null, and it throws
     * if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
