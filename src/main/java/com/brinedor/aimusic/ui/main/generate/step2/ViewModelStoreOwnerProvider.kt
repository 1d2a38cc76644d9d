/*
 * Forwards each call to the wrapped owner producer and returns whatever owner it yields at that
 * time.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
