/*
 * Drives MainActivity's trending screen and checks the two dialogs its uses-left counter opens:
 * FreeUseDialog while uses remain, and OutOfUseDialog when "uses_left" is 0. In both, the watch-ad
 * button finds no rewarded ad, so a toast is shown and the counter stays unchanged. The upgrade
 * button starts a BaseIapActivity subclass carrying the dialog's flag. StubServer is started
 * before the application, the manifest's providers are started before each test, and the main
 * looper is idled after every click so that posted work runs.
 */
package com.brinedor.aimusic.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.main.MainActivity
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FreeUseDialogTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * Robolectric does not create the manifest's content providers, so they are created here
     * before MainActivity is built, as on a device.
     */
    @Before
    fun startProviders() = startManifestProviders()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The trending toolbar shows the free uses; its counter opens the refill dialog: the rewarded
     * ad finds no fill (the uses stay, the user is told), the upgrade opens the paywall.
     */
    private lateinit var main: MainActivity

    private fun openTrending(): Fragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The trending screen is the NavHostFragment's primary navigation fragment, and the
        // dialogs are looked up in that fragment's child fragment manager.
        return main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun assertPaywallOpenedWith(flag: String) {
        // nextStartedActivity returns the latest intent that main started. isAssignableFrom
        // accepts whichever paywall subclass was chosen.
        val paywall = shadowOf(main).nextStartedActivity
        assertTrue(BaseIapActivity::class.java.isAssignableFrom(Class.forName(paywall.component!!.className)))
        assertTrue(paywall.getBooleanExtra(flag, false))
    }

    @Test
    fun theUsesCounterOffersARewardedAdOrTheUpgrade() {
        val trending = openTrending()
        val usesLeft = { main.findViewById<TextView>(R.id.txtUsesLeft).text.toString() }
        // The counter starts at 3 here, because this test writes no uses_left.
        assertEquals("3", usesLeft())

        // Each click opens a fresh dialog. single() fails if an earlier dialog is still attached,
        // so this also checks that the previous button closed it.
        fun openDialog(): FreeUseDialog {
            main.findViewById<View>(R.id.layoutUsesLeft).performClick()
            idle()
            return trending.childFragmentManager.fragments.filterIsInstance<FreeUseDialog>().single()
        }
        openDialog().binding.frWatchAds.performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error in showing rewards ads"))
        // The count is unchanged because the failed ad grants no reward.
        assertEquals("3", usesLeft())

        openDialog().binding.frUpgrade.performClick()
        idle()
        assertPaywallOpenedWith(FreeUseDialog.FROM_REWARDS_ADS_POP_UP_TO_IAP)
    }

    /** With no use left the counter opens the out-of-uses dialog, with the same two ways out. */
    @Test
    fun outOfUsesTheCounterOffersTheSameWaysOut() {
        // Written before MainActivity is built, so the toolbar reads 0 during setup.
        Hawk.put("uses_left", 0)
        val trending = openTrending()
        fun openDialog(): OutOfUseDialog {
            main.findViewById<View>(R.id.layoutUsesLeft).performClick()
            idle()
            return trending.childFragmentManager.fragments.filterIsInstance<OutOfUseDialog>().single()
        }
        openDialog().binding.llWatchAnAds.performClick()
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error in showing rewards ads"))
        assertEquals("0", main.findViewById<TextView>(R.id.txtUsesLeft).text.toString())

        openDialog().binding.txtUpgrade.performClick()
        idle()
        assertPaywallOpenedWith(OutOfUseDialog.FROM_REWARDS_INTER_ADS_POP_UP_TO_IAP)
    }
}
