/*
 * Shows a non-cancelable progress dialog while the parent fragment's GenerateViewModel produces an
 * audio file. A main-thread runnable reposts itself every second and raises the progress bar by
 * one. The observed Resource then ends the run: Success jumps the bar to 100, and any other
 * non-Loading state calls the listener's negative handler and dismisses.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.example.aimusic.databinding.DialogLoadingFileGenerateBinding
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.viewmodel.GenerateViewModel
import java.io.File

class LoadingFileGenerateDialog : BaseDialogFragment<DialogLoadingFileGenerateBinding>() {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var progressRunnable: Runnable = Runnable {}
    /**
     * Scoped to the parent fragment, so the dialog observes the generation state that the host
     * started. requireParentFragment throws if the dialog is not hosted by a fragment.
     */
    private val viewModel: GenerateViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun observeGenerateAudioFile(res: Resource<File>) {
        if (res is Resource.Loading) {
            handler.postDelayed(progressRunnable, 1000)
        } else if (res is Resource.Success) {
            binding.progressBar.setProgress(100f)
            // The runnable reschedules itself, so it keeps touching the bar until it is removed
            // here.
            handler.removeCallbacks(progressRunnable)
        } else {
            handler.removeCallbacks(progressRunnable)
            // With a null listener, the failure only dismisses the dialog.
            listener?.handleNegativeEvent()
            dismiss()
        }
    }

    override fun addObservers() {
        super.addObservers()

        observe(viewModel.observeGenerateAudioFile, ::observeGenerateAudioFile)
    }

    override fun initView() {
        super.initView()
        // Back presses and outside taps cannot close it; only a Resource outcome or an explicit
        // dismiss can.
        isCancelable = false

        // Advance the progress bar by one step every second
        progressRunnable = Runnable {
            binding.progressBar.setProgress(binding.progressBar.progress + 1)
            // Reposting keeps a one-second loop going: after five ticks from 0, the bar reads 5.
            handler.postDelayed(progressRunnable, 1000)
        }
        handler.postDelayed(progressRunnable, 1000)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Passing null clears every pending callback on this handler, including any reposted
        // copies. The bar is then reset for the next showing.
        handler.removeCallbacksAndMessages(null)
        binding.progressBar.setProgress(0f)
        super.onDismiss(dialog)
    }

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): DialogLoadingFileGenerateBinding {
        return DialogLoadingFileGenerateBinding.inflate(inflater, container, false)
    }
}
