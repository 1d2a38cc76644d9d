/*
 * Follows a free user through OnBoardingActivity: three pages, then the first-open paywall, then
 * MainActivity. After two Continue clicks, the pager and the tab indicator both sit at index 2,
 * the last page. The third click finishes onboarding and starts IapActivity with IAP_FIRST_OPEN
 * set to true. The test builds the paywall from that intent, and its close button finishes it and
 * starts MainActivity.
 */
package com.brinedor.aimusic.ui.onboarding

import android.os.Looper
import com.brinedor.aimusic.IAP_FIRST_OPEN
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.aimusic.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Before
    fun startProviders() = startManifestProviders()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Remote Config "config_ob_iap" 1: three image pages, then the first-open paywall; closing it opens main. */
    @Test
    fun aFreeUserTurnsThePagesReachesThePaywallAndClosingItOpensTheMainScreen() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        repeat(2) {
            onboarding.binding.btnContinue.performClick()
            idle()
        }
        assertEquals(2, onboarding.binding.viewPager2.currentItem)
        assertEquals(2, onboarding.binding.tabLayout.selectedTabPosition)
        onboarding.binding.btnContinue.performClick()
        assertTrue(onboarding.isFinishing)

        val intent = shadowOf(onboarding).nextStartedActivity
        assertEquals(IapActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra(IAP_FIRST_OPEN, false))
        val paywall = Robolectric.buildActivity(IapActivity::class.java, intent).setup().get()
        idle()
        // the first-open interstitial finds no fill, and the paywall goes on
        paywall.binding.imgClose.performClick()
        idle()
        assertTrue(paywall.isFinishing)
        // The paywall's start of MainActivity is read through the onboarding's shadow, which sees
        // the intents started by the paywall as well.
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
    }
}
