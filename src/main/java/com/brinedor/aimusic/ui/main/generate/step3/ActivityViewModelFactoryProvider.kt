/*
 * Returns the host activity's default view-model factory, so view models are built as the activity
 * would build them.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
