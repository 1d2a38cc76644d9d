/*
 * Returns the host activity's view-model store; requireActivity throws if the fragment is
 * detached.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
