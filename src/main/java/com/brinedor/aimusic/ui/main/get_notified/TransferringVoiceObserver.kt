/*
 * Forwards voice-transfer Resource values to the bound fragment's observeTransferringVoice.
 */
package com.brinedor.aimusic.ui.main.get_notified

import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import kotlin.jvm.internal.FunctionReferenceImpl

private class TransferringVoiceObserver(fragment: GetNotifiedFragment) :
    FunctionReferenceImpl(1, fragment, GetNotifiedFragment::class.java, "observeTransferringVoice", "observeTransferringVoice(Lcom/brinedor/aimusic/data/Resource;)V", 0),
    Function1<Resource<VoiceTransferResult>?, Any?> {
    /**
     * The argument is nullable and passed on unchanged, so a null reaches the fragment as null.
     */
    override fun invoke(p0: Resource<VoiceTransferResult>?) {
        (this.receiver as GetNotifiedFragment).observeTransferringVoice(p0)
    }
}
