/*
 * Checks whether a voice-transferred track for one video and model answers at a media URL, then
 * records the outcome in Hawk under the same key form GenerateLyricsFlow uses and reports it to
 * the callback keyed by idToObserve.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.ContentResult
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.utils.extractor.YoutubeVideo
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.network.ServerAddress

class VoiceTransferTask(
    private val model: VoiceTransferModel,
    private val video: YoutubeVideo,
    private val callback: (String, Resource<VoiceTransferResult>) -> Unit,
) {
    fun invoke() {
        val outputKey = "voice_transfer_key_${model.idToObserve}"
        // The file name joins video ID and model ID, so video abc with model 7 gives abc_7.mp3.
        val voiceTransferUrl = ServerAddress.of("https://media.example/${video.id}_${model.modelId}.mp3")
        //Kiểm tra có tồn tại file trên cloud flare không
        val duration =
            getDurationOfSongFileInSeconds(voiceTransferUrl)
        if (duration > 0) {
            // Stored before the callback, so a listener reading this key inside the callback sees
            // the new value.
            Hawk.put(outputKey, voiceTransferUrl)
            callback.invoke(
                model.idToObserve,
                Resource.Success(
                    VoiceTransferResult(
                        contentResult = ContentResult(
                            modelId = model.modelId,
                            outputLink = voiceTransferUrl,
                        ),
                        msg = "Finish"
                    )
                )
            )
        } else {
            // A zero or negative duration stores "fail" and reports error code 10.
            Hawk.put(outputKey, "fail")
            callback.invoke(
                model.idToObserve,
                Resource.DataError(10, "Audio file in cloud flare is error")
            )
        }
    }
}
