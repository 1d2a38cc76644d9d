/*
 * Walks the first run from the launcher activity through language choice, the three survey pages
 * and onboarding to the first-open paywall. It then checks that a second launch goes straight to
 * MainActivity. launch starts whatever activity the manifest declares as launcher and advances the
 * looper by SPLASH_DELAY. next reads the intent a screen started, checks its class and builds that
 * activity from it, so each screen is created from the intent its predecessor actually sent. The
 * survey and rating flags are written to Hawk after remote config has loaded.
 */
package com.brinedor.aimusic.ui.splash

import android.app.Activity
import android.os.Looper
import com.brinedor.aimusic.IAP_FIRST_OPEN
import com.brinedor.aimusic.ON_OFF_PUSH_RATE_OB
import com.brinedor.aimusic.ON_OFF_SURVEY
import com.brinedor.aimusic.SPLASH_DELAY
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.language.LanguageActivity
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.onboarding.Onboarding3Activity
import com.brinedor.aimusic.ui.survey.SurveyActivity
import com.brinedor.aimusic.ui.survey.fragments.SurveyPage1Fragment
import com.brinedor.aimusic.ui.survey.fragments.SurveyPage2Fragment
import com.brinedor.aimusic.ui.survey.fragments.SurveyPage3Fragment
import com.example.aimusic.databinding.LayoutSurveyArtistItemBinding
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.startManifestProviders
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val defaultLocale = Locale.getDefault()

    // the chosen language becomes the process-wide default locale too
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * The Robolectric application; its package manager supplies the launcher intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startProviders() = startManifestProviders()

    /**
     * Advances the main looper's clock by millis and runs whatever falls due. With the default of
     * 0, only tasks that are already due are run.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the manifest's launcher and lets the splash run its course (no ad fills). */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher class is loaded by name from the launch intent, so the test follows the
        // manifest instead of naming the splash class.
        val splash = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // Advancing the clock by exactly SPLASH_DELAY must be enough for the splash to hand over
        // and finish.
        idle(SPLASH_DELAY.toLong())
        assertTrue(splash.isFinishing)
        return splash
    }

    /** Builds and shows the activity that [from] started, checking it is [cls]. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // Each built activity is set up and the looper idled once, so its first posted work has
        // run before the test touches it.
        return Robolectric.buildActivity(cls, intent).setup().also { idle() }
    }

    @Test
    fun firstRunGoesFromLanguageThroughSurveyAndOnboardingToThePaywallAndTheNextStartToMain() {
        // Remote Config "on_off_survey" and "on_off_push_rate_ob" as the App stores them
        awaitRemoteConfigLoad()
        Hawk.put(ON_OFF_SURVEY, true)
        // With push rate off, Get Started leads straight to the paywall, without the rating dialog
        // seen in Onboarding3ActivityTest.
        Hawk.put(ON_OFF_PUSH_RATE_OB, false)
        val languageController = next(launch(), LanguageActivity::class.java)
        val language = languageController.get()
        // The first attached language row is chosen, and Done then starts the survey.
        language.binding.languagesRV.getChildAt(0).performClick()
        language.binding.imgDone.performClick()

        val survey = next(language, SurveyActivity::class.java).get()
        val container = survey.binding.containerView.id
        // no survey ad fills: each page then shows its plain Next button (after a 1 s fade)
        (survey.supportFragmentManager.findFragmentById(container) as SurveyPage1Fragment).binding.apply {
            surveyRV.getChildAt(0).performClick()
            idle(2000)
            assertTrue(btnNext.isShown)
            btnNext.performClick()
        }
        // A short idle lets the container switch to page 2 before its fragment is looked up.
        idle(100)
        (survey.supportFragmentManager.findFragmentById(container) as SurveyPage2Fragment).binding.apply {
            // an artist is ticked only once tapped
            val artist = LayoutSurveyArtistItemBinding.bind(surveyRV.getChildAt(0))
            assertFalse(artist.imgTick.isShown)
            artist.root.performClick()
            assertTrue(artist.imgTick.isShown)
            idle(2000)
            assertTrue(btnNext.isShown)
            btnNext.performClick()
        }
        // Page 3 is answered and its Next clicked without the 2 s wait used on the first two
        // pages; finishing the survey starts onboarding.
        idle()
        (survey.supportFragmentManager.findFragmentById(container) as SurveyPage3Fragment).binding.apply {
            surveyRV.getChildAt(0).performClick()
            btnNext.performClick()
        }
        assertTrue(survey.isFinishing)

        val onboardingController = next(survey, Onboarding3Activity::class.java)
        onboardingController.get().binding.txtGetStarted.performClick()
        val paywall = shadowOf(onboardingController.get()).nextStartedActivity
        assertTrue(BaseIapActivity::class.java.isAssignableFrom(Class.forName(paywall.component!!.className)))
        assertTrue(paywall.getBooleanExtra(IAP_FIRST_OPEN, false))
        // Onboarding's close ("action_finish") also closes the language screen left below it.
        onboardingController.pause().stop().destroy()
        idle()
        assertTrue(language.isFinishing)

        // The second launch runs with the first-run state this test left behind, and the splash
        // then starts MainActivity directly.
        assertEquals(MainActivity::class.java.name, shadowOf(launch()).nextStartedActivity.component?.className)
    }
}
