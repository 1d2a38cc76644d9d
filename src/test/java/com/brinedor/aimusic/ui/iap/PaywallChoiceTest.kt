package com.brinedor.aimusic.ui.iap

import android.app.Activity
import android.content.Intent
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallChoiceTest {

    @Before
    fun initHawk() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        awaitRemoteConfigLoad()
    }

    @Test
    fun thePaywallFollowsItsRemoteConfigKey() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseIapActivity.start(caller)
        assertEquals(IapActivity::class.java.name, shadowOf(caller).nextStartedActivity.component?.className)

        Hawk.put(CONFIG_OB_IAP, 2)
        BaseIapActivity.start(caller)
        assertEquals(Iap2Activity::class.java.name, shadowOf(caller).nextStartedActivity.component?.className)
    }

    /** GetNotifiedFragment launches the class itself: it passes its extras on to the chosen paywall. */
    @Test
    fun aDirectLaunchGoesOnToTheChosenPaywall() {
        Hawk.put(CONFIG_OB_IAP, 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseIapActivity::class.java)
            .putExtra("data_from", "from_get_notified_to_iap")
        val router = Robolectric.buildActivity(BaseIapActivity::class.java, intent).setup().get()
        val next = shadowOf(router).nextStartedActivity
        assertEquals(Iap2Activity::class.java.name, next.component?.className)
        assertEquals("from_get_notified_to_iap", next.getStringExtra("data_from"))
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)
        assertTrue(router.isFinishing)
    }
}
