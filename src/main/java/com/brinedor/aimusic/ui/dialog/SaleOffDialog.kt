/*
 * Shows a timed sale offer for a yearly premium plan, with a live countdown and a buy button that
 * carries the plan's price. The sale end time is read from Hawk under a shared key as epoch
 * milliseconds, and remaining time is that end time minus now. A main-thread Handler re-reads the
 * key every second, so a changed end time is picked up. The banner is scaled to the card width
 * after the first layout pass. Buying is handed to the listener from BaseDialogFragment, and
 * onDismiss stops the ticking.
 */
package com.brinedor.aimusic.ui.dialog

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutBigSaleOffDialogBinding
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.base.BaseDialogFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.scaleToFitWidth
import com.brinedor.purchase.PurchaseUtils
import kotlinx.coroutines.launch

class SaleOffDialog : BaseDialogFragment<LayoutBigSaleOffDialogBinding>() {

    /**
     * Buy logs its click and hands off to the listener without dismissing; close only dismisses,
     * which still passes through onDismiss and its logging.
     */
    override fun addEvent() {
        super.addEvent()
        binding.btnBuy.setOnClickListener {
            logFirebaseEvent("IAP_Sale_Popup_Click_Purchase")
            listener?.handlePositiveEvent()
        }
        binding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        logFirebaseEvent("IAP_Sale_Popup_View")
        binding.txtTimeCountDown.text =
            (Hawk.get<Long>("time_sale_off_countdown") ?: 0L).minus(System.currentTimeMillis())
                .toTimeDuration()
        binding.root.apply {
            // Load the banner scaled to the card width once the card has been laid out
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    lifecycleScope.launch {
                        scaleToFitWidth(
                            requireContext(),
                            R.drawable.img_sale_off_60,
                            width
                        )?.let {
                            binding.imgSaleOff.loadImageWithGlide(it, R.drawable.img_sale_off_60)
                        }
                    }
                    // Removed after the first callback so the banner is scaled and loaded only
                    // once, using the width measured in that pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
        binding.btnBuy.text = String.format(
            getString(R.string.s_year),
            PurchaseUtils.getPrice(ID_SALE_OFF)
        )

        // Refresh the countdown every second and close the dialog when the sale has ended
        handler.postDelayed(object : Runnable {
            override fun run() {
                val now = System.currentTimeMillis()
                val target = Hawk.get<Long>("time_sale_off_countdown") ?: 0L
                // Clamped at zero so a passed end time ends the loop; e.g. 1,500 ms left shows
                // 1,500, then about 500, then clamps to 0 and dismisses.
                val diff = (target - now).coerceAtLeast(0)

                if (diff == 0L) {
                    handler.removeCallbacksAndMessages(null)
                    dismiss()
                } else {
                    binding.txtTimeCountDown.text = diff.toTimeDuration()
                    handler.postDelayed(this, 1000)
                }
            }
        }, 1000)
    }

    /**
     * Bound to the main looper so the runnable may touch views; it is created with the instance,
     * so it exists when initView posts to it.
     */
    private val handler = Handler(Looper.getMainLooper())


    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutBigSaleOffDialogBinding {
        return LayoutBigSaleOffDialogBinding.inflate(inflater, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        logFirebaseEvent("IAP_Sale_Popup_Click_Close")
        // Drops the pending tick so the runnable stops touching the binding once the dialog is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDismiss(dialog)
    }

    companion object {
        val ID_SALE_OFF = "premium-yearly-sale"
    }
}
