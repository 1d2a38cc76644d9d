/*
 * Returns the host activity's view-model store, read at each call, so the fragment must be
 * attached then.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
