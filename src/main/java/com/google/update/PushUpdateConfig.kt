/*
 * One shared instance reads a PushUpdateModel from Remote Config with Gson. When it applies, it
 * builds a Dialog from the update layout, with the app icon and name from the caller and the texts
 * from the model. setKeyConfig must come before show. Update opens the store page for newPackage,
 * or for this app when newPackage is empty, and calls onUpdate; closing without Update calls
 * onDismiss.
 */
package com.google.update

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.proxads.databinding.DialogUpdateBinding
import com.google.gson.Gson
import com.google.remoteconfig.RemoteConfigManager
import com.google.update.callback.PushUpdateCallback

/**
 * Shows the update dialog when the Remote Config value under [setKeyConfig]'s key (the JSON of a
 * PushUpdateModel) is on and names a version code above the app's. A required update (required,
 * or the app's version listed in version_code_required) cannot be dismissed.
 */
class PushUpdateConfig private constructor() {
    private var keyConfig = ""

    fun setKeyConfig(key: String) {
        keyConfig = key
    }

    fun show(
        activity: AppCompatActivity,
        appVersionCode: Int,
        iconAppId: Int,
        appName: String,
        callback: PushUpdateCallback?
    ) {
        val json = RemoteConfigManager.getInstance().firebaseRemoteConfig.getString(keyConfig)
        // Invalid JSON throws and a JSON null parses to null; either way, no dialog is shown.
        val model = runCatching { Gson().fromJson(json, PushUpdateModel::class.java) }.getOrNull() ?: return
        // Only a strictly newer code shows the dialog: a server code of 42 against app code 42
        // shows nothing, while 43 shows it.
        if (!model.status || model.versionCode <= appVersionCode) return
        if (activity.isFinishing || activity.isDestroyed) return

        val binding = DialogUpdateBinding.inflate(activity.layoutInflater)
        binding.udIcon.setImageResource(iconAppId)
        binding.udAppTitle.text = appName
        binding.udTitle.text = model.title
        binding.udMessage.text = model.message
        binding.udVersionName.text = model.versionName

        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Even with required false, a versionCodeRequired holding 40 makes the dialog impossible
        // to dismiss for app version 40 only.
        val cancelable = !model.required && appVersionCode !in model.versionCodeRequired
        dialog.setCancelable(cancelable)
        // Set before the store opens, so the dismiss listener can tell an update from a plain
        // close.
        var updating = false
        binding.udUpdate.setOnClickListener {
            updating = true
            openStore(activity, model.newPackage.ifEmpty { activity.packageName })
            callback?.onUpdate()
            // A required update keeps the dialog, so coming back to the app asks again.
            if (cancelable) dialog.dismiss()
        }
        // Runs for back presses, outside taps and the dismiss after Update alike; the flag limits
        // onDismiss to closes without Update.
        dialog.setOnDismissListener { if (!updating) callback?.onDismiss() }
        dialog.show()
    }

    private fun openStore(activity: AppCompatActivity, pkg: String) {
        try {
            // The market: scheme needs a store app to handle it; without one,
            // ActivityNotFoundException sends the user to the web store page instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg"))
            )
        }
    }

    companion object {
        private val INSTANCE: PushUpdateConfig by lazy { PushUpdateConfig() }

        @JvmStatic
        fun getInstance(): PushUpdateConfig = INSTANCE
    }
}
