/*
 * Supplies ViewModel creation extras for a fragment, using the given producer when one is set and
 * otherwise the host activity's defaults.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached, so this runs only while
        // attached.
        return extrasProducer?.invoke()
            ?: return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
