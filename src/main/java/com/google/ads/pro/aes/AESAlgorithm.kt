package com.google.ads.pro.aes

/**
 * Placeholder for the cipher that AESUtils uses to read the bundled, encrypted ads config. The
 * config stays hidden here: nothing is decoded (decodeHexString gives null, so AESUtils.decode
 * returns null) and the ads managers carry on with the remote config or none.
 */
class AESAlgorithm(private val keyBits: Int) {

    /**
     * Always null, for any input.
     */
    fun decodeHexString(s: String): ByteArray? = null

    /**
     * Always an empty expansion; keyBits is never read.
     */
    fun createKeyExpansion(key: ByteArray): IntArray = IntArray(0)

    /**
     * Throws on every call.
     */
    fun cipher(block: Array<ByteArray>, kx: IntArray): Array<ByteArray> =
        throw UnsupportedOperationException("no cipher in this build")

    /**
     * Throws on every call, like cipher.
     */
    fun invCipher(block: Array<ByteArray>, kx: IntArray): Array<ByteArray> =
        throw UnsupportedOperationException("no cipher in this build")
}
