/*
 * Drives the in-app purchase screen under Robolectric and checks what Continue and Close do.
 * Ownership is preset with PurchaseUtils.setPurchasedForTest before the screen opens. Each test
 * opens IapActivity through openPaywall, which runs the activity to resumed and advances the main
 * looper's clock so the plan rows are bound before their views are read. Continue counts as a
 * successful purchase only when a product was preset as owned; for a free user it leaves the
 * screen open and nothing unlocked. The After hook clears ownership so no test starts with another
 * test's purchase.
 */
package com.brinedor.aimusic.ui.iap

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.brinedor.aimusic.TIME_SALE_OFF_COUNTDOWN
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.dialog.SaleOffDialog
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.purchase.PurchaseUtils
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PaywallPurchaseTest {

    /**
     * Called with no arguments, setPurchasedForTest empties the owned products. The state is held
     * on PurchaseUtils, not on the activity, so it would carry into the next test without this
     * reset.
     */
    @After
    fun nothingOwned() = PurchaseUtils.setPurchasedForTest()

    private fun openPaywall(intent: Intent): IapActivity {
        // setup() carries the activity through create, start and resume; the paused main looper
        // still needs idling for posted work.
        val activity = Robolectric.buildActivity(IapActivity::class.java, intent).setup().get()
        // the plan rows bind a moment after they are laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return activity
    }

    private fun paywallIntent() = Intent(RuntimeEnvironment.getApplication(), IapActivity::class.java)

    @Test
    fun aFreeUserSeesThePricesAndStaysFreeAfterBuying() {
        val paywall = openPaywall(paywallIntent())
        // Reads the price text of each attached row of priceRV in display order. children only
        // yields rows that are laid out.
        val prices = paywall.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.priceRV).children
            .map { it.findViewById<TextView>(R.id.txtPriceIap).text.toString() }.toList()
        // Three plans are expected, yearly first, with the free user's prices in the order 39.99,
        // 9.99, 4.99.
        assertEquals(listOf("$39.99", "$9.99", "$4.99"), prices)

        paywall.findViewById<android.view.View>(R.id.btnContinue).performClick()
        // With nothing owned, Continue grants nothing: the activity stays open and isRemoveAds
        // stays false.
        assertFalse(paywall.isFinishing)
        assertFalse(PurchaseUtils.isRemoveAds())
    }

    @Test
    fun aChosenPlanStaysChosenWhenTheYearlyRowIsBoundAgain() {
        PurchaseUtils.setPurchasedForTest("premium_monthly")
        val paywall = openPaywall(paywallIntent())
        val plans = paywall.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.priceRV)
        // Tapping the second row moves the choice off the yearly row at position 0.
        plans.getChildAt(1).performClick()
        // the yearly row is bound again, as when it scrolls back into view
        plans.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        paywall.findViewById<android.view.View>(R.id.btnContinue).performClick()
        // Finishing shows the purchase went through for the plan that was chosen and preset as
        // owned.
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun aPurchaseTheTestGrantsRunsTheCallersActionAndReturnsTheActionItAskedFor() {
        var afterPurchase = 0
        // actionAfterPurchaseSuccess is a static hook on BaseIapActivity; counting calls proves it
        // fires exactly once per success.
        BaseIapActivity.actionAfterPurchaseSuccess = { afterPurchase++ }
        PurchaseUtils.setPurchasedForTest("premium_yearly3")
        // The boolean extra action_to_share asks the screen to return that name as the result
        // intent's action.
        val paywall = openPaywall(paywallIntent().putExtra("action_to_share", true))

        paywall.findViewById<android.view.View>(R.id.btnContinue).performClick()

        assertEquals(1, afterPurchase)
        assertTrue(paywall.isFinishing)
        // RESULT_OK together with the echoed action lets the caller carry on with the action it
        // asked for.
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).resultCode)
        assertEquals("action_to_share", shadowOf(paywall).resultIntent.action)
    }

    @Test
    fun theFirstCloseStartsTheSaleOfferWhichShowsItsCountdown() {
        val paywall = openPaywall(paywallIntent())
        paywall.findViewById<android.view.View>(R.id.imgClose).performClick()
        assertTrue(paywall.isFinishing)
        // Hawk holds the sale deadline as epoch milliseconds; 0 is the default when nothing was
        // stored.
        val end = Hawk.get(TIME_SALE_OFF_COUNTDOWN, 0L)
        // A 24-hour window that started a moment ago leaves a deadline between 23 and 24 hours
        // ahead, for example 86,400,000 ms less the time the test took.
        assertTrue(end - System.currentTimeMillis() in 23 * 3600_000L..24 * 3600_000L)

        // the sale icon opens the paywall with its offer
        val offer = openPaywall(paywallIntent().putExtra(BaseIapActivity.SOURCE, BaseIapActivity.SOURCE_SALE_OFF))
        // single() fails if the dialog is missing or was added more than once.
        val dialog = offer.supportFragmentManager.fragments.filterIsInstance<SaleOffDialog>().single()
        // The countdown reads hours, minutes and seconds separated by " : ". Less than a minute
        // has passed since the close, so it still starts at 23 : 59.
        assertTrue(dialog.binding.txtTimeCountDown.text.startsWith("23 : 59 :"))
        assertEquals("Buy now for $19.99 / year", dialog.binding.btnBuy.text.toString())
    }
}
