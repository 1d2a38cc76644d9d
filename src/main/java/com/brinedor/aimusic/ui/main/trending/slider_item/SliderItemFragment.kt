/*
 * Renders one promotional slider page from a SliderItem passed in the fragment arguments, and
 * routes its button. newInstance stores the item under SLIDER_ITEM, and onCreate reads it back.
 * initView then fills the background, title, description and button text from the item's resource
 * ids. sliderPos chooses the behaviour. Positions 1 and 5 navigate through the parent
 * TrendingFragment and show no premium icon. All other positions start BaseIapActivity and show
 * the premium icon.
 */
package com.brinedor.aimusic.ui.main.trending.slider_item

import android.os.Bundle
import android.util.Log
import androidx.core.os.BundleCompat
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentSliderItemBinding
import com.brinedor.aimusic.data.dto.slider_item.SliderItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.main.trending.TrendingFragment
import com.brinedor.aimusic.utils.view.navigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SliderItemFragment : Hilt_SliderItemFragment<FragmentSliderItemBinding>() {
    /**
     * Stays null when the arguments lack the item. In that case initView leaves the layout
     * defaults, and a click falls to the else branch.
     */
    private var sliderItem: SliderItem? = null
    override fun onResume() {
        super.onResume()
    }
    override fun addEvent() {
        super.addEvent()
        binding.btnUpgrade.setOnClickListener {
           when(sliderItem?.sliderPos){
                // Navigation goes through the parent. If the parent is not a TrendingFragment, the
                // safe cast yields null and the click does nothing.
                1 -> {
                    (parentFragment as? TrendingFragment)?.navigate(R.id.generateStep1Fragment)
                }
                5 -> {
                    (parentFragment as? TrendingFragment)?.navigate(R.id.musicAiFragment)

                }
                else -> {
                    BaseIapActivity.start(requireActivity())
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        sliderItem?.apply {
            // imgBackground is a drawable resource id, and title, description and textButton are
            // string resource ids.
            binding.root.setBackgroundResource(imgBackground)
            binding.txtTitle.setText(getString(title))
            binding.txtDescription.setText(getString(description))
            binding.txtUpgrade.apply {
                setText(getString(textButton))
                setSelected(true)
                // Positions 1 and 5 lead to in-app screens, so the end drawable is cleared. For
                // example, sliderPos 3 gets icon_premium_iap at the end.
                if (sliderPos == 1 || sliderPos == 5) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                } else {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_premium_iap,
                        0
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // onCreate runs before the view is created, so the item is set before the view is
            // filled. BundleCompat picks the right getParcelable overload for the API level.
            sliderItem = BundleCompat.getParcelable(it, SLIDER_ITEM, SliderItem::class.java)
        }
    }

    override fun getDataBinding(): FragmentSliderItemBinding {
        return FragmentSliderItemBinding.inflate(layoutInflater)
    }

    companion object {
        private const val SLIDER_ITEM = "slider_item"

        @JvmStatic
        fun newInstance(item: SliderItem) = SliderItemFragment().apply {
            Log.i("SliderItemFragment", "newInstance: ${item}")
            arguments = Bundle().apply {
                putParcelable(SLIDER_ITEM, item)
            }
        }
    }
}
