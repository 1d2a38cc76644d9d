package com.brinedor.aimusic.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.brinedor.aimusic.ON_OFF_PUSH_RATE_OB
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class Onboarding3ActivityTest {

    @Before
    fun startProviders() = startManifestProviders()

    /** With "on_off_push_rate_ob" the rating comes first; even five stars stay off the store, and submitting moves on. */
    @Test
    fun theOnboardingRatingMovesOnToThePaywallInsteadOfTheStore() {
        Hawk.put(ON_OFF_PUSH_RATE_OB, true)
        val onboarding = Robolectric.buildActivity(Onboarding3Activity::class.java).setup().get()
        onboarding.binding.txtGetStarted.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = onboarding.supportFragmentManager.findFragmentByTag("Rating Dialog Always") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.imgRatingStar5).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        dialog.requireView().findViewById<View>(R.id.btnSubmitRate).performClick()
        val paywall = shadowOf(onboarding).nextStartedActivity
        assertTrue(BaseIapActivity::class.java.isAssignableFrom(Class.forName(paywall.component!!.className)))
        assertTrue(onboarding.isFinishing)
    }
}
