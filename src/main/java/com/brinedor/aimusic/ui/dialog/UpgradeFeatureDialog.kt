/*
 * Shows an upgrade dialog whose premium button dismisses it and then calls the constructor's
 * callback, which does nothing by default. The click listener is attached in initData, not
 * addEvent.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.DialogUpgradeFeatureBinding
import com.brinedor.aimusic.ui.base.BaseDialogFragment

class UpgradeFeatureDialog(var callback: () -> Unit = {}) :
    BaseDialogFragment<DialogUpgradeFeatureBinding>() {
    override fun initData() {
        super.initData()
        binding.btnUpgradePremium.setOnClickListener {
            dismiss()
            callback.invoke()
        }
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DialogUpgradeFeatureBinding.inflate(inflater, container, false)
}
