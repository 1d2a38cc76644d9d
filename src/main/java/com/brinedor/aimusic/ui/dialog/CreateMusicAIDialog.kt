/*
 * Shows a dialog offering two ways forward for a given prompt and reports the choice to the base
 * class's listener. The watch-ads button sends the prompt back through the positive callback and
 * the premium text fires the negative callback. The close icon only dismisses, so no callback
 * runs. Each button dismisses the dialog right after notifying.
 */
package com.brinedor.aimusic.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.aimusic.databinding.DialogCreateMusicAiBinding
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.view.setGradientText

/**
 * The prompt defaults to empty and is read only when it is passed back in the positive callback.
 */
class CreateMusicAIDialog(private val prompt:String = "") : BaseDialogFragment<DialogCreateMusicAiBinding>() {
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogCreateMusicAiBinding {
        return DialogCreateMusicAiBinding.inflate(inflater, container, false)
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.btnWatchAds.setOnClickShrinkEffectListener {
            listener?.handlePositiveEvent(prompt)
            dismiss()
        }
        binding.txtGetPremium.setOnClickShrinkEffectListener {
            listener?.handleNegativeEvent()
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        val gradientColorArray =
            intArrayOf("#F79808".color(), "#EDBB0B".color())
        binding.txtGetPremium.setGradientText(gradientColorArray)
        AdsUtils.showNativeAds(
            requireActivity(), binding.nativeAds, "ID_N_Exit"
        )
    }
}
