/*
 * Shows a cancelable bottom sheet that offers an optional update, using the PushUpdateModel stored
 * in Hawk under "push_update_model". The base class calls initView, which logs a show event and
 * fills the version and message, and addEvent, which wires the update and close buttons. Tapping
 * update records two Hawk flags, opens the store page and dismisses the sheet. Every dismissal, by
 * any path, ends in onDismiss, which sends the listener a negative event.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.DialogPushUpdateNoRequiredBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.aimusic.ui.base.BaseBottomSheetDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent

class PushUpdateNoRequiredDialog : BaseBottomSheetDialogFragment<DialogPushUpdateNoRequiredBinding>() {
    /**
     * The value is read lazily on first access, so the model must already be stored in Hawk before
     * initView runs.
     */
    private val pushUpdateModel : PushUpdateModel by lazy {
        Hawk.get("push_update_model")
    }
    override fun isCancelable(): Boolean {
        return true
    }

    override fun addEvent() {
        super.addEvent()

        binding.llUpdate.setOnClickListener {
            logFirebaseEvent("Update_Voluntary_Click_Update")
            Hawk.put("ver_code_update", 20024)
            Hawk.put("push_update_no_required", true)
            try {
                // The store app's market scheme is tried first. An empty newPackage falls back to
                // this app's own package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${pushUpdateModel.newPackage.ifEmpty{requireContext().packageName}}")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${pushUpdateModel.newPackage.ifEmpty {requireContext().packageName}}")))
            } finally {
                dismiss()
            }
        }
        binding.ivQuit.setOnClickListener {
            logFirebaseEvent("Update_Voluntary_Click_Close")
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("Update_Voluntary_Show")

        binding.tvVersion.text = pushUpdateModel.versionName
        binding.tvMessage.text = pushUpdateModel.message

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPushUpdateNoRequiredBinding.inflate(inflater, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        listener?.handleNegativeEvent()
        super.onDismiss(dialog)
    }
}
