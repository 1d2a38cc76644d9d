/*
 * Exercises the trending tab of MainActivity against the stub server. It covers the cover list and
 * the promo slider, the slider's upgrade buttons, and a premium user covering a trending video
 * through the detail, voice and trim steps to the result screen. startTrending builds the
 * activity, takes its current fragment as TrendingFragment and waits until the list has items,
 * then returns both. Each later asynchronous step is awaited with waitFor on a view state or on
 * the navigation destination, rather than with a single idle.
 */
package com.brinedor.aimusic.ui.main.trending

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.drawTrimView
import com.brinedor.aimusic.ui.main.currentFragment
import com.brinedor.aimusic.ui.main.destination
import com.brinedor.aimusic.ui.main.waitFor
import com.example.aimusic.R
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import com.brinedor.purchase.PurchaseUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderItemFragment
import com.brinedor.aimusic.ui.main.trending.step1.TrendingStep1Fragment
import com.brinedor.aimusic.ui.main.trending.step2.TrendingStep2Fragment
import com.brinedor.aimusic.ui.main.trending.trending_detail.TrendingDetailFragment
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TrendingJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    @Before
    fun startProviders() {
        startManifestProviders()
        // ShadowStatFs reports the root path as 100,000 blocks, all of them free and available,
        // for every test in this class.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        // Grants POST_NOTIFICATIONS on the shadow application before any activity is built, so the
        // flows run with that permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    /**
     * Runs after every test and calls setPurchasedForTest with no product id, the counterpart of
     * the call with a weekly product id in the premium test.
     */
    @After
    fun takeBackThePurchase() = PurchaseUtils.setPurchasedForTest()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startTrending(): Pair<MainActivity, TrendingFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trending = main.currentFragment() as TrendingFragment
        // The list fills asynchronously, so the test waits until the adapter reports at least one
        // item before handing back the activity and fragment.
        main.waitFor("the trending list", 200) { trending.binding.trendingRV.adapter!!.itemCount > 0 }
        return main to trending
    }

    @Test
    fun trendingCoversShowInTheSliderAndTheList() {
        val (main, trending) = startTrending()
        val pager = trending.binding.trendingViewPager
        // The pager must hold between one and five covers.
        assertTrue(pager.adapter!!.itemCount in 1..5)
        // the pager cards show their model's picture; the only bottom bar is the main screen's
        val card = pager.getChildAt(0) as RecyclerView
        // The card's picture counts as loaded only once the ImageView's drawable is a
        // BitmapDrawable.
        main.waitFor("the card's picture", 200) { card.getChildAt(0)?.findViewById<ImageView>(R.id.imgTrending)?.drawable is BitmapDrawable }
        assertFalse(trending.binding.bottomBar.root.isShown)
        main.waitFor("the promo slider", 200) { trending.binding.sliderViewPager.adapter!!.itemCount > 0 }
    }

    @Test
    fun theSliderCardsOpenTheCoverStepOrThePaywall() {
        val (main, trending) = startTrending()
        // FragmentStateAdapter tags each page fragment as "f" followed by the item id. Waiting for
        // f3 therefore waits until that slider page has been added.
        main.waitFor("the promo slider", 200) { trending.childFragmentManager.findFragmentByTag("f3") != null }
        (trending.childFragmentManager.findFragmentByTag("f3") as SliderItemFragment).binding.btnUpgrade.performClick()
        // The upgrade button on page f3 starts an activity whose class name contains .iap. The
        // button on page f1 instead navigates to generateStep1Fragment.
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains(".iap"))
        (trending.childFragmentManager.findFragmentByTag("f1") as SliderItemFragment).binding.btnUpgrade.performClick()
        main.waitFor("the voice step", 200) { main.destination() == R.id.generateStep1Fragment }
    }

    @Test
    fun aTrendingVideoIsCoveredWithItsOwnVoiceByAPremiumUser() {
        // a premium user (free users meet the voice's ad or paywall, as on the cover tab)
        PurchaseUtils.setPurchasedForTest("aimusic_premium_weekly2")
        val (main, trending) = startTrending()
        val rv = trending.binding.trendingRV
        // Forces a measure and a 1080 by 1920 layout, so findViewHolderForAdapterPosition(0)
        // returns a holder rather than null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        main.waitFor("the detail screen", 200) { main.destination() == R.id.trendingDetailFragment }
        val detail = main.currentFragment() as TrendingDetailFragment
        // The detail screen shows its videos as child fragments. The resumed
        // TrendingItemDetailFragment is the page on screen, and its create button leads to the
        // voice step.
        main.waitFor("the video pages", 200) { detail.childFragmentManager.fragments.any { it is TrendingItemDetailFragment && it.isResumed } }
        val page = detail.childFragmentManager.fragments.first { it is TrendingItemDetailFragment && it.isResumed } as TrendingItemDetailFragment
        page.binding.layoutItemTrendingDetail.createModelCV.performClick()
        main.waitFor("the voice step", 200) { main.destination() == R.id.trendingStep1Fragment }
        val step1 = main.currentFragment() as TrendingStep1Fragment
        // the video's own voice is chosen already
        main.waitFor("the voices", 200) { step1.binding.btnContinue.isEnabled }
        step1.binding.btnContinue.performClick()
        main.waitFor("the trim step", 200) { main.destination() == R.id.trendingStep2Fragment }
        val step2 = main.currentFragment() as TrendingStep2Fragment
        // Create Now is only pressed once it is visible, after the song's audio has loaded. Before
        // pressing it, the trim view is drawn and an email is entered.
        main.waitFor("the song's audio", 200) { step2.binding.btnCreateNow.visibility == View.VISIBLE }
        drawTrimView(step2.binding.layoutAudioCut.customCutAudioView)
        step2.binding.layoutAudioCut.edtEmail.setText("fan@example.com")
        step2.binding.btnCreateNow.performClick()
        // the get-notified screen hands the finished cover to the result screen
        main.waitFor("the cover", 200) { main.destination() == R.id.resultFragment }
    }
}
