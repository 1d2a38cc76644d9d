/*
 * Checks that UpdateUtils.show opens the update dialog only when the remote version is newer than
 * the installed code passed in. Each case sets a JSON value as the remote config default under the
 * test's own key, calls show with installed code 224 and idles the main looper. Code 224 gives no
 * dialog, while 225 gives a showing dialog whose version name view reads "2.2.5".
 */
package com.brinedor.update

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinedor.proxads.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UpdateUtilsTest {

    // a key of the test's own: values fetched under a key come before its defaults
    private companion object {
        const val KEY = "update_config_test"
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The JSON sets status true, a version code, the name "2.2.5", a title and a message, and only
     * the code changes between cases.
     */
    private fun configVersion(versionCode: Int) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf<String, Any>(
                KEY to """{"status":true,"version_code":$versionCode,"version_name":"2.2.5",""" +
                    """"title":"New version","message":"Newer voices"}"""
            )
        )
    }

    @Test
    fun showsTheUpdateDialogOnlyForANewerVersion() {
        // The key must be set before either show call, or the defaults written under KEY would not
        // be read.
        UpdateUtils.setKeyConfig(KEY)

        configVersion(224)
        UpdateUtils.show(activity, 224, android.R.drawable.sym_def_app_icon, "AI Music")
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog is null only if no dialog at all was created in this test, so an equal
        // version made none.
        assertNull(ShadowDialog.getLatestDialog())

        configVersion(225)
        UpdateUtils.show(activity, 224, android.R.drawable.sym_def_app_icon, "AI Music")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The name text comes from the config's version_name, not from the installed version.
        assertEquals("2.2.5", dialog.findViewById<TextView>(R.id.ud_version_name).text.toString())
    }
}
