/*
 * Drives the settings screen of MainActivity under Robolectric and checks what the language,
 * rating, share, terms and privacy rows do. It reaches the screen through the toolbar gear, as a
 * user would. openSettings builds the activity into mainController and returns the SettingFragment
 * that is the nav host's primary fragment. clickRow finds a row by its visible title text. Clicks
 * post work to the main looper, so each click is followed by idle() before anything is asserted.
 * The stub server is started once for the class, and the default locale is put back after each
 * test because a language change alters it.
 */
package com.brinedor.aimusic.ui.main.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.aimusic.CHANGE_LANGUAGE_FROM_SETTING
import com.brinedor.aimusic.LANGUAGE_CODE
import com.brinedor.aimusic.data.dto.language.Language
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.language.LanguageActivity
import com.brinedor.aimusic.ui.main.MainActivity
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * Captured when the test instance is built, and JUnit 4 builds a fresh instance for each test
     * method, so restoreLocale returns to the locale that was in force before that test.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun startProviders() = startManifestProviders()

    // the chosen language becomes the process-wide default locale too
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Runs every task already queued on the main looper, including work posted by clicks and
     * fragment transactions, so the assertions see the settled result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Set by openSettings; the tests then use it to read the activities that were started and to
     * replay lifecycle steps on the main screen.
     */
    private lateinit var mainController: ActivityController<MainActivity>

    /** Opens Settings as the user does: the gear of the trending toolbar. */
    private fun openSettings(): SettingFragment {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the gear is looked up.
        mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        mainController.get().findViewById<View>(R.id.imgSetting).performClick()
        idle()
        // Takes the first NavHostFragment in the activity's fragments. The settings destination is
        // that host's primaryNavigationFragment, and the cast fails the test if the click
        // navigated anywhere else.
        val navHost = mainController.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        return navHost.childFragmentManager.primaryNavigationFragment as SettingFragment
    }

    /**
     * Looks only at the RecyclerView's attached children, so a row scrolled out of view is not
     * found and first() throws NoSuchElementException. Titles are compared with getString(title)
     * in the current locale.
     */
    private fun SettingFragment.clickRow(title: Int) {
        val rv = binding.settingsRV
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.txtSettings).text == getString(title) }
            .performClick()
        idle()
    }

    @Test
    fun theLanguageChosenFromSettingsReturnsThereAndRebuildsItInThatLanguage() {
        val settings = openSettings()
        settings.clickRow(R.string.language)
        // The started intent must carry CHANGE_LANGUAGE_FROM_SETTING set to true. The test builds
        // the language screen directly from that intent instead of relying on an activity stack.
        val intent = shadowOf(mainController.get()).nextStartedActivity
        assertTrue(intent.getBooleanExtra(CHANGE_LANGUAGE_FROM_SETTING, false))
        val language = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        val rv = language.binding.languagesRV
        // French is found by its code in Language.getLanguages(). scrollToPosition followed by
        // idle() ensures its view holder exists before findViewHolderForAdapterPosition returns it
        // with !!.
        val french = Language.getLanguages().indexOfFirst { it.code == "fr" }
        rv.scrollToPosition(french)
        idle()
        rv.findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        language.binding.imgDone.performClick()

        // The choice is saved under LANGUAGE_CODE in Hawk. The language screen finishes without
        // starting another activity, so the user comes back to the screen that opened it.
        assertEquals("fr", Hawk.get(LANGUAGE_CODE, ""))
        assertTrue(language.isFinishing)
        assertNull(shadowOf(language).nextStartedActivity)
        // back on the main screen, it is rebuilt in French
        mainController.pause().stop().restart().start().resume()
        idle()
        // After the pause-to-resume cycle, both the activity's configuration and
        // Locale.getDefault() must read French, which is why restoreLocale runs after each test.
        assertEquals("fr", mainController.get().resources.configuration.locales[0].language)
        assertEquals("fr", Locale.getDefault().language)
    }

    @Test
    fun aLowRatingFromSettingsKeepsTheFeedbackAndThanksTheUser() {
        val settings = openSettings()
        settings.clickRow(R.string.rate_app)
        // The rating dialog lives in the fragment's child manager under this tag. The last
        // assertion looks the tag up again to prove the dialog was dismissed.
        val dialog = settings.childFragmentManager.findFragmentByTag("Rating Dialog Always") as DialogFragment
        val root = dialog.requireView()
        // no Submit before a star
        assertFalse(root.findViewById<View>(R.id.btnSubmitRate).isEnabled)
        // Tapping three stars counts as a low rating. It must reveal the feedback layout, and
        // Submit then goes through with the typed text.
        root.findViewById<View>(R.id.imgRatingStar3).performClick()
        idle()
        assertTrue(root.findViewById<View>(R.id.feedbackLayout).isShown)
        root.findViewById<android.widget.EditText>(R.id.edtFeedback).setText("more voices")
        root.findViewById<View>(R.id.btnSubmitRate).performClick()
        idle()

        // Submitting shows the thanks toast, stores is_app_rated as true in Hawk and removes the
        // dialog.
        assertEquals(settings.getString(R.string.thanks_for_rating), ShadowToast.getTextOfLatestToast())
        assertTrue(Hawk.get("is_app_rated", false))
        assertNull(settings.childFragmentManager.findFragmentByTag("Rating Dialog Always"))
    }

    @Test
    fun sharingTheAppFromSettingsOffersItsStoreLinkToOtherApps() {
        val settings = openSettings()
        settings.clickRow(R.string.share_app)
        // Sharing goes through a chooser. The real ACTION_SEND intent sits inside it as
        // EXTRA_INTENT and is read with the typed getParcelableExtra overload.
        val chooser = shadowOf(mainController.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the store listing link built from the running app's own package name,
        // so it follows whatever package the build uses.
        assertEquals(
            "https://play.google.com/store/apps/details?id=${settings.requireContext().packageName}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun termsAndPrivacyOpenThePolicyPageInTheBrowser() {
        val settings = openSettings()
        // Both rows must open the same page with ACTION_VIEW. Each click's intent is consumed by
        // nextStartedActivity before the next row is clicked, so the second check cannot see the
        // first intent.
        for (row in listOf(R.string.terms_of_service, R.string.privacy_policy)) {
            settings.clickRow(row)
            val page = shadowOf(mainController.get()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals("https://app.example/Privacy/Privacy.html", page.data.toString())
        }
    }
}
