/*
 * Requests a suggested audio cut from the remote repository and reports the outcome for the
 * model's idToObserve to the listener. The callback stores the returned text, or "fail", in Hawk
 * under a per-model key. A success with data also calls createFileGenerate. A success without data
 * or an error reports a DataError and launches a repository follow-up in the given scope.
 */
package com.brinedor.aimusic.data

import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.request_cut_audio.RequestCutAudio
import com.brinedor.aimusic.data.dto.voice_transfer_model.VoiceTransferModel
import com.brinedor.aimusic.data.dto.voice_transfer_result.ContentResult
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult
import com.brinedor.aimusic.utils.file.createFileGenerate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SuggestCutCoroutine(
    private val model: VoiceTransferModel,
    private val repository: DataRepository,
    private val audio: RequestCutAudio,
    private val function: (String, Resource<VoiceTransferResult>) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // Both outcome branches write to this key, so an idToObserve of "7" always stores its
        // state under voice_transfer_key_7.
        val key = "voice_transfer_key_${model.idToObserve}"
        val callback = SuggestCutCallback(
            key = key,
            function = function,
            model = model,
            audio = audio,
            scope = scope,
            repository = repository
        )
        return repository.remoteRepository.requestSuggestCutAudio(audio, callback)
    }

    private class SuggestCutCallback(
        private val key: String,
        private val function: (String, Resource<VoiceTransferResult>) -> Unit,
        private val model: VoiceTransferModel,
        private val audio: RequestCutAudio,
        private val scope: CoroutineScope,
        private val repository: DataRepository
    ) : (Resource<String>) -> Unit {
        override fun invoke(it: Resource<String>) {
            // A Resource that is neither Success nor DataError is ignored, and Hawk and the
            // listener are left unchanged.
            if (it is Resource.Success) {
                // With null data "fail" is stored, the same marker the error branch writes.
                Hawk.put(key, it.data ?: "fail")
                function(
                    model.idToObserve,
                    if (it.data != null) {
                        createFileGenerate()
                        Resource.Success(
                            VoiceTransferResult(
                                ContentResult(
                                    audio.modelId,
                                    it.data.toString()
                                ), "Finish"
                            )
                        )
                    } else {
                        // launch returns at once, so the DataError below is reported without
                        // waiting for retrySuggestCut to finish.
                        scope.launch(repository.ioDispatcher) {
                            repository.retrySuggestCut(model)
                        }
                        // Code 10 is also the fallback used in the error branch when the reported
                        // code is null.
                        Resource.DataError(10, "Generate link failed")
                    }
                )
            } else if (it is Resource.DataError) {
                // The original message is kept; only a null error code is replaced by 10.
                function(model.idToObserve, Resource.DataError(it.errorCode ?: 10, it.messageError))
                scope.launch(repository.ioDispatcher) {
                    repository.reportSuggestCutFailure(model)
                }
                Hawk.put(key, "fail")
            }
        }
    }
}
