/*
 * Returns creation extras for an activity-scoped view model: the given producer's result when a
 * producer was passed, otherwise the host activity's default extras.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class TrendingFragmentActivityViewModels2(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
