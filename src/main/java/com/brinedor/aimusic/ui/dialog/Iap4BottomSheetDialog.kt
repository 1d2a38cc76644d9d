/*
 * Presents a bottom sheet of three subscription plans and passes the chosen plan's price id to the
 * buy lambda. The plan list is handed to iapItemsLayout, which holds the current selection, and
 * Continue reads that selection back. The sheet stays open after a buy request. Each dismissal
 * logs a close event.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.DialogIap4BottomSheetBinding
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.ui.base.BaseBottomSheetDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.slide

class Iap4BottomSheetDialog(
    private var buyEvent: (priceId: String) -> Unit = {}
) : BaseBottomSheetDialogFragment<DialogIap4BottomSheetBinding>() {
    private val featureIAPs: List<FeatureIAP> = listOf(
        FeatureIAP("", "Yearly", priceIdIAP = "aimusic-premium-yearly3"),
        FeatureIAP("", "Monthly", priceIdIAP = "premium-monthly"),
        FeatureIAP("", "Weekly", priceIdIAP = "premium-weekly2")
    )

    // Preselects the plan whose time is Yearly. find returns null if no plan matches.
    private val defaultFeatureClickedIap: FeatureIAP? = featureIAPs.find { it.time == "Yearly" }
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogIap4BottomSheetBinding {
        return DialogIap4BottomSheetBinding.inflate(inflater, container, false)
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            dismiss()
        }

        binding.btnContinue.setOnClickShrinkEffectListener {
            val clickedFeatureIAP = binding.iapItemsLayout.getCurrentClickedFeatureIAP()
            // With no selection the null becomes the text "null", and that is what buyEvent
            // receives.
            buyEvent(clickedFeatureIAP?.priceIdIAP.toString())
        }

        // add event for iap item
        binding.iapItemsLayout.addEventIapItems()
    }

    override fun initView() {
        super.initView()
        binding.imgAdditionalLayout.slide()
        val txt = binding.txtGetUnlimitedAccess
        // Lowercases the whole label, then capitalises its first letter, so GET UNLIMITED ACCESS
        // becomes Get unlimited access.
        txt.text = txt.text.toString().lowercase().replaceFirstChar { it.uppercase() }
        // Set up iap
        binding.iapItemsLayout.initViewIapItems(
            typeIap = "TYPE_BOTTOM_SHEET_IAP4",
            featureIAPs = featureIAPs,
            defaultFeatureClickedIap = defaultFeatureClickedIap
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // onDismiss runs however the sheet closes, so the event is logged for the close icon too.
        logFirebaseEvent("dsmain1_allplan_close")
        super.onDismiss(dialog)
    }
}
