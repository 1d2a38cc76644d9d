/*
 * Adds a brotli() option to Ktor's ContentEncoding config that registers BrotliEncoder, with an
 * optional quality weight.
 */
@file:JvmName("BrotliEncoderKt")

package com.torsanix.innertube.encoder

import io.ktor.client.plugins.compression.ContentEncoding

fun ContentEncoding.Config.brotli(quality: Float? = null) =
    customEncoder(BrotliEncoder, quality)
