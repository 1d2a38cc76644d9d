/*
 * Yields the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * are shared across the activity.
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
