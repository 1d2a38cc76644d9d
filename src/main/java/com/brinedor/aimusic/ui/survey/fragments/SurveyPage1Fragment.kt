/*
 * Runs the first survey page. A two-column grid from SurveyAdapter reports each toggle, and the
 * fragment keeps the chosen items in a list; Next and the done image are enabled only while that
 * list is non-empty. onCreate reads the survey type from the arguments before initView builds the
 * adapter with it. The native ad slot follows the load state of the first "ID_N_Survey" entry in
 * AdsHelper: a loaded ad is shown, and on an error the next layout gives way to the plain button.
 * Both Next and the done image call nextPage, which stacks page two on SurveyActivity.
 */
package com.brinedor.aimusic.ui.survey.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aimusic.databinding.FragmentSurveyPage1Binding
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

/**
 * First survey page: the user picks at least one genre, then Next opens page two with the
 * "survey_artist" type.
 */
class SurveyPage1Fragment : BaseFragment<FragmentSurveyPage1Binding>() {
    private lateinit var surveyAdapter: SurveyAdapter

    private var surveyType: String = ""

    override fun getDataBinding(): FragmentSurveyPage1Binding = FragmentSurveyPage1Binding.inflate(layoutInflater)

    companion object {
        private const val SURVEY_TYPE = "survey_type"
        @JvmStatic
        fun newInstance(surveyType: String) =
            SurveyPage1Fragment().apply {
                arguments = Bundle().apply {
                    putString(SURVEY_TYPE, surveyType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key yields the text "null" here, since toString is called on the nullable
            // result instead of keeping the empty default.
            surveyType = it.getString(SURVEY_TYPE).toString()
        }
    }

    /**
     * Counts every selection change, sent with each choice event as a running total.
     */
    private var clickItemSurveyCount = 0

    /**
     * Selected items in the order they were picked; only whether it is empty decides the Next
     * state.
     */
    private val items = mutableListOf<SurveyItem>()

    /**
     * Disabled greys the button with a fixed tint and text colour and hides imgDone; enabled
     * clears the tint so the button's own background shows.
     */
    private fun enableNextButton(enable: Boolean) {
        binding.apply {
            imgDone.isInvisible = !enable
            btnNext.backgroundTintList = if (enable) null else ColorStateList.valueOf(color("#D5D5DE"))
            btnNext.isEnabled = enable
            btnNext.setTextColor(color(if (enable) "#FAFAFA" else "#858597"))
        }
    }

    private fun initRecyclerView() {
        surveyAdapter = SurveyAdapter(surveyType) { item, isSelected ->
            clickItemSurveyCount++
            logFirebaseEvent("survey_choose_1", bundleOf("survey_choose_countclick" to clickItemSurveyCount))
            // Only removing the last chosen item disables Next again, e.g. picking two genres and
            // then dropping one keeps it enabled.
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
            // Two items per row.
            layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        // Next starts disabled because the list starts empty and no pick has arrived yet.
        enableNextButton(false)
        logFirebaseEvent("survey_view_1")
    }

    internal fun onStateLoadAds(state: StateAds) {
        when (state) {
            StateAds.Loaded -> {
                // Index 0 of the "ID_N_Survey" native ad list belongs to this page.
                AdsHelper.getNativeAds("ID_N_Survey")?.get(0)?.showAds(binding.nativeAds)
            }
            StateAds.Error -> {
                // On an ad error nextLayout is made gone, also inside the lambda, and btnNext is
                // passed as the view to show instead, so the page can still be left.
                binding.nextLayout.goneAndAnotherViewVisible(binding.btnNext) {
                    binding.nextLayout.toGone()
                }
            }
            else -> {

            }
        }
    }

    private fun nextPage() {
        // The cast requires SurveyActivity as host; any other host throws ClassCastException.
        logFirebaseEvent("survey_next_1")
        (requireActivity() as SurveyActivity).addFragment(SurveyPage2Fragment.newInstance("survey_artist"))
    }

    override fun addEvent() {
        super.addEvent()
        // Both controls lead to nextPage, so imgDone, visible only while something is chosen,
        // works as a second Next.
        binding.btnNext.setOnClickShrinkEffectListener {
            nextPage()
        }
        binding.imgDone.setOnClickShrinkEffectListener {
            nextPage()
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Nothing is observed when AdsHelper has no load state for this id; index 0 matches the ad
        // that onStateLoadAds shows.
        AdsHelper.getLoadState("ID_N_Survey")?.get(0)?.let {
            observe(it, ::onStateLoadAds)
        }
    }
}
