/*
 * Fetches the repository's video purchase data on an IO coroutine, which cancels itself when the
 * repository's callback fires with any result.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository,
): BaseViewModel() {

    fun getVideosIap(): Job =
        CoroutineScope(Dispatchers.IO).launch {
            // Inside launch, this is the launched coroutine itself, so the callback cancels only
            // this job.
            dataRepository.getVideosIAP(SplashCancelCallback(this))
        }
}
