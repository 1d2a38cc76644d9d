/*
 * Shows a progress dialog the user cannot cancel. If isTrainerVoice is false when initData runs, a
 * main-thread Runnable raises the bar by one unit every 50 ms until it reaches its max, then
 * dismisses and calls endProcess. Progress from the parent's UploadFilesViewModel is also observed
 * and drives the bar: a value above 98 dismisses after 500 ms and calls endProcess, and -1 shows a
 * toast and dismisses. onDismiss clears every pending handler callback.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.viewModels
import com.example.aimusic.databinding.LayoutUploadFileDialogV24Binding
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpLoadFileDialog(var endProcess: () -> Unit = {}) :
    Hilt_UpLoadFileDialog<LayoutUploadFileDialogV24Binding>() {

    // Scoped to the parent fragment so both share one view model; requireParentFragment throws
    // without a parent fragment.
    private val uploadFilesViewModel: UploadFilesViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })

    // Read in initData, so set it before the dialog is shown.
    var isTrainerVoice = false

    private val handler = Handler(Looper.getMainLooper())
    private var uploadFilesTracking: Runnable = Runnable { }

    override fun initView() {
        super.initView()
        setCancelable(false)
        val inset = 16f.toDp(requireContext()).toInt()
        val drawable: Drawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), inset)
        val window: Window = dialog?.window ?: return
        window.setBackgroundDrawable(drawable)
    }

    override fun initBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = LayoutUploadFileDialogV24Binding.inflate(inflater, container, false)

    fun observeTrainerVoiceProgress(progress: Float) {
        binding.progressBar.setProgress(progress)
        // For example, 98.5 or 100 triggers this, but 98 does not.
        if (progress > 98) {
            handler.postDelayed({
                dismiss()
                endProcess.invoke()
            }, 500)
        } else if (progress == -1f) {
            showToast("Trainer Voice Error, Please Try again later")
            dismiss()
        }
    }

    private fun setupUploadFilesTracking() {
        uploadFilesTracking = Runnable {
            // With a max of 100 starting at 0, about 100 steps of 50 ms take roughly five seconds.
            if (binding.progressBar.progress.toInt() >= binding.progressBar.max) {
                dismiss()
                endProcess.invoke()
                return@Runnable
            }
            binding.progressBar.setProgress(binding.progressBar.progress.toInt() + 1)
            handler.postDelayed(uploadFilesTracking, 50)
        }
        handler.postDelayed(uploadFilesTracking, 10)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Null removes all callbacks and messages, stopping the loop and any delayed dismiss.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    override fun addObservers() {
        super.addObservers()
        observe(uploadFilesViewModel.observeProcessingModelProgress, ::observeTrainerVoiceProgress)
    }

    override fun initData() {
        super.initData()
        if (!isTrainerVoice) {
            setupUploadFilesTracking()
        }
    }

}
