/*
 * Works the same as TrendingFragmentActivityViewModels1: it reads the host activity's
 * ViewModelStore on each call.
 */
package com.brinedor.aimusic.ui.main.trending

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class TrendingFragmentActivityViewModels4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
