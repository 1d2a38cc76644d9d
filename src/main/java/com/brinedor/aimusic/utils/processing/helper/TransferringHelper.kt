package com.brinedor.aimusic.utils.processing.helper

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.service.TransferringService
import com.brinedor.aimusic.utils.processing.isServiceRunning
import javax.inject.Inject

class TransferringHelper @Inject constructor(private val context: Context) {
    private val serviceIntent = Intent(context, TransferringService::class.java)

    /**
     * Queues the transfer for TransferringService, which follows it by the model's idToObserve (the
     * uuid of its library item), and starts the service unless it is running already.
     */
    fun transferringVoiceInBackground(voiceTransferModel: VoiceTransferModel) {
        // getOrPut keeps the existing LiveData, and its observers, when the same id is queued
        // again. A new one starts at 0.
        TransferringService.progressTransferringMap.getOrPut(voiceTransferModel.idToObserve) { MutableLiveData(0f) }
        // Queued after its progress entry exists, so the service finds both.
        TransferringService.transferringModels.add(voiceTransferModel)
        if (!isServiceRunning(TransferringService::class.java, context)) {
            context.startService(serviceIntent)
        }
    }

    /**
     * Null when no transfer with this uuid was queued in this process.
     */
    fun getInfoTransferringVoice(uuidOfVoiceTransferModel: String): LiveData<Float>? =
        TransferringService.progressTransferringMap[uuidOfVoiceTransferModel]

    fun stopTransferringVoiceEvent(uuidOfVoiceTransferModel: String) {
        // Removes every queued model with this id. After this, getInfoTransferringVoice returns
        // null for it.
        TransferringService.transferringModels.removeAll { it.idToObserve == uuidOfVoiceTransferModel }
        TransferringService.progressTransferringMap.remove(uuidOfVoiceTransferModel)
    }
}
