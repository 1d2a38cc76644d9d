/*
 * Shows three fixed subscription plans as a list in which one row at a time is highlighted as
 * chosen. The highlighted row's binding and plan are kept in adapter-level fields that every view
 * holder reads and writes. When nothing has been chosen yet, binding the yearly row highlights it.
 * A click moves the highlight from the stored row to the tapped one. Each choice, including that
 * default, is passed to the callback. Rows are filled 250 ms after RecyclerView asks for them.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutIapItemVhBinding
import com.brinedor.aimusic.data.dto.feature_iap.FeatureIAP
import com.brinedor.aimusic.ui.custom_view.IapItemView
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible

/**
 * The callback receives the plan each time one is chosen; the default does nothing.
 */
class IapAdapter(
    private var handleFeatureIAPChooseEvent: (FeatureIAP) -> Unit = {}
) : RecyclerView.Adapter<IapAdapter.IapViewHolder>() {
    companion object {
        private const val MONTHLY = "Monthly"
        private const val YEARLY = "Yearly"
        private const val WEEKLY = "Weekly"
    }

    // The list is built once per adapter, so positions 0, 1 and 2 are always yearly, monthly and
    // weekly. bindView compares plans with ===, so these exact instances are what identify the
    // chosen plan.
    private val featureIAPs = listOf(
        FeatureIAP("SAVE 80%", YEARLY, priceIdIAP = "aimusic-premium-yearly3"),
        FeatureIAP("BEST VALUE", MONTHLY, priceIdIAP = "premium-monthly"),
        FeatureIAP("", WEEKLY, priceIdIAP = "premium-weekly")
    )

    // This is the binding of the highlighted row, which a click handler resets to the unselected
    // look before highlighting its own row. It is null until some row is first highlighted.
    private var lastClickedLayoutIapItemBinding: LayoutIapItemVhBinding? = null
    // This is the plan of the highlighted row. While it is null, binding the yearly row claims the
    // highlight.
    private var lastClickedFeatureIAP: FeatureIAP? = null
    private var featureClicked : IapItemView?= null

    override fun getItemCount(): Int {
        return featureIAPs.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IapViewHolder {
        return IapViewHolder(
            LayoutIapItemVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    // The plan is looked up at once, but the views are filled only after 250 ms on the main
    // looper, so a freshly bound holder shows empty views until then.
    override fun onBindViewHolder(holder: IapViewHolder, position: Int) {
        val feature = featureIAPs[position]
        Handler(Looper.getMainLooper()).postDelayed({
            holder.bindView(feature)
        }, 250)

    }


    inner class IapViewHolder(private val binding: LayoutIapItemVhBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context by lazy {
            binding.root.context
        }

        private val sixTeenDpPadding by lazy {
            toDp(16f, context).toInt()
        }

        private val nineDpPadding by lazy {
            toDp(9f, context).toInt()
        }

        private val fiveDpPadding by lazy {
            toDp(5f, context).toInt()
        }

        /**
         * This converts 2.5 rather than 2, then truncates the result with toInt.
         */
        private val twoDpPadding by lazy {
            toDp(2.5f, context).toInt()
        }


        @SuppressLint("SetTextI18n")
        fun bindView(feature: FeatureIAP) {
            binding.txtCancelAnytime.isSelected = true
            // The currency follows the number: for example, 12.5 with "$" gives "12.50$/year.
            // Cancel anytime!".
            binding.txtCancelAnytime.text =
                "%.2f${feature.currency}/year. Cancel anytime!".format(feature.priceWithoutCurrency)
            binding.txtCancelAnytime.isVisible = feature.time == YEARLY


            binding.imgSaleOff.isVisible = false
            binding.imgBestOffer.isVisible = false
            binding.txtPriceIap.text = feature.price
            binding.txtTimeIap.text = feature.time

            // The yearly row takes the highlight if nothing has been chosen, or if it is itself
            // the chosen instance (a rebind after scrolling). This also fires the callback again
            // on each such bind.
            if (feature.time == YEARLY &&
                (lastClickedFeatureIAP == null || lastClickedFeatureIAP === feature)
            ) {
                binding.imgAdditionalIap.toVisible()
                binding.imgAdditionalIap.slide()
                binding.layoutRootItemIap.setPadding(fiveDpPadding, 0, 0, 0)
                binding.txtTimeIap.isAllCaps = true
                lastClickedLayoutIapItemBinding = binding
                lastClickedFeatureIAP = feature
                handleFeatureIAPChooseEvent(feature)
            } else {
                // Every other case gets the unselected look: the arrow is hidden, the content has
                // 16 padding on all sides and the root has 2.5 padding on each side.
                binding.imgAdditionalIap.toGone()
                binding.imgAdditionalIap.clearAnimation()
                binding.contentIapLayout.setPadding(
                    sixTeenDpPadding,
                    sixTeenDpPadding,
                    sixTeenDpPadding,
                    sixTeenDpPadding
                )
                binding.layoutRootItemIap.setPadding(twoDpPadding, 0, twoDpPadding, 0)
                binding.itemIapLayout.setBackgroundResource(R.drawable.background_iap_item_unselected)
            }

            // Tapping an unhighlighted row highlights it and restores the previous row. Tapping
            // the highlighted row again only reports the plan again.
            binding.root.setOnClickListener {
                if (lastClickedLayoutIapItemBinding != binding) {
                    binding.imgAdditionalIap.toVisible()
                    binding.imgAdditionalIap.slide()
                    binding.layoutRootItemIap.setPadding(fiveDpPadding, 0, 0, 0)
                    binding.contentIapLayout.setPadding(sixTeenDpPadding, 0, sixTeenDpPadding, 0)
                    binding.txtTimeIap.isAllCaps = true
                    binding.itemIapLayout.setBackgroundResource(R.drawable.background_iap_item_selected)


                    lastClickedLayoutIapItemBinding?.imgAdditionalIap?.toGone()
                    lastClickedLayoutIapItemBinding?.imgAdditionalIap?.clearAnimation()
                    lastClickedLayoutIapItemBinding?.layoutRootItemIap?.setPadding(
                        twoDpPadding,
                        0,
                        twoDpPadding,
                        0
                    )
                    // The previous row's vertical content padding depends on its plan. Leaving
                    // yearly gives 9 at top and bottom; leaving weekly or monthly gives 16 on all
                    // sides.
                    lastClickedFeatureIAP?.let { iap ->
                        val padding = if (iap.time == YEARLY) {
                            nineDpPadding
                        } else {
                            sixTeenDpPadding
                        }

                        lastClickedLayoutIapItemBinding?.contentIapLayout?.setPadding(
                            sixTeenDpPadding,
                            padding,
                            sixTeenDpPadding,
                            padding
                        )
                    }
                    lastClickedLayoutIapItemBinding?.txtTimeIap?.isAllCaps = false
                    lastClickedLayoutIapItemBinding?.itemIapLayout?.setBackgroundResource(R.drawable.background_iap_item_unselected)
                    // The fields are updated only after the old row has been reset; updating them
                    // earlier would make the reset hit the new row.
                    lastClickedLayoutIapItemBinding = binding
                    lastClickedFeatureIAP = feature
                }
                handleFeatureIAPChooseEvent(feature)

            }

        }
    }
}
