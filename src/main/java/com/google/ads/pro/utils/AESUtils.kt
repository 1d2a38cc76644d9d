/*
 * Turns a string into hex text and back with the imported AESAlgorithm, using a key expanded from
 * a fixed 16-byte UTF-8 literal. Bytes are cut into 16-byte blocks laid out as 4x4 column-major
 * matrices and padded with the value 9. encode runs each block through cipher and joins two
 * uppercase hex digits per byte. decode parses the hex, runs invCipher on each block, drops
 * trailing 9 bytes and reads the rest as UTF-8. Each call builds its own AESAlgorithm, so calls
 * share no state.
 */
package com.google.ads.pro.utils

import android.util.Log
import com.google.ads.pro.aes.AESAlgorithm

object AESUtils {
    private const val TYPE_HEX = 0
    private const val TYPE_UTF8 = 1
    /**
     * Removes trailing bytes equal to 9 from the list itself, then copies what is left; for [0x41,
     * 0x42, 9, 9] it returns two bytes. Returns null when the list is empty or holds only 9s.
     */
    private fun arrayListToArray(arrayList: ArrayList<Byte>): ByteArray? {
        var result: ByteArray? = null
        for (i in arrayList.size - 1 downTo -1 + 1) {
            if (arrayList[i].toInt() != 9) {
                result = ByteArray(i + 1)
                break
            }
            arrayList.removeAt(i)
        }
        if (result != null) {
            for (i in result.indices) {
                result[i] = arrayList[i]
            }
        }
        return result
    }


    /**
     * Any other type value gives null, and callers treat that as failure.
     */
    private fun getByte(aes: AESAlgorithm, type: Int, noiDung: String): ByteArray? = when (type) {
        TYPE_HEX -> aes.decodeHexString(noiDung)
        TYPE_UTF8 -> noiDung.toByteArray(Charsets.UTF_8)
        else -> null
    }

    private fun getByteConvert(ver: Int, b: ByteArray): Array<Array<ByteArray>> {
        // Every cell starts as 9, so a short last block is already padded.
        val bConvert = Array(ver) { Array(4) { ByteArray(4) { 9 } } }
        for (i in 0 until ver) {
            for (col in 0 until 4) {
                for (row in 0 until 4) {
                    // The index vt = i*16 + col*4 + row fills each block column by column, so byte
                    // 5 lands in block 0, row 1, column 1.
                    val vt = i * 4 * 4 + col * 4 + row
                    if (vt < b.size) {
                        bConvert[i][row][col] = b[i * 4 * 4 + col * 4 + row]
                    } else {
                        bConvert[i][row][col] = 9
                    }

                }
            }
        }
        return bConvert
    }

    private fun getStrDecode(
        aes: AESAlgorithm, ver: Int, byteKeyExpansion: IntArray, bConvert: Array<Array<ByteArray>>
    ): String {
        val b = Array(ver) { Array(4) { ByteArray(4) } }
        val listByte = ArrayList<Byte>()
        for (i in 0 until ver) {
            // Reading back column by column matches the layout from getByteConvert, so bytes come
            // out in input order.
            b[i] = aes.invCipher(bConvert[i], byteKeyExpansion)
            for (col in 0 until 4) {
                for (row in 0 until 4) {
                    listByte.add(b[i][row][col])
                }
            }
        }
        return String(arrayListToArray(listByte)!!, Charsets.UTF_8)
    }

    private fun getStrEncode(
        aes: AESAlgorithm, ver: Int, byteKeyExpansion: IntArray, bConvert: Array<Array<ByteArray>>
    ): String {
        val b = Array(ver) { Array(4) { ByteArray(4) } }
        var result = ""
        for (i in 0 until ver) {
            b[i] = aes.cipher(bConvert[i], byteKeyExpansion)
            val stringBuilder = StringBuilder()
            for (col in 0 until 4) {
                for (row in 0 until 4) {
                    // Each byte becomes exactly two hex digits, so each block adds 32 characters.
                    val s = String.format("%02X", b[i][row][col])
                    stringBuilder.append(s)
                }
            }
            result += stringBuilder
        }
        return result
    }

    /**
     * Rounds the block count up: 20 bytes give 2 blocks, 32 bytes give 2, and 0 bytes give 0, so
     * empty input encodes to an empty string.
     */
    private fun getVer(b: ByteArray?): Int {
        return if (b!!.size % 16 == 0) {
            b.size / 16
        } else {
            b.size / 16 + 1
        }
    }

    fun decode(input: String): String? {
        val algorithm = AESAlgorithm(128)
        val nameFileCipher = input
        val byteCipher = getByte(algorithm, TYPE_HEX, nameFileCipher)
        if (byteCipher == null) {
            Log.d("aes", "decodeCache: byteCipher is null")
            return null
        }
        // Only whole 16-byte blocks are accepted, which means hex text whose length is a multiple
        // of 32 characters.
        if (byteCipher.size % 16 != 0) {
            Log.d("aes", "decodeCache: byteCipher error")
            return null
        }
        val ver = getVer(byteCipher)
        val key = "AES_KEY_16_BYTES"
        val byteKey = getByte(algorithm, TYPE_UTF8, key)
        if (byteKey == null) {
            Log.d("aes", "decodeCache: byteKey is null")
            return null
        }
        if (byteKey.size != 16) {
            Log.d("aes", "decodeCache: NAME_KEY_AES error")
            return null
        }
        val byteKeyExpansion = algorithm.createKeyExpansion(byteKey)
        val bConvert = getByteConvert(ver, byteCipher)
        return getStrDecode(algorithm, ver, byteKeyExpansion, bConvert)
    }

    fun encode(input: String): String? {
        val algorithm = AESAlgorithm(128)
        val plaintext = input
        val bytePlain = getByte(algorithm, TYPE_UTF8, plaintext)
        if (bytePlain == null) {
            Log.d("aes", "encodeCache: bytePlain is null")
            return null
        }
        val ver = getVer(bytePlain)
        val key = "AES_KEY_16_BYTES"
        val byteKey = getByte(algorithm, TYPE_UTF8, key)
        if (byteKey == null) {
            Log.d("aes", "encodeCache: byteKey is null")
            return null
        }
        if (byteKey.size != 16) {
            Log.d("aes", "encodeCache: NAME_KEY_AES error")
            return null
        }
        val byteKeyExpansion = algorithm.createKeyExpansion(byteKey)
        val bConvert = getByteConvert(ver, bytePlain)
        return getStrEncode(algorithm, ver, byteKeyExpansion, bConvert)
    }
}
