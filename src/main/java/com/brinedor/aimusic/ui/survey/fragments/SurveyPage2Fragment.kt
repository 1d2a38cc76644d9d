/*
 * Shows the second survey page, a two-column grid of choices built by SurveyAdapter for the survey
 * type passed in the arguments. The Next controls start disabled. Each toggle reported by the
 * adapter updates a list of selected items, and the controls stay enabled while that list is
 * non-empty. The fragment observes the load state of native ad slot 1 under "ID_N_Survey" and
 * shows that ad once it loads. Either Next control adds SurveyPage3Fragment to SurveyActivity, and
 * back pops this page.
 */
package com.brinedor.aimusic.ui.survey.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aimusic.databinding.FragmentSurveyPage2Binding
import com.google.ads.pro.base.NativeAds
import com.brinedor.aimusic.adapter.SurveyAdapter
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.data.dto.survey_item.SurveyItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.survey.SurveyActivity
import com.brinedor.aimusic.utils.ads.AdsHelper
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.goneAndAnotherViewVisible
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible

class SurveyPage2Fragment : BaseFragment<FragmentSurveyPage2Binding>() {
    private lateinit var surveyAdapter: SurveyAdapter

    private var nativeAds: NativeAds<*>? = null

    /**
     * Filled in onCreate from the arguments and passed to SurveyAdapter when the grid is built in
     * initView.
     */
    private var surveyType: String = ""

    override fun getDataBinding(): FragmentSurveyPage2Binding = FragmentSurveyPage2Binding.inflate(layoutInflater)

    companion object {
        private const val SURVEY_TYPE = "survey_type"
        @JvmStatic
        fun newInstance(surveyType: String) =
            SurveyPage2Fragment().apply {
                arguments = Bundle().apply {
                    putString(SURVEY_TYPE, surveyType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // If the key is missing, getString returns null and toString() turns it into the text
            // "null".
            surveyType = it.getString(SURVEY_TYPE).toString()
        }
    }

    /**
     * Counts every toggle, both selects and deselects. It is never reset, so the logged count
     * keeps growing while this instance lives.
     */
    private var clickItemSurveyCount = 0

    /**
     * Holds the currently selected items, and Next is enabled exactly while this list is
     * non-empty.
     */
    private val items = mutableListOf<SurveyItem>()

    /**
     * Disabling makes txtNext INVISIBLE, which keeps its space in the layout and stops it
     * receiving clicks, and greys out btnNext. Enabling clears the grey tint.
     */
    private fun enableNextButton(enable: Boolean) {
        binding.apply {
            txtNext.visibility = if (enable) View.VISIBLE else View.INVISIBLE
            btnNext.backgroundTintList = if (enable) null else ColorStateList.valueOf(color("#D5D5DE"))
            btnNext.isEnabled = enable
            btnNext.setTextColor(color(if (enable) "#FAFAFA" else "#858597"))
        }
    }
    private fun initRecyclerView() {
        // For example, select A (count 1, enabled), select B (count 2), deselect A (count 3, [B],
        // still enabled), then deselect B (count 4, empty, disabled).
        surveyAdapter = SurveyAdapter(surveyType) { item, isSelected ->
            clickItemSurveyCount++
            logFirebaseEvent("survey_choose_2", bundleOf("survey_choose_countclick" to clickItemSurveyCount))
            if (isSelected) {
                items.add(item)
                enableNextButton(true)
            } else {
                items.remove(item)
                if (items.isEmpty()) {
                    enableNextButton(false)
                }
            }
        }
        binding.surveyRV.apply {
            adapter = surveyAdapter
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        enableNextButton(false)
        logFirebaseEvent("survey_view_2")
    }

    internal fun onStateLoadAds(state: StateAds) {
        when (state) {
            StateAds.Loaded -> {
                // Uses the second entry of the ad list for this key. The safe calls mean nothing
                // is shown if no list or entry exists.
                AdsHelper.getNativeAds("ID_N_Survey")?.get(1)?.showAds(binding.nativeAds)
            }
            StateAds.Error -> {
                // On Error, nextLayout is swapped for btnNext, and the block also shows
                // viewBlurBtnNext. Any other state is ignored.
                binding.nextLayout.goneAndAnotherViewVisible(binding.btnNext) {
                    binding.nextLayout.toGone()
                    binding.viewBlurBtnNext.toVisible()
                }
            }
            else -> {

            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        // Both controls navigate the same way, and the host activity must be SurveyActivity or the
        // cast throws.
        binding.txtNext.setOnClickShrinkEffectListener {
            logFirebaseEvent("survey_next_2")
            (requireActivity() as SurveyActivity).addFragment(SurveyPage3Fragment.newInstance("survey_feeling"))
        }
        binding.btnNext.setOnClickShrinkEffectListener {
            logFirebaseEvent("survey_next_2")
            (requireActivity() as SurveyActivity).addFragment(SurveyPage3Fragment.newInstance("survey_feeling"))
        }
    }

    override fun addObservers() {
        super.addObservers()
        // The observer is registered only when a load state exists for slot 1.
        AdsHelper.getLoadState("ID_N_Survey")?.get(1)?.let {
            observe(it, ::onStateLoadAds)
        }
    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        // Pops the back stack to return to the previous survey page.
        parentFragmentManager.popBackStack()
    }
}
