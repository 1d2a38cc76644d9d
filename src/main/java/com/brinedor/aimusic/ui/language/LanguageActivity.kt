package com.brinedor.aimusic.ui.language

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinedor.aimusic.CHANGE_LANGUAGE_FROM_SETTING
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.LANGUAGE_CODE
import com.brinedor.aimusic.ON_OFF_SURVEY
import com.brinedor.aimusic.adapter.LanguageAdapter
import com.brinedor.aimusic.data.dto.language.Language
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity
import com.brinedor.aimusic.ui.onboarding.OnBoardingActivity
import com.brinedor.aimusic.ui.onboarding.Onboarding3Activity
import com.brinedor.aimusic.ui.survey.SurveyActivity
import com.brinedor.aimusic.utils.ads.ID_Native_Language
import com.brinedor.aimusic.utils.ads.showNativeAds
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.view.goToActivity
import com.brinedor.aimusic.utils.view.toGone
import com.example.aimusic.databinding.ActivityLanguageBinding
import com.google.ads.pro.utils.logFirebaseEvent
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * Choice of the app's language. The code is stored under [LANGUAGE_CODE], which BaseActivity
 * applies to every screen it opens. On the first run the screen then leads on to the survey or
 * to the onboarding variant Remote Config names, and stays below them until onboarding closes
 * (its "action_finish" broadcast); opened from Settings it simply returns there.
 */
@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<ActivityLanguageBinding>() {

    /**
     * Lazy, as the intent can be read only once the activity exists.
     */
    private val isFromSetting by lazy {
        intent.getBooleanExtra(CHANGE_LANGUAGE_FROM_SETTING, false)
    }

    private var chosenLanguage: Language? = null

    /**
     * Onboarding's "action_finish" closes this screen, which until then stays below it in the back
     * stack.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finish()
        }
    }

    override fun getDataBinding(): ActivityLanguageBinding = ActivityLanguageBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        logFirebaseEvent("Language_View")
        // Done starts disabled even when the stored language is checked, so only a fresh tap in
        // the list enables it.
        setEnableDone(false)
        // The stored language starts checked (from Settings); on the first run none is.
        val currentLanguage = Language.getLanguages().firstOrNull { it.code == Hawk.get(LANGUAGE_CODE, "") }
        binding.languagesRV.apply {
            adapter = LanguageAdapter(currentLanguage) { language ->
                chosenLanguage = language
                setEnableDone(true)
            }
            layoutManager = LinearLayoutManager(this@LanguageActivity)
        }
        showNativeAds(ID_Native_Language, binding.nativeAds, handleLoadFailedEvent = {
            binding.nativeAds.toGone()
        })
    }

    override fun initData() {
        super.initData()
        // Not exported, so only broadcasts from this app reach it. It must be registered before
        // onDestroy, as unregisterReceiver throws for a receiver that is not.
        ContextCompat.registerReceiver(
            this, finishReceiver, IntentFilter("action_finish"), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun addEvent() {
        super.addEvent()
        binding.imgDone.setOnClickShrinkEffectListener {
            // Until a language is tapped nothing is chosen, and the tap does nothing.
            chosenLanguage?.let(::applyLanguage)
        }
    }

    /**
     * The done tick shows only once a language is checked; its greyed twin stands in until then.
     */
    private fun setEnableDone(enable: Boolean) {
        binding.imgDone.isInvisible = !enable
        binding.imgDoneInvisible.isInvisible = enable
    }

    private fun applyLanguage(language: Language) {
        logFirebaseEvent("Language_Click_Done")
        // Stored before leaving, so the next screen opens in the new language.
        Hawk.put(LANGUAGE_CODE, language.code)
        // Back in MainActivity, onRestart sees the changed code and recreates the screen.
        if (isFromSetting) {
            finish()
            return
        }
        // The survey is off unless Remote Config has stored ON_OFF_SURVEY as true.
        if (Hawk.get(ON_OFF_SURVEY, false)) {
            goToActivity(SurveyActivity::class.java)
        } else {
            goToActivity(getOnboardingScreen())
        }
    }

    /**
     * Remote Config "config_ob_iap" (1 and up) picks the onboarding: 1 the image pages, 2 the
     * pages with the video, any other the animated pages that the survey also leads to.
     */
    private fun getOnboardingScreen(): Class<*> = when (Hawk.get(CONFIG_OB_IAP, 1)) {
        1 -> OnBoardingActivity::class.java
        2 -> OnBoarding2Activity::class.java
        else -> Onboarding3Activity::class.java
    }

    override fun onDestroy() {
        unregisterReceiver(finishReceiver)
        super.onDestroy()
    }
}
