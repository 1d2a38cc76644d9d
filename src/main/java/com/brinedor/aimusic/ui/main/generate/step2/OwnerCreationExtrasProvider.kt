/*
 * Chooses creation extras for an owner-scoped view model: a producer's non-null result first, then
 * the owner's defaults, and otherwise an empty set.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val extras: CreationExtras? = extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading the lazy owner here resolves it. An owner without a default factory gets
        // CreationExtras.Empty, so creation still receives extras.
        val owner: Any? = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
