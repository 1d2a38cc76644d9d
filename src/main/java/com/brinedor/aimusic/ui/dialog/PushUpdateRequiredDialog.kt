/*
 * Shows a bottom sheet for a mandatory update that the user cannot cancel. Its version and message
 * come from the PushUpdateModel stored in Hawk. initView logs a show event, fills the texts and
 * turns cancelation off, and addEvent wires only the update button. That button records Hawk
 * flags, opens the store page for newPackage or for this app, and then dismisses the sheet.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.DialogPushUpdateRequiredBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.aimusic.ui.base.BaseBottomSheetDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent

class PushUpdateRequiredDialog : BaseBottomSheetDialogFragment<DialogPushUpdateRequiredBinding>() {
    private val pushUpdateModel: PushUpdateModel by lazy {
        // Unlike the optional dialog, this lookup passes a default PushUpdateModel, so it still
        // gets a model when nothing is stored.
        Hawk.get("push_update_model", PushUpdateModel())
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun addEvent() {
        super.addEvent()
        binding.llUpdate.setOnClickListener {
            logFirebaseEvent("Update_Mandatory_Click_Update")
            Hawk.put("ver_code_update", 20024)
            Hawk.put("push_update_required", true)
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${pushUpdateModel.newPackage.ifEmpty { requireContext().packageName }}")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // This runs only when no activity handles the market scheme, and the web URL
                // carries the same package id.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${pushUpdateModel.newPackage.ifEmpty { requireContext().packageName }}")
                    )
                )
            } finally {
                // The sheet is dismissed after either launch attempt, even if one threw.
                dismiss()
            }
        }
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("Update_Mandatory_Show")

        binding.tvVersion.text = pushUpdateModel.versionName
        binding.tvMessage.text = pushUpdateModel.message
        // Setting the fragment property as well as overriding isCancelable stops back presses and
        // outside taps from closing the dialog.
        isCancelable = false

    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPushUpdateRequiredBinding.inflate(inflater, container, false)
}
