/*
 * Shows a fixed two-row list of subscription plans, yearly and weekly, and tracks which one the
 * user has picked. onBindViewHolder passes each plan to the holder's bindView, which formats the
 * price text, sets the padding and paints the selected or unselected background. The adapter-level
 * fields lastClickedFeatureIAP and lastClickedLayoutIapItemBinding are shared by every holder, so
 * a click can repaint the old selection without a rebind. The supplied callback runs when the
 * selected row is bound and again on every click.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutIap2ItemBinding
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.number.toDp

/**
 * The callback defaults to a no-op, so an adapter built without one still draws rows and moves the
 * selection.
 */
class Iap2Adapter(private var handleFeatureIAPChooseEvent: (FeatureIAP) -> Unit = {}) :
    RecyclerView.Adapter<Iap2Adapter.Iap2ViewHolder>() {
    // List order sets row order: position 0 is yearly and position 1 is weekly.
    private val featureIAPs =
        listOf(FeatureIAP("", "Yearly", priceIdIAP = "aimusic-premium-yearly3"),
            FeatureIAP("", "Weekly", priceIdIAP = "premium-weekly2"))
    // This is built with the same arguments as the yearly entry, but whether the yearly row counts
    // as selected on its first bind depends on how FeatureIAP implements ==.
    private var lastClickedFeatureIAP: FeatureIAP = FeatureIAP("", "Yearly", priceIdIAP = "aimusic-premium-yearly3")
    // This stays null until the selected row is bound or clicked, and the click handler's ?. skips
    // the repaint in that case.
    private var lastClickedLayoutIapItemBinding: LayoutIap2ItemBinding? = null

    inner class Iap2ViewHolder(private val binding: LayoutIap2ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context by lazy { binding.root.context }
        /**
         * Each pixel value is computed once per holder and reused when the holder is rebound.
         */
        private val dp20Padding by lazy { 20f.toDp(context).toInt() }
        private val dp12Padding by lazy { 12f.toDp(context).toInt() }
        private val dp16Padding by lazy { 16f.toDp(context).toInt() }

        @SuppressLint("SetTextI18n", "DefaultLocale")
        fun bindView(featureIAP: FeatureIAP) {
            binding.txtDiscount.visibility = View.GONE
            when (featureIAP.time) {
                "Yearly" -> {
                    // The yearly price is divided by 52 to show a per-week figure, so a price of
                    // 52.00 gives 1.00, prefixed with the currency.
                    binding.txtPrice.text = featureIAP.currency + String.format(
                        context.getString(
                            R.string._2f_per_week,
                        ), featureIAP.priceWithoutCurrency / 52
                    )
                    // The full annual price goes into the billed_annually format string.
                    binding.txtDescriptionPrice.text = String.format(context.getString(R.string.billed_annually), featureIAP.price)
                    binding.iapRoot.setPadding(dp20Padding, dp12Padding, dp20Padding, dp12Padding)
                }

                "Weekly" -> {
                    binding.txtDescriptionPrice.visibility = View.GONE
                    binding.txtPrice.text = featureIAP.currency + String.format(
                        context.getString(
                            R.string._2f_per_week,
                        ), featureIAP.priceWithoutCurrency
                    )
                    binding.iapRoot.setPadding(dp20Padding, dp16Padding, dp20Padding, dp16Padding)
                }
            }

            // Binding the chosen row stores its binding and reports it through the callback, so
            // the caller learns the default choice without a click.
            if (lastClickedFeatureIAP == featureIAP) {
                binding.iapRoot.setBackgroundResource(R.drawable.bg_iap2_item_selected)
                lastClickedLayoutIapItemBinding = binding
                handleFeatureIAPChooseEvent(featureIAP)
            } else {
                binding.iapRoot.setBackgroundResource(R.drawable.background_iap_item_unselected)
            }

            binding.root.setOnClickListener {
                // Each plan logs its own event name, and any other time value logs an empty name.
                logFirebaseEvent(
                    when (featureIAP.time) {
                        "Weekly" -> "IAP2_Click_Weekly"
                        "Yearly" -> "IAP2_Click_Yearly"
                        else -> ""
                    }
                )
                // The views are repainted only when the choice changes: the new row is marked
                // selected and the previous one is reset through its stored binding. The callback
                // still runs when the same plan is clicked again.
                if (lastClickedFeatureIAP != featureIAP) {
                    binding.iapRoot.setBackgroundResource(R.drawable.bg_iap2_item_selected)
                    lastClickedLayoutIapItemBinding?.iapRoot?.setBackgroundResource(R.drawable.background_iap_item_unselected)
                    lastClickedFeatureIAP = featureIAP
                    lastClickedLayoutIapItemBinding = binding
                }
                handleFeatureIAPChooseEvent(featureIAP)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): Iap2ViewHolder {
        return Iap2ViewHolder(
            LayoutIap2ItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = featureIAPs.size

    override fun onBindViewHolder(
        holder: Iap2ViewHolder, position: Int
    ) {
        holder.bindView(featureIAPs[position])
    }

}
