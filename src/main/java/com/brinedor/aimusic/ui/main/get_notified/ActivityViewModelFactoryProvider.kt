/*
 * Yields the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * not attached to an activity.
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
