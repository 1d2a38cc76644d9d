package com.brinedor.aimusic.utils.ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.aimusic.ui.dialog.RatingDialog
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PushRateUtilsTest {

    @Test
    fun asksForARatingUntilTheUserRatesHighThenLetsTheCallerGoOn() {
        val app = RuntimeEnvironment.getApplication()
        // Hawk must be built before PushRateUtils reads or stores the rating.
        Hawk.init(app).build()
        // the dialog logs analytics events, as the app does once Firebase has started
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("aimusic").build())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager

        PushRateUtils.showIfNeeded(fm)
        // The dialog is added by an async fragment transaction, so it can be found only after
        // idling.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = fm.findFragmentByTag("Rating Dialog If Need") as RatingDialog
        // five stars: after a short pause the rating is stored and the store page opens
        dialog.binding.imgRatingStar5.performClick()
        // Lets the short pause after a five-star tap pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity.data.toString())
        assertNull(fm.findFragmentByTag("Rating Dialog If Need"))

        // rated: no prompt any more, the caller's close action runs at once
        var closed = false
        PushRateUtils.showIfNeeded(fm) { closed = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertNull(fm.findFragmentByTag("Rating Dialog If Need"))
    }
}
