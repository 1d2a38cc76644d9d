/*
 * Returns the host activity's default ViewModel factory each time it is invoked; the fragment must
 * be attached, or requireActivity throws.
 */
package com.brinedor.aimusic.ui.main.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
