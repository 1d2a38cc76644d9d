/*
 * Supplies creation extras for a view model kept in the host activity, taking a producer's result
 * first and falling back to the activity's defaults.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * The activity is read only on fallback, and requireActivity throws if the fragment is
     * detached then.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // Producer's extras if it yields any, otherwise the activity's defaults
        val extras: CreationExtras =
            extrasProducer?.invoke()
                ?: this.fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
