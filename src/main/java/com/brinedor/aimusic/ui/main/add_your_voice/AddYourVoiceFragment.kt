/*
 * Shows the screen that offers two ways to supply a voice: recording it or uploading a file.
 * initData reads the chosen voice model, the trending item and a from-trending flag from the
 * arguments. The record and upload clicks forward those same values to the next screen, so the
 * flow can later return to the right step-one screen. Back goes through an interstitial ad first,
 * then navigates whether or not the ad shows.
 */
package com.brinedor.aimusic.ui.main.add_your_voice

import androidx.core.os.bundleOf
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentAddYourVoiceBinding
import com.google.ads.pro.base.BannerAds
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddYourVoiceFragment :
    com.brinedor.aimusic.ui.main.add_your_voice.Hilt_AddYourVoiceFragment<com.example.aimusic.databinding.FragmentAddYourVoiceBinding>() {

    private var banner: BannerAds<*>? = null
    private var modelVoice: ModelVoice? = null
    /**
     * True when the screen was opened from the trending step-one screen; back navigation uses it
     * to pick its target.
     */
    private var isFromTrendingStep1ToAddYourVoiceScreen: Boolean = false
    private var trendingItem: TrendingItem? = null

    override fun getDataBinding(): FragmentAddYourVoiceBinding {
        return FragmentAddYourVoiceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // The safe cast leaves modelVoice null when the argument is missing or has another type.
        modelVoice = arguments?.getParcelable<ModelVoice>("model_voice") as? ModelVoice
        isFromTrendingStep1ToAddYourVoiceScreen = arguments?.getBoolean("from_trending_step1_to_add_your_voice") ?: false
        trendingItem = arguments?.getParcelable<TrendingItem>("trending_item") as? TrendingItem
    }

    override fun initView() {
        super.initView()
        handleEvent()
        // Preloads the interstitial under the same key that handleBackEvent shows, so an ad can be
        // ready when the user leaves.
        loadInterAds("ID_Inter_AddVoice_Back")
        // Passes two callbacks to the purchase helper: one hides the native ad slot, the other
        // loads a native ad into it.
        PurchaseUtils.setActionPurchase(
            { binding.nativeAds.toGone() },
            { AdsUtils.showNativeAds(requireActivity(), binding.nativeAds, "ID_N_AddVoice") }
        )
        // Minimum recording length in milliseconds, 120000 when nothing is stored; dividing by
        // 60000 gives minutes, so 120000 shows as "2.0" and 90000 as "1.5".
        val timeRecording = Hawk.get<Long>("time_min_recording", 120000L)
        binding.tvPleaseProvideBetween.text = String.format(getString(R.string.please_provide_between), (timeRecording.toFloat()/60000L).toString())
    }

    private fun handleEvent() {
        binding.ivBack.setOnClickListener {
            handleBackEvent()
        }
        binding.lnRecord.setOnClickListener {
            logFirebaseEvent("AddVoice_Click_Record")
            // Sends on all three arguments so the recording screen can return along the same path.
            navigate(R.id.recordingFragment, bundleOf("model_voice" to modelVoice, "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen, "trending_item" to trendingItem))
        }
        binding.lnUploadFile.setOnClickListener {
            logFirebaseEvent("AddVoice_Click_UploadFile")
            // The extra true flag marks that the upload screen was reached from here.
            navigate(R.id.uploadFilesAiCoverFragment, bundleOf( "from_add_your_voice_to_upload_files" to true, "model_voice" to modelVoice, "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen, "trending_item" to trendingItem))
        }
    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        // The ad-closed and ad-failed handlers do the same logging and navigation, so the user
        // leaves this screen either way.
        showInterAds("ID_Inter_AddVoice_Back", handleAdsClosedEvent = {
            logFirebaseEvent("AddVoice_Click_Back")
            navigate(if (isFromTrendingStep1ToAddYourVoiceScreen) R.id.trendingStep1Fragment else R.id.generateStep1Fragment,
                bundleOf("model_voice" to this.modelVoice, "trending_item" to trendingItem))
        }, handleAdsShowFailedEvent = {
            logFirebaseEvent("AddVoice_Click_Back")
            navigate(if (isFromTrendingStep1ToAddYourVoiceScreen) R.id.trendingStep1Fragment else R.id.generateStep1Fragment, bundleOf("model_voice" to this.modelVoice, "trending_item" to trendingItem))})
    }

    override fun onDestroyView() {
        super.onDestroyView()
        banner?.destroyAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroyAds()
    }
}
