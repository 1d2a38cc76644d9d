package com.brinedor.aimusic.ui.language

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.aimusic.CHANGE_LANGUAGE_FROM_SETTING
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.LANGUAGE_CODE
import com.brinedor.aimusic.ON_OFF_SURVEY
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.data.dto.language.Language
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    private val defaultLocale = Locale.getDefault()

    // the chosen language becomes the process-wide default locale too
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private val app = RuntimeEnvironment.getApplication()

    private fun RecyclerView.clickItem(position: Int) {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun choosingALanguageFromSettingsAppliesItToTheAppAndReturns() {
        val intent = Intent(app, LanguageActivity::class.java).putExtra(CHANGE_LANGUAGE_FROM_SETTING, true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        language.binding.languagesRV.clickItem(Language.getLanguages().indexOfFirst { it.code == "fr" })
        language.binding.imgDone.performClick()

        assertEquals("fr", Hawk.get(LANGUAGE_CODE, ""))
        assertTrue(language.isFinishing)
        assertNull(shadowOf(language).nextStartedActivity)
        // the next screen opens in French
        val next = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertEquals("fr", next.resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun withoutTheSurveyTheFirstRunGoesToTheOnboardingRemoteConfigNames() {
        awaitRemoteConfigLoad()
        Hawk.put(ON_OFF_SURVEY, false)
        Hawk.put(CONFIG_OB_IAP, 2)
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // nothing is checked on the first run, so there is nothing to confirm yet
        assertFalse(language.binding.imgDone.isShown)
        language.binding.languagesRV.clickItem(0)
        language.binding.imgDone.performClick()

        assertEquals(OnBoarding2Activity::class.java.name, shadowOf(language).nextStartedActivity.component?.className)
        // it stays below onboarding, which closes it
        assertFalse(language.isFinishing)
    }
}
