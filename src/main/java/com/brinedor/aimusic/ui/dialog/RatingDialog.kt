/*
 * Collects a rating of one to five stars, plus optional feedback, in a dialog. Star taps push a
 * count into onStarRatingChanged. Its observer redraws the stars and shows the feedback box for 1
 * to 3 stars. For 4 or 5 stars outside onboarding, it opens the store after 300 ms. The submit
 * button handles the other cases, and every path marks the app rated in Hawk. onDismiss resets the
 * stars, the text, the setting flag and any pending callbacks so the same instance can be shown
 * again.
 */
package com.brinedor.aimusic.ui.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.example.aimusic.R
import com.example.aimusic.databinding.DialogRatingBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.tracking.TrackingUtils
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.showToast

/**
 * When isFromOnboard is true, there is no store redirect: every rating takes the feedback path,
 * and the listener gets a negative event.
 */
class RatingDialog(private val isFromOnboard: Boolean = false) :
    BaseDialogFragment<DialogRatingBinding>() {
    /**
     * This flag is set through fromSettingScreen and only switches the event name prefix. It is
     * cleared on each dismissal.
     */
    private var isFromSetting = false

    /**
     * Holds the selected star count. A count of 0 means none, and the observer draws it as five
     * empty stars.
     */
    private val onStarRatingChanged = MutableLiveData(0)
    private var isFiveStarFirstShowed = false
    /**
     * Holds a copy of the last observed count, read by the submit button and by the delayed store
     * callback.
     */
    private var starsRate = 0
    private val handler = Handler(Looper.getMainLooper())

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogRatingBinding.inflate(inflater, container, false)

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        logFirebaseEvent("Rate_Popup_Show")
        super.initView()
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener {
            logFirebaseEvent(if (isFromSetting) "Rate_Setting_Click_Close" else "Rate_Popup_Click_Close")
            listener?.handleNegativeEvent()
            dismiss()
        }

        // The five star views have consecutive ids
        for (i in 0..4) {
            // For i from 0 to 4 this yields the ids of stars one to five, and each tap reports i +
            // 1.
            val resId = 2131362453 + i
            binding.root.findViewById<ImageView>(resId).setOnClickListener {
                binding.btnSubmitRate.isEnabled = true
                logFirebaseEvent((if (isFromSetting) "Rate_Setting_Click_" else "Rate_Popup_Click_") + "${i + 1}")
                onStarRatingChanged.value = (i + 1)
            }
        }

        binding.btnSubmitRate.setOnClickShrinkEffectListener {
            // For example, 5 stars outside onboarding skips feedback and opens the store. The same
            // 5 stars during onboarding falls through to the feedback path below.
            if (starsRate >= 4 && !isFromOnboard) {
                logFirebaseEvent(
                    "Setting_Click_Rate_Submit",
                    bundleOf("type" to starsRate.toString() + " star")
                )
                setRated()
                goToStore()
                dismiss()
                return@setOnClickShrinkEffectListener
            }
            logFirebaseEvent(
                "Setting_Click_Rate_Submit",
                bundleOf("type" to starsRate.toString() + " star")
            )
            logFirebaseEvent("Rate_Popup_Click_Submit_Success")

            // The feedback text is sent as typed, even when it is empty or its box was hidden for
            // 4 or 5 stars.
            TrackingUtils.trackingRateFeedback(
                starsRate,
                binding.edtFeedback.text.toString()
            )

            showToast(getString(R.string.thanks_for_rating))
            setRated()

            // Onboarding learns that the dialog is finished through the negative callback rather
            // than a store launch.
            if (isFromOnboard) {
                listener?.handleNegativeEvent()
            }

            dismiss()
        }

        binding.root.setOnClickListener { view ->
            view.hideKeyboard()
        }
    }

    override fun addObservers() {
        super.addObservers()
        onStarRatingChanged.observe(viewLifecycleOwner) { stars ->

            starsRate = stars
            // For 3 stars, this loop fills base+0 to base+2, and the next loop empties base+4 and
            // then base+3, counting down from the last id. Together the two loops touch all five
            // stars.
            for (i in 0..<stars) {
                val imageView: ImageView =
                    binding.root.findViewById<ImageView>(2131362453 + i)
                imageView.setImageResource(R.drawable.icon_star_rated)
            }

            for (i in 0..<5 - stars) {
                val imageView: ImageView =
                    binding.root.findViewById<ImageView>(2131362457 - i)
                imageView.setImageResource(R.drawable.icon_star_unrated)
            }


            binding.feedbackLayout.isVisible = stars in 1..3
            binding.txtExcellent.isVisible = stars >= 4

            // Choosing 4 or 5 stars finishes the rating without pressing submit. It runs after 300
            // ms, while the filled stars stay on screen.
            if (stars >= 4 && !isFromOnboard) {
                handler.postDelayed({
                    logFirebaseEvent(
                        "Setting_Click_Rate_Submit",
                        bundleOf("type" to starsRate.toString() + " star")
                    )
                    setRated()
                    goToStore()
                    dismiss()
                }, 300)
            }
        }
    }

    /**
     * Uses the same market-then-web fallback as the update dialogs, but always for this app's own
     * package.
     */
    private fun goToStore(){
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${requireContext().packageName}")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                )
            )
        }
    }

    /**
     * Returns Hawk's put result, which every caller here ignores.
     */
    private fun setRated(): Boolean {
        return Hawk.put("is_app_rated", true)
    }

    fun fromSettingScreen(status: Boolean) {
        isFromSetting = status
    }

    @SuppressLint("SetTextI18n")
    override fun onDismiss(dialog: DialogInterface) {
        // Removing the callbacks cancels a pending delayed store launch that would otherwise still
        // fire after dismissal.
        super.onDismiss(dialog)
        onStarRatingChanged.postValue(0)
        binding.edtFeedback.setText("")
        isFromSetting = false
        handler.removeCallbacksAndMessages(null)
    }
}
