/*
 * Shows a plain AlertDialog whose message counts down the seconds given to newInstance, then runs
 * the listener from setOnShowAdListener. That listener lives only in a field, not in the arguments
 * bundle, so it must be set on the instance being shown.
 */
package com.google.ads.pro.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.DialogFragment

/**
 * Counts down before a rewarded interstitial and shows the ad when the count reaches zero; it
 * cannot be cancelled, so the ad's callbacks always follow. The count is in seconds.
 */
class RewardInterstitialAdDialogFragment : DialogFragment() {
    private var onShowAd: (() -> Unit)? = null
    private var timer: CountDownTimer? = null

    fun setOnShowAdListener(listener: () -> Unit) {
        onShowAd = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val seconds = requireArguments().getLong(COUNT_DOWN)
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(message(seconds))
            .create()
        isCancelable = false
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining milliseconds up, so 2400 ms left reads "3 s", not "2 s".
                dialog.setMessage(message((millisUntilFinished + 999) / 1000))
            }

            override fun onFinish() {
                // Dismisses before invoking, so the ad opens with the countdown already gone; the
                // state-loss variant lets this run after the activity has saved its state.
                dismissAllowingStateLoss()
                onShowAd?.invoke()
            }
        }.start()
        return dialog
    }

    override fun onDestroy() {
        // Cancelling stops a destroyed fragment's onFinish from dismissing or starting an ad.
        timer?.cancel()
        super.onDestroy()
    }

    private fun message(seconds: Long) = "Video ad starting in $seconds s"

    companion object {
        private const val COUNT_DOWN = "count_down"

        @JvmStatic
        fun newInstance(countDown: Long) = RewardInterstitialAdDialogFragment().apply {
            arguments = Bundle().apply { putLong(COUNT_DOWN, countDown) }
        }
    }
}
