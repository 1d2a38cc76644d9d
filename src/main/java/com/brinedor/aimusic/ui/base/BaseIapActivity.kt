package com.brinedor.aimusic.ui.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.brinedor.aimusic.CONFIG_IAP_V220
import com.brinedor.aimusic.CONFIG_OB_IAP
import com.brinedor.aimusic.FIRST_SHOW_SALE_OFF
import com.brinedor.aimusic.IAP_FIRST_OPEN
import com.brinedor.aimusic.KEY_LOCATION_OPEN_IAP
import com.brinedor.aimusic.TIME_SALE_OFF_COUNTDOWN
import com.brinedor.aimusic.ui.dialog.SaleOffDialog
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity
import com.brinedor.aimusic.ui.iap.iap3.Iap3Activity
import com.brinedor.aimusic.ui.iap.iap6.Iap6Activity
import com.brinedor.aimusic.utils.ads.ID_INTER_FIRST_OPEN_IAP
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.view.openInBrowser
import com.brinedor.aimusic.utils.view.showDialog
import com.brinedor.purchase.PurchaseUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.orhanobut.hawk.Hawk

/**
 * Base of the paywalls (IapActivity, Iap2Activity, Iap3Activity, Iap6Activity) and the one door to
 * them: [start] picks the paywall that Remote Config names and keeps the caller's callbacks, which
 * cannot travel in an Intent. Launched as itself (`Intent(context, BaseIapActivity::class.java)`),
 * it hands its extras and its caller's result on to that paywall.
 *
 * A paywall ends by a purchase or by a close; either way the callers' callbacks run and the caller
 * gets RESULT_OK with the Intent action it asked for ([resultAction]).
 */
open class BaseIapActivity<VB : ViewBinding> : BaseActivity<VB>() {

    companion object {
        const val SOURCE = "source"
        const val SOURCE_SALE_OFF = "sale_off"
        const val DATA_FROM = "data_from"
        const val FROM_GET_NOTIFIED_TO_IAP = "from_get_notified_to_iap"
        const val FROM_GET_NOTIFIED_TO_IAP_WITH_WAITING = "from_get_notified_to_iap_with_waiting"

        /** Launch keys of ResultFragment, answered as the result's action under the same name. */
        private val RESULT_SCREEN_ACTIONS = listOf("action_to_trending", "action_to_step1", "action_to_share")

        /** How long the sale offer lasts once it first shows. */
        private const val SALE_OFF_DURATION = 24 * 60 * 60 * 1000L

        /** Runs once after a purchase made on the next paywall (GetNotifiedFragment sets it). */
        var actionAfterPurchaseSuccess: (() -> Unit)? = null

        /**
         * Only one caller's callbacks are kept: a second start before the paywall ends replaces
         * the first. They live in the companion, so they outlast the activity but not the process.
         */
        private var onClosed: List<() -> Unit> = emptyList()
        private var onPurchased: List<() -> Unit> = emptyList()

        fun start(
            activity: Activity,
            bundle: Bundle? = null,
            flags: Int = 0,
            source: String? = null,
            onActionIapFinish: (() -> Unit)? = null
        ) {
            // The one callback is kept for both close and purchase, so it runs exactly once either
            // way.
            keepCallbacks(listOfNotNull(onActionIapFinish), listOfNotNull(onActionIapFinish))
            activity.startActivity(intentOf(activity, bundle, flags, source))
        }

        /**
         * Opens the paywall for a result. [adCallback] and [onNavigateLanguageSuccess] run when it
         * is closed, [iapAction] and [onNavigateIapSuccess] after a purchase.
         */
        fun start(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>,
            bundle: Bundle? = null,
            flags: Int = 0,
            adCallback: (() -> Unit)? = null,
            iapAction: (() -> Unit)? = null,
            onNavigateLanguageSuccess: (() -> Unit)? = null,
            onNavigateIapSuccess: (() -> Unit)? = null
        ) {
            keepCallbacks(
                listOfNotNull(adCallback, onNavigateLanguageSuccess),
                listOfNotNull(iapAction, onNavigateIapSuccess)
            )
            // This form sets no SOURCE extra.
            launcher.launch(intentOf(activity, bundle, flags, null))
        }

        /**
         * The paywall Remote Config picks (App stores its keys in Hawk): the v2.2.0 one while
         * "config_iap_v220" is on, else the one "config_ob_iap" numbers.
         */
        fun paywallClass(): Class<out Activity> = when {
            // With nothing stored, the v220 flag is off and the number is 1, so IapActivity opens.
            // Any number other than 2 or 3 opens it too.
            Hawk.get(CONFIG_IAP_V220, 0) == 1 -> Iap6Activity::class.java
            else -> when (Hawk.get(CONFIG_OB_IAP, 1)) {
                2 -> Iap2Activity::class.java
                3 -> Iap3Activity::class.java
                else -> IapActivity::class.java
            }
        }

        private fun intentOf(activity: Activity, bundle: Bundle?, flags: Int, source: String?) =
            Intent(activity, paywallClass()).apply {
                if (flags != 0) this.flags = flags
                bundle?.let { putExtras(it) }
                // The source is put after the bundle, so it overrides a SOURCE the bundle carries.
                source?.let { putExtra(SOURCE, it) }
            }

        private fun keepCallbacks(closed: List<() -> Unit>, purchased: List<() -> Unit>) {
            onClosed = closed
            onPurchased = purchased
        }
    }

    /**
     * Guards end, so a purchase followed by a close, or both ad callbacks, runs the callbacks and
     * finishes only once.
     */
    private var isEnded = false

    /** The router form only: paywalls inflate their own binding. */
    @Suppress("UNCHECKED_CAST")
    override fun getDataBinding(): VB = ViewBinding { View(this) } as VB

    protected val isFirstOpen: Boolean
        get() = intent.getBooleanExtra(IAP_FIRST_OPEN, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back counts as an unbought close, so it may start the sale countdown and show the
        // first-run interstitial.
        onBackPressedDispatcher.addCallback(this) { close() }
    }

    override fun initView() {
        super.initView()
        // Only the router itself forwards. The paywall subclasses go on to the setup below.
        if (javaClass == BaseIapActivity::class.java) {
            // The chosen paywall takes this one's place; FORWARD_RESULT hands it the caller.
            startActivity(
                Intent(intent).setClass(this, paywallClass())
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            // Finishing at once leaves no router screen behind. The return skips the paywall setup
            // meant for subclasses.
            finish()
            return
        }
        // The interstitial is loaded on open so it may be ready by the time the first-run paywall
        // closes.
        if (isFirstOpen) loadInterAds(ID_INTER_FIRST_OPEN_IAP)
        intent.getStringExtra(KEY_LOCATION_OPEN_IAP)?.let {
            logFirebaseEvent("IAP_View", bundleOf("condition" to it))
        }
        if (intent.getStringExtra(SOURCE) == SOURCE_SALE_OFF) {
            showDialog(SaleOffDialog().apply {
                setDialogListener(object : DialogListener {
                    // Buying from the offer ends the paywall like any other purchase.
                    override fun handlePositiveEvent() = buy(SaleOffDialog.ID_SALE_OFF)
                    override fun handleNegativeEvent() {}
                })
            })
        }
    }

    /** Buys [priceId] (a product or base plan id); [onResult] hears whether it was bought. */
    protected fun buy(priceId: String, onResult: (Boolean) -> Unit = {}) {
        // onResult runs before end, while the activity is still open.
        PurchaseUtils.buy(this, priceId) { purchased ->
            onResult(purchased)
            if (purchased) end(true)
        }
    }

    /** Restores what the store says the user owns: with a premium product the paywall is done. */
    protected fun restore() {
        // Without a premium product nothing changes and the paywall stays open.
        if (PurchaseUtils.isRemoveAds()) end(true)
    }

    protected fun openTerms() {
        // The page Settings opens for its terms too.
        Uri.parse("https://app.example/Privacy/Privacy.html").openInBrowser(this)
    }

    /**
     * Closes the paywall unbought: the first such close starts the sale offer's countdown; the
     * first-run paywall goes on after its interstitial, shown or not.
     */
    protected open fun close() {
        // The countdown starts only on the first close, ending 24 h later. Later closes leave that
        // end time unchanged.
        if (!Hawk.get(FIRST_SHOW_SALE_OFF, false)) {
            Hawk.put(FIRST_SHOW_SALE_OFF, true)
            Hawk.put(TIME_SALE_OFF_COUNTDOWN, System.currentTimeMillis() + SALE_OFF_DURATION)
        }
        if (isFirstOpen) {
            // Both ad callbacks end the paywall, so it goes on whether the ad shows or fails.
            showInterAds(ID_INTER_FIRST_OPEN_IAP, { end(false) }, { end(false) })
        } else {
            end(false)
        }
    }

    private fun end(purchased: Boolean) {
        if (isEnded) return
        isEnded = true
        // A purchase runs actionAfterPurchaseSuccess first, then the purchase callbacks. A close
        // runs only the close callbacks, but actionAfterPurchaseSuccess is cleared either way.
        val callbacks = if (purchased) listOfNotNull(actionAfterPurchaseSuccess) + onPurchased else onClosed
        actionAfterPurchaseSuccess = null
        // The callbacks are cleared before they run, so a callback that opens the paywall again
        // keeps the callbacks it passes.
        keepCallbacks(emptyList(), emptyList())
        callbacks.forEach { it() }
        // With no action no result is set, and the caller gets RESULT_CANCELED.
        resultAction(purchased)?.let { setResult(RESULT_OK, Intent(it)) }
        finish()
    }

    /**
     * The action the caller reads from the result: the result screen's launch key as it was set;
     * for the waiting screen, its result after a purchase, else where each caller goes on (the
     * library holds the song that is done, the waiting screen hidden goes to trending).
     */
    private fun resultAction(purchased: Boolean): String? {
        // The first result-screen key set to true wins, bought or not.
        RESULT_SCREEN_ACTIONS.firstOrNull { intent.getBooleanExtra(it, false) }?.let { return it }
        val waiting = intent.getBooleanExtra(FROM_GET_NOTIFIED_TO_IAP_WITH_WAITING, false)
        return when {
            // For example, DATA_FROM set to FROM_GET_NOTIFIED_TO_IAP gives iap_to_result after a
            // purchase and iap_to_library after a close.
            purchased && (waiting || intent.getBooleanExtra(FROM_GET_NOTIFIED_TO_IAP, false) ||
                intent.getStringExtra(DATA_FROM) == FROM_GET_NOTIFIED_TO_IAP) -> "iap_to_result"
            waiting -> "iap_to_result"
            intent.getStringExtra(DATA_FROM) == FROM_GET_NOTIFIED_TO_IAP -> "iap_to_library"
            intent.getBooleanExtra(FROM_GET_NOTIFIED_TO_IAP, false) -> "iap_to_trending"
            else -> null
        }
    }
}
