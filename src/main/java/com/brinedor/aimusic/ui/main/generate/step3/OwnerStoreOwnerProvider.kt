/*
 * Wraps an owner producer, calling it afresh on every invoke without caching the result.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
