package com.brinedor.aimusic.ui.main.trending

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.example.aimusic.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.time.Duration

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
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
    }

    @After
    fun takeBackThePurchase() = PurchaseUtils.setPurchasedForTest()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun MainActivity.nav() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    private fun MainActivity.current(): Fragment = nav().childFragmentManager.primaryNavigationFragment!!

    /** Waits on the main looper until the condition holds (the server answers on other threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Draws the trim view as the screen does, once its waveform is read: it then reports its first range. */
    private fun drawTrimView(v: View) = repeat(40) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1000, 200)
        v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 200, android.graphics.Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    private fun startTrending(): Pair<MainActivity, TrendingFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val trending = main.current() as TrendingFragment
        waitFor("the trending list") { trending.binding.trendingRV.adapter!!.itemCount > 0 }
        return main to trending
    }

    @Test
    fun trendingCoversShowInTheSliderAndTheList() {
        val (_, trending) = startTrending()
        val pager = trending.binding.trendingViewPager
        assertTrue(pager.adapter!!.itemCount in 1..5)
        waitFor("the promo slider") { trending.binding.sliderViewPager.adapter!!.itemCount > 0 }
    }

    @Test
    fun theSliderCardsOpenTheCoverStepOrThePaywall() {
        val (main, trending) = startTrending()
        waitFor("the promo slider") { trending.childFragmentManager.findFragmentByTag("f3") != null }
        (trending.childFragmentManager.findFragmentByTag("f3") as SliderItemFragment).binding.btnUpgrade.performClick()
        assertTrue(shadowOf(main).nextStartedActivity.component!!.className.contains(".iap"))
        (trending.childFragmentManager.findFragmentByTag("f1") as SliderItemFragment).binding.btnUpgrade.performClick()
        waitFor("the voice step") { main.nav().navController.currentDestination?.id == R.id.generateStep1Fragment }
    }

    @Test
    fun aTrendingVideoIsCoveredWithItsOwnVoiceByAPremiumUser() {
        // a premium user (free users meet the voice's ad or paywall, as on the cover tab)
        PurchaseUtils.setPurchasedForTest("aimusic_premium_weekly2")
        val (main, trending) = startTrending()
        val rv = trending.binding.trendingRV
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the detail screen") { main.nav().navController.currentDestination?.id == R.id.trendingDetailFragment }
        val detail = main.current() as TrendingDetailFragment
        waitFor("the video pages") { detail.childFragmentManager.fragments.any { it is TrendingItemDetailFragment && it.isResumed } }
        val page = detail.childFragmentManager.fragments.first { it is TrendingItemDetailFragment && it.isResumed } as TrendingItemDetailFragment
        page.binding.layoutItemTrendingDetail.createModelCV.performClick()
        waitFor("the voice step") { main.nav().navController.currentDestination?.id == R.id.trendingStep1Fragment }
        val step1 = main.current() as TrendingStep1Fragment
        // the video's own voice is chosen already
        waitFor("the voices") { step1.binding.btnContinue.isEnabled }
        step1.binding.btnContinue.performClick()
        waitFor("the trim step") { main.nav().navController.currentDestination?.id == R.id.trendingStep2Fragment }
        val step2 = main.current() as TrendingStep2Fragment
        waitFor("the song's audio") { step2.binding.btnCreateNow.visibility == View.VISIBLE }
        drawTrimView(step2.binding.layoutAudioCut.customCutAudioView)
        step2.binding.layoutAudioCut.edtEmail.setText("fan@example.com")
        step2.binding.btnCreateNow.performClick()
        // the get-notified screen hands the finished cover to the result screen
        waitFor("the cover") { main.nav().navController.currentDestination?.id == R.id.resultFragment }
    }
}
