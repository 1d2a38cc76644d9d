/*
 * Returns the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws if the fragment is detached.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class TrendingFragmentActivityViewModels3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
