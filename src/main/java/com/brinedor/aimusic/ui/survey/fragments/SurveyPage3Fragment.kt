/*
 * Shows the third and last survey page, a two-column grid of choices for the given survey type.
 * Its Next and Get Started controls are enabled only while at least one item is selected. Each
 * toggle is counted and logged. The fragment observes native ad slot 2 under "ID_N_Survey" and
 * shows that ad once it loads. Moving on starts BaseOnboardActivity and finishes the current
 * activity, and back does nothing beyond the base handling.
 */
package com.brinedor.aimusic.ui.survey.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aimusic.databinding.FragmentSurveyPage3Binding
import com.google.ads.pro.base.NativeAds
import com.brinedor.aimusic.adapter.SurveyAdapter
import com.brinedor.aimusic.data.dto.state_ads.StateAds
import com.brinedor.aimusic.data.dto.survey_item.SurveyItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.base.BaseOnboardActivity
import com.brinedor.aimusic.utils.ads.AdsHelper
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.goneAndAnotherViewVisible
import com.brinedor.aimusic.utils.view.toGone

class SurveyPage3Fragment : BaseFragment<FragmentSurveyPage3Binding>() {
    private lateinit var surveyAdapter: SurveyAdapter

    private var nativeAds: NativeAds<*>? = null

    override fun getDataBinding(): FragmentSurveyPage3Binding = FragmentSurveyPage3Binding.inflate(layoutInflater)

    companion object {
        private const val SURVEY_TYPE = "survey_type"
        @JvmStatic
        fun newInstance(surveyType: String) =
            SurveyPage3Fragment().apply {
                arguments = Bundle().apply {
                    putString(SURVEY_TYPE, surveyType)
                }
            }
    }

    /**
     * Read from the arguments in onCreate, before initView builds the adapter with it.
     */
    private var surveyType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key gives null, which toString() turns into the text "null".
            surveyType = it.getString(SURVEY_TYPE).toString()
        }
    }

    /**
     * Selected items. Next stays enabled while this list is non-empty.
     */
    private val surveyItems = mutableListOf<SurveyItem>()
    /**
     * Counts all toggles, including deselects, for the "survey_choose_3" event.
     */
    private var clickItemSurveyCount = 0

    private fun enableNextButton(enable: Boolean) {
        binding.apply {
            // INVISIBLE keeps the text's space in the layout and stops it receiving clicks while
            // nothing is selected.
            txtGetStarted.visibility = if (enable) View.VISIBLE else View.INVISIBLE
            btnNext.backgroundTintList = if (enable) null else ColorStateList.valueOf(color("#D5D5DE"))
            btnNext.isEnabled = enable
            btnNext.setTextColor(color(if (enable) "#FAFAFA" else "#858597"))
        }
    }

    private fun initRecyclerView() {
        // For example, select A (count 1, enabled), deselect A (count 2, empty, disabled), then
        // select B (count 3, enabled).
        surveyAdapter = SurveyAdapter(surveyType) { item, isSelected ->
            clickItemSurveyCount++
            logFirebaseEvent("survey_choose_3", bundleOf("survey_choose_countclick" to clickItemSurveyCount))
            if (isSelected) {
                surveyItems.add(item)
                enableNextButton(true)
            } else {
                surveyItems.remove(item)
                if (surveyItems.isEmpty()) {
                    enableNextButton(false)
                }
            }
        }
        binding.surveyRV.apply {
            adapter = surveyAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
    }

    private fun nextScreen() {
        // Finishing the host activity after starting the next one means back cannot return to the
        // survey.
        BaseOnboardActivity.start(requireActivity())
        requireActivity().finish()
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        enableNextButton(false)
        logFirebaseEvent("survey_view_3")
    }

    internal fun onStateLoadAds(state: StateAds) {
        when (state) {
            StateAds.Loaded -> {
                // Third entry of the ad list for this key. The safe calls skip showing when no
                // list or entry exists.
                AdsHelper.getNativeAds("ID_N_Survey")?.get(2)?.showAds(binding.nativeAds)
            }
            StateAds.Error -> {
                // On Error, nativeLayout is swapped for btnNext and then hidden. Other states are
                // ignored.
                binding.nativeLayout.goneAndAnotherViewVisible(binding.btnNext) {
                    binding.nativeLayout.toGone()
                }
            }
            else -> {

            }
        }
    }

    override fun addEvent() {
        super.addEvent()
        // Both controls log the same event and go to the next screen.
        binding.txtGetStarted.setOnClickShrinkEffectListener {
            logFirebaseEvent("survey_next_3")
            nextScreen()
        }
        binding.btnNext.setOnClickShrinkEffectListener {
            logFirebaseEvent("survey_next_3")
            nextScreen()
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Observes only when a load state exists for slot 2.
        AdsHelper.getLoadState("ID_N_Survey")?.get(2)?.let {
            observe(it, ::onStateLoadAds)
        }
    }

    override fun handleBackEvent() {
        // Nothing is popped, so this page stays shown after the base back handling.
        super.handleBackEvent()
        // Don't back to the previous Fragment
    }
}
