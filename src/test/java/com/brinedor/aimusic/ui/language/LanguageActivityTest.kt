package com.brinedor.aimusic.ui.language

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageActivityTest {

    private fun RecyclerView.clickItem(position: Int) {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun withoutTheSurveyTheFirstRunGoesToTheOnboardingRemoteConfigNames() {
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
