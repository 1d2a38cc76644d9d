/*
 * Checks that an activity built on BaseActivity opens in the language code stored in Hawk under
 * LANGUAGE_CODE, both in its configuration and in the strings it resolves.
 */
package com.brinedor.aimusic.ui.base

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.brinedor.aimusic.LANGUAGE_CODE
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BaseActivityLocaleTest {

    /**
     * A minimal subclass whose binding is an empty FrameLayout, so that only BaseActivity's own
     * setup runs.
     */
    class PlainActivity : BaseActivity<ViewBinding>() {
        override fun getDataBinding(): ViewBinding {
            val root = FrameLayout(this)
            return object : ViewBinding {
                override fun getRoot(): View = root
            }
        }
    }

    /**
     * Captured when the test instance is built, before the activity changes it, so that
     * restoreLocale can put it back.
     */
    private val defaultLocale = Locale.getDefault()

    // the wrapper sets the process-wide default locale too
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun opensInTheStoredLanguage() {
        // Hawk must be built before the put, and before the activity reads the code during its
        // creation.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.put(LANGUAGE_CODE, "fr")
        val activity = Robolectric.buildActivity(PlainActivity::class.java).setup().get()
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // the texts themselves come in that language (a framework string with a French version)
        assertEquals("Annuler", activity.getString(android.R.string.cancel))
    }
}
