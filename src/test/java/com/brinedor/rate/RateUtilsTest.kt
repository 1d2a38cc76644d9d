/*
 * Checks RateUtils' rating dialog on a resumed AppCompatActivity. showIfNeed shows it until the
 * app is rated: "later" closes it unrated, while three stars and Submit mark the app rated, after
 * which nothing is shown. The second test uses showAlways with a config listener that records each
 * submission. It checks that a dialog shown again starts with an empty comment and that Submit
 * without a star shows the "please select star" alert instead of calling the listener. Every check
 * goes through shownDialog, which idles the main looper first.
 */
package com.brinedor.rate

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.brinedor.proxads.R
import com.google.rate.ProxRateConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RateUtilsTest {

    /**
     * setup() takes the activity through create, start and resume, so fragments can be shown at
     * once.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Fragment commits and dismissals are posted to the main looper, so the looper is idled before
     * reading.
     */
    private fun shownDialog(): DialogFragment? {
        shadowOf(Looper.getMainLooper()).idle()
        // The result is the first visible DialogFragment, or null when none is showing.
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isVisible }
    }

    @Test
    fun asksUntilTheAppIsRatedThenNoMore() {
        RateUtils.init()
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        val first = shownDialog()
        assertNotNull(first)
        // "later" only closes the dialog, as the null and isRated checks below show.
        first!!.requireView().findViewById<View>(R.id.layout_later).performClick()
        assertNull(shownDialog())
        assertFalse(RateUtils.isRated(activity))

        // "later" is no rating, so the next chance asks again; three stars and submit rate the app
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        val second = shownDialog()!!
        // The third star is picked first, because Submit needs a star to rate the app.
        second.requireView().findViewById<View>(R.id.btn_rate3).performClick()
        second.requireView().findViewById<View>(R.id.submit).performClick()
        assertTrue(RateUtils.isRated(activity))

        // Once the app is rated, showIfNeed adds no visible dialog.
        RateUtils.showIfNeed(activity, activity.supportFragmentManager)
        assertNull(shownDialog())
    }

    /** A second showing is a new dialog: no star, no comment, and Submit asks for a star again. */
    @Test
    fun aDialogShownAgainStartsWithoutTheEarlierRating() {
        val submitted = mutableListOf<Pair<Int, String>>()
        RateUtils.init()
        // The listener receives star and comment as a pair, e.g. btn_rate2 with "too quiet" gives
        // 2 to "too quiet".
        RateUtils.setConfig(ProxRateConfig().apply {
            listener = object : ProxRateConfig.Listener {
                override fun onSubmitButtonClicked(star: Int, comment: String) { submitted += star to comment }
            }
        })
        RateUtils.showAlways(activity.supportFragmentManager)
        val first = shownDialog()!!.requireView()
        first.findViewById<View>(R.id.btn_rate2).performClick()
        first.findViewById<EditText>(R.id.comment).setText("too quiet")
        first.findViewById<View>(R.id.submit).performClick()
        assertEquals(listOf(2 to "too quiet"), submitted)

        RateUtils.showAlways(activity.supportFragmentManager)
        val again = shownDialog()!!.requireView()
        assertEquals("", again.findViewById<EditText>(R.id.comment).text.toString())
        again.findViewById<View>(R.id.submit).performClick()
        // The alert's message must be the string resource, which shows the earlier star did not
        // carry over.
        assertEquals(activity.getString(R.string._please_select_star), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The size stays 1, so the starless submit never reached the listener.
        assertEquals(1, submitted.size)
    }
}
