/*
 * Checks EncryptedDataStore through its preferences file "odt_storage" and key "odt", whose value
 * the second test reads as a JSON array of IV and data. The stored text must not contain the plain
 * value, a new store must read it back, and a changed ciphertext must load as an empty string.
 */
package com.welsavel.ignite.encryption.storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EncryptedDataStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storesTheValueEncryptedAndLoadsItBackInANewStore() {
        EncryptedDataStore(context).storeEncrypted("token-42")

        val stored = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE).getString("odt", null)!!
        assertFalse(stored.contains("token-42"))
        // A second instance reads the value, so nothing depends on state held by the first object.
        assertEquals("token-42", EncryptedDataStore(context).loadEncrypted())
    }

    @Test
    fun aTamperedValueLoadsAsEmptyInsteadOfThrowing() {
        val store = EncryptedDataStore(context)
        store.storeEncrypted("token-42")
        val prefs = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE)
        val (iv, data) = org.json.JSONArray(prefs.getString("odt", null)).let { it.getString(0) to it.getString(1) }
        // This changes only the first character, to 'A' or to 'B' if it already was 'A', so the
        // data always differs.
        val flipped = data.replaceFirst(data[0], if (data[0] == 'A') 'B' else 'A')
        // commit() writes synchronously, so the load below sees the changed value.
        prefs.edit().putString("odt", org.json.JSONArray().put(iv).put(flipped).toString()).commit()

        assertEquals("", store.loadEncrypted())
    }
}
