/*
 * Persists one string value in encrypted form in a private SharedPreferences file and reads it
 * back. storeEncrypted encrypts through CipherHelper and saves the two returned parts as a
 * two-element JSON array under one key. loadEncrypted parses that array, Base64-decodes its first
 * element as the initialization vector and decrypts the second. Both methods share the same prefs
 * file and cipher instance, and each reports any caught failure to EventTracker instead of
 * throwing.
 */
package com.welsavel.ignite.encryption.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.welsavel.ignite.authenticator.events.EventTracker;
import com.welsavel.ignite.authenticator.events.EventType;
import com.welsavel.ignite.authenticator.events.EventErrorCode;
import com.welsavel.ignite.authenticator.utils.events.ErrorEventFactory;
import com.welsavel.ignite.encryption.CipherHelper;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class encrypts and stores the Odt or token into
 * SharedPreferences.
 **/
public final class EncryptedDataStore {

    /**
     * Private-mode preferences file odt_storage; its single key, odt, holds the JSON array of IV
     * and ciphertext.
     */
    public final SharedPreferences prefs;
    /**
     * Shared by both methods; loadEncrypted hands it the decoded IV that storeEncrypted received
     * from it.
     */
    public final CipherHelper cipher;

    public EncryptedDataStore(Context context) {
        this.prefs = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        cipher = new CipherHelper();
    }

    public final String loadEncrypted() {
        final String data = prefs.getString("odt", null);
        // Returned unchanged when nothing is stored, the stored string is empty, or any step
        // fails, so callers cannot tell a missing value from a failed decryption by the result
        // alone.
        String decryptedValue = "";

        if (!TextUtils.isEmpty(data)) {
            try {
                JSONArray array = new JSONArray(data);
                // Index 0 is the Base64 IV and index 1 the encrypted text, matching the order
                // written by storeEncrypted; an array with fewer than two elements raises
                // JSONException.
                String iv = array.getString(0);
                String odt = array.getString(1);
                byte[] initializationVector = Base64.decode(iv, Base64.DEFAULT);

                decryptedValue = cipher.decrypt(odt, initializationVector);
            } catch (IOException | JSONException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
                EventTracker.track(EventType.ENCRYPTION_EXCEPTION, ErrorEventFactory.create(ex, EventErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            } catch (Exception ex) {
                EventTracker.track(EventType.ENCRYPTION_EXCEPTION, ErrorEventFactory.create(ex, EventErrorCode.FAILED_EXTRACT_ENCRYPTED_DATA));
            }
        }
        return decryptedValue;
    }

    public final void storeEncrypted(String odt) {
        try {
            // first is written to index 0, which loadEncrypted decodes as the Base64 IV, and
            // second to index 1 as the ciphertext; swapping them would break reading.
            final Pair<String, String> data = cipher.encrypt(odt);
            JSONArray array = new JSONArray()
                    .put(data.first)
                    .put(data.second);

            // apply writes asynchronously and reports no result, so a disk write failure is not
            // tracked; on an encryption failure nothing is written and any earlier value stays.
            prefs.edit()
                    .putString("odt", array.toString())
                    .apply();
        } catch (IOException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException ex) {
            EventTracker.track(EventType.ENCRYPTION_EXCEPTION, ErrorEventFactory.create(ex, EventErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        } catch (Exception ex) {
            EventTracker.track(EventType.ENCRYPTION_EXCEPTION, ErrorEventFactory.create(ex, EventErrorCode.FAILED_STORE_ENCRYPTED_DATA));
        }
    }

}
