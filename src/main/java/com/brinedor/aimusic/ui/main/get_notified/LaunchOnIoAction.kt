/*
 * Given a coroutine scope, launches IO work that turns the library item's output link into a
 * ConvertingCase and posts it to the fragment's view model. Links containing the download path are
 * read as saved files, http links are converted from the URL, and anything else becomes INVALID.
 */
package com.brinedor.aimusic.ui.main.get_notified

import android.util.Log
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.utils.file.audioToConvertingCase
import com.brinedor.aimusic.utils.file.urlAudioToConvertingCase
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

internal class LaunchOnIoAction(
    private val navigateItem: LibraryItem,
    private val fragment: GetNotifiedFragment
) : Lambda<Unit>(1),
    Function1<CoroutineScope, Unit> {
    override fun invoke(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            Log.i("Library", "Item to navigate: $navigateItem")

            // postValue is required because this runs off the main thread; observers receive the
            // value later on the main thread.
            fragment.viewModel.observeConvertingCase.postValue(
                when {
                    /** Audio is saved */

                    navigateItem.outputLink.contains(
                        downloadEnvironmentPath
                    ) -> {
                        val audio = audioToConvertingCase(File(navigateItem.outputLink))
                        audio
                    }

                    // The download-path check runs first, so a link matching both rules is treated
                    // as a saved file.
                    navigateItem.outputLink.startsWith("http") -> {
                        /** Audio is not saved */
                        urlAudioToConvertingCase(navigateItem.outputLink)
                    }

                    else -> {
                        ConvertingCase.INVALID
                    }
                }
            )
        }
    }
}
