/*
 * Opens the in-app purchase screen from the get-notified fragment, waiting two seconds first when
 * the result's output link starts with the fixed results address.
 */
package com.brinedor.aimusic.ui.main.get_notified

import androidx.lifecycle.lifecycleScope
import com.brinedor.aimusic.data.dto.voice_transfer_result.ContentResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LaunchResultNavigation(
    val result: ContentResult?,
    val fragment: GetNotifiedFragment,
) : () -> Unit {
    override fun invoke() {
        val startIapAction = StartIapAction(fragment)
        // With a null result the link becomes the text "null", which never matches, so the delay
        // is 0.
        val isResultInternal = result?.outputLink.toString().contains("https://results.example/")
        // Launching on the fragment's lifecycle scope cancels the pending start if the fragment is
        // destroyed during the delay.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            delay(if (isResultInternal) 2000L else 0L)
            startIapAction()
        }
    }
}
