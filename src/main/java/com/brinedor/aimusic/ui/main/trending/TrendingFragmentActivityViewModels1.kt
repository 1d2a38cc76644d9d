/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrendingFragmentActivityViewModels1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
