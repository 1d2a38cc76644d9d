/*
 * Checks that a user holding the premium_yearly purchase goes through OnBoarding2Activity's pages,
 * sees the onboarding video on the last page and lands in MainActivity. Two Continue clicks, each
 * followed by idling the main looper, reach the last page. A third click starts MainActivity,
 * stores ON_BOARDING_LOADED as true in Hawk and finishes the onboarding.
 */
package com.brinedor.aimusic.ui.onboarding

import android.os.Looper
import com.brinedor.aimusic.ON_BOARDING_LOADED
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment
import com.brinedor.purchase.PurchaseUtils
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoarding2ActivityTest {

    /**
     * Runs after every test and calls setPurchasedForTest with no product id, the counterpart of
     * the premium_yearly call the test makes first.
     */
    @After
    fun nothingOwned() = PurchaseUtils.setPurchasedForTest()

    @Test
    fun aPurchaserGoesThroughThePagesAndTheVideoStraightToTheMainScreen() {
        PurchaseUtils.setPurchasedForTest("premium_yearly")
        val onboarding = Robolectric.buildActivity(OnBoarding2Activity::class.java).setup().get()
        repeat(2) {
            onboarding.binding.indicatorLayoutNoAds.btnContinue.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the last page plays the onboarding video
        val page = onboarding.supportFragmentManager.fragments.filterIsInstance<OnBoardingItemFragment>().first { it.isResumed }
        // Several page fragments can be attached at once, so the page on screen is taken as the
        // first resumed one. Its player layout must be shown, and its player set to play when
        // ready.
        assertTrue(page.binding.playerViewLayout.isShown)
        assertTrue(page.binding.playerView.player!!.playWhenReady)

        onboarding.binding.indicatorLayoutNoAds.btnContinue.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
        assertTrue(Hawk.get(ON_BOARDING_LOADED, false))
        assertTrue(onboarding.isFinishing)
    }
}
