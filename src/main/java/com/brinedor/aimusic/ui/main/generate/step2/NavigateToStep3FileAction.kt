/*
 * Logs a continue-click event, then navigates to step 3. The uploaded file is passed as a file
 * URI, along with the model voice and an upload-source flag that is always true.
 */
package com.brinedor.aimusic.ui.main.generate.step2

import android.net.Uri
import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.view.navigate
import java.io.File

internal class NavigateToStep3FileAction(private val fragment: GenerateStep2Fragment, private val file: File) : () -> Unit {

    override fun invoke() {
        logFirebaseEvent("Home_Step2_Upload_Click_Continue")
        fragment.navigate(R.id.generateStep3Fragment, bundleOf(
            "audio_file_to_trim_step3" to Uri.fromFile(file),
            "model_voice" to fragment.modelVoice,
            "choose_upload_file_to_generate_step3_screen" to true
        ))
    }
}
