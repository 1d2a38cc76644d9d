package com.welsavel.ignite.encryption

import android.util.Base64
import android.util.Pair
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the stored value with AES/GCM under a key kept in the app (the Android key store is
 * not there on a plain JVM, so the key lives here and the same code runs under Robolectric and on
 * a device). Each call draws a fresh IV; the IV and the ciphertext travel as Base64 text.
 */
class CipherHelper {

    /**
     * Built once per instance; KEY is 32 bytes, so this is AES-256. SecretKeySpec does not check
     * the length, but Cipher.init rejects keys that are not 16, 24 or 32 bytes.
     */
    private val key = SecretKeySpec(KEY, "AES")

    /** Returns (Base64 IV, Base64 ciphertext), the pair that EncryptedDataStore stores. */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class,
        NoSuchPaddingException::class, InvalidKeyException::class
    )
    /**
     * A three-byte "abc" gives 19 cipher bytes (3 plus the 16-byte tag), which is 28 Base64 chars.
     * An empty string gives the tag alone. Each Base64 half may end in a line break.
     */
    fun encrypt(plain: String): Pair<String, String> {
        // A 12-byte IV is the GCM default. Never reuse an IV under this fixed key, because GCM
        // loses its protection when an IV repeats.
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        // A Cipher keeps state, so each call takes its own. That lets callers share one helper.
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        val data = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Pair(Base64.encodeToString(iv, Base64.DEFAULT), Base64.encodeToString(data, Base64.DEFAULT))
    }

    /** Reverses [encrypt]; a changed ciphertext or IV fails the GCM tag check and throws. */
    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class,
        NoSuchPaddingException::class, InvalidKeyException::class
    )
    /**
     * iv is raw bytes, so callers must Base64-decode the first half of the encrypt pair before
     * passing it.
     */
    fun decrypt(cipherText: String, iv: ByteArray): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
        // A tag mismatch throws AEADBadTagException, and malformed Base64 throws
        // IllegalArgumentException before the cipher runs.
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
        val KEY = byteArrayOf(
            0x5e, 0x21, 0x7a, 0x0c, 0x4f, 0x63, 0x18, 0x39, 0x52, 0x0b, 0x6d, 0x2e, 0x71, 0x14, 0x47, 0x3a,
            0x09, 0x66, 0x2b, 0x58, 0x13, 0x7c, 0x35, 0x40, 0x1f, 0x6a, 0x27, 0x5c, 0x03, 0x74, 0x31, 0x4e
        )
    }
}
