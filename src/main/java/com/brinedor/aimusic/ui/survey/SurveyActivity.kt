package com.brinedor.aimusic.ui.survey

import androidx.fragment.app.Fragment
import com.brinedor.aimusic.ui.base.BaseActivity
import com.brinedor.aimusic.ui.survey.fragments.SurveyPage1Fragment
import com.brinedor.aimusic.utils.ads.AdsHelper
import com.brinedor.aimusic.utils.ads.ID_Native_Survey
import com.brinedor.aimusic.utils.view.addFragment
import com.example.aimusic.databinding.ActivitySurveyBinding

/**
 * First-run survey: genres, then artists, then feelings, one page over the other in
 * [ActivitySurveyBinding.containerView]. The last page opens onboarding and closes this screen.
 */
class SurveyActivity : BaseActivity<ActivitySurveyBinding>() {

    override fun getDataBinding(): ActivitySurveyBinding = ActivitySurveyBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // One native ad per page: page 1 shows the first, page 2 the second, page 3 the third.
        AdsHelper.preLoadNativeAds(this, ID_Native_Survey, 3)
        // After a recreation the fragment manager restores the pages itself. Adding page 1 only
        // into an empty container avoids a second copy.
        if (supportFragmentManager.findFragmentById(binding.containerView.id) == null) {
            addFragment(binding.containerView.id, SurveyPage1Fragment.newInstance("survey_genre"), false)
        }
    }

    /**
     * Puts the next page over the current one; Back on it returns to the page below.
     */
    fun addFragment(fragment: Fragment) {
        // Every page after the first goes through here. Pages find it by casting their activity to
        // SurveyActivity.
        addFragment(binding.containerView.id, fragment)
    }

    override fun onDestroy() {
        // The survey natives are done with once the survey closes.
        AdsHelper.release()
        super.onDestroy()
    }
}
