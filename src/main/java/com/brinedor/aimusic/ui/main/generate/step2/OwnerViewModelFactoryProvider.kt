/*
 * Picks the factory for an owner-scoped view model, preferring the owner's own default factory and
 * otherwise using the fragment's.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory: ViewModelProvider.Factory? = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else null
        // For example, an owner that is only a ViewModelStoreOwner gives null above, so the
        // fragment's default factory is used.
        return factory ?: this.fragment.defaultViewModelProviderFactory
    }
}
