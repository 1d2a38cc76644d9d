/*
 * Supplies CreationExtras for an activity-scoped ViewModel. A non-null result from the caller's
 * producer wins; otherwise the host activity's defaults are used.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): () -> CreationExtras{
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let {
            return it
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

}
