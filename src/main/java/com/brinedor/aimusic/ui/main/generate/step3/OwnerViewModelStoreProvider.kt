/*
 * Returns the view-model store of the lazily resolved owner, forcing the lazy on its first invoke.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
