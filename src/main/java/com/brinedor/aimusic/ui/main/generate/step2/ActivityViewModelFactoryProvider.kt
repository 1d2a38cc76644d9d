/*
 * Hands out the host activity's default view-model factory, read at each call, so the fragment
 * must be attached by then.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
