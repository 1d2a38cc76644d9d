/*
 * Checks how BaseIapActivity picks a paywall activity from the Remote Config values kept in Hawk,
 * and how each paywall behaves. The first test calls BaseIapActivity.start from a plain activity,
 * builds the paywall from the intent that start fires, and then checks its page, its Restore view,
 * buy and close. The Hawk values set between calls move the choice from IapActivity to Iap2, Iap3
 * and Iap6. The second test launches BaseIapActivity directly and checks that it forwards to the
 * chosen paywall with its extras and then finishes. Remote Config must finish loading first, or
 * the fetched values could overwrite the keys the tests put.
 */
package com.brinedor.aimusic.ui.iap

import android.app.Activity
import android.graphics.Rect
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.brinedor.aimusic.CONFIG_IAP_V220
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity
import com.brinedor.aimusic.ui.iap.iap3.Iap3Activity
import com.brinedor.aimusic.ui.iap.iap3.fragments.SongItemIapFragment
import com.brinedor.aimusic.ui.iap.iap6.Iap6Activity
import com.brinedor.aimusic.ui.iap.iap6.fragments.Iap6ItemFragment
import com.brinedor.purchase.PurchaseUtils
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaywallChoiceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    @Before
    fun startProvidersAndAwaitRemoteConfig() {
        startManifestProviders()
        awaitRemoteConfigLoad()
    }

    /**
     * Each Remote Config value opens its paywall; the paywall shows its pages, "buy" leaves a free
     * user on it, and close ends it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured with real fonts
    fun thePaywallFollowsItsRemoteConfigKey() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun opens(cls: Class<out Activity>, page: Class<out Fragment>? = null) {
            // start reads the Hawk keys at call time. Robolectric records the intent it fires
            // rather than launching it.
            BaseIapActivity.start(caller)
            val intent = shadowOf(caller).nextStartedActivity
            assertEquals(cls.name, intent.component?.className)
            val paywall = Robolectric.buildActivity(cls, intent).setup().get() as BaseIapActivity<*>
            // Advances the main looper's clock by 500 ms, so that delayed posts from the paywall's
            // setup run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            page?.let { p ->
                // Iap6's videos come from the storage server first (its answer, or the bundled ones)
                val shown = { paywall.supportFragmentManager.fragments.any { p.isInstance(it) && it.isResumed } }
                // Allows up to 100 rounds of 50 ms, about 5 s of real time, because the page may
                // wait on an answer from the server's threads.
                repeat(100) { if (!shown()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
                assertTrue(shown())
            }
            // Restore stays in view on this 320dp-wide screen
            paywall.findViewById<View>(R.id.txtRestorePurchase)?.let { assertTrue(it.width > 0 && it.getGlobalVisibleRect(Rect())) }
            // Buy is pressed by a free user with no completed purchase. The paywall must stay
            // open, and ads must remain on.
            paywall.findViewById<View>(R.id.btnContinue).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(paywall.isFinishing)
            assertFalse(PurchaseUtils.isRemoveAds())
            paywall.findViewById<View>(R.id.imgClose).performClick()
            assertTrue(paywall.isFinishing)
        }
        // With the values that the Remote Config load left in Hawk, start picks IapActivity.
        opens(IapActivity::class.java)
        Hawk.put(CONFIG_OB_IAP, 2)
        opens(Iap2Activity::class.java)
        Hawk.put(CONFIG_OB_IAP, 3)
        opens(Iap3Activity::class.java, SongItemIapFragment::class.java)
        // CONFIG_OB_IAP is still 3 here, yet Iap6 opens, so a CONFIG_IAP_V220 of 1 wins over it.
        Hawk.put(CONFIG_IAP_V220, 1)
        opens(Iap6Activity::class.java, Iap6ItemFragment::class.java)
    }

    /** GetNotifiedFragment launches the class itself: it passes its extras on to the chosen paywall. */
    @Test
    fun aDirectLaunchGoesOnToTheChosenPaywall() {
        // With the same value that opened Iap2Activity in the first test.
        Hawk.put(CONFIG_OB_IAP, 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseIapActivity::class.java)
            .putExtra("data_from", "from_get_notified_to_iap")
        val router = Robolectric.buildActivity(BaseIapActivity::class.java, intent).setup().get()
        val next = shadowOf(router).nextStartedActivity
        assertEquals(Iap2Activity::class.java.name, next.component?.className)
        assertEquals("from_get_notified_to_iap", next.getStringExtra("data_from"))
        // FORWARD_RESULT sends any result from the paywall to the router's caller, since the
        // router finishes itself.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(router.isFinishing)
    }
}
