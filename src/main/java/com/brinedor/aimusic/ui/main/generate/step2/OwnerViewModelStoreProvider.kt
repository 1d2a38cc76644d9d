/*
 * Returns the view-model store of the lazily resolved owner, and the first call resolves that
 * owner.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
