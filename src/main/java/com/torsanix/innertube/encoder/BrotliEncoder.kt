/*
 * Lets a Ktor client decode Brotli-compressed response bodies. Decoding wraps the incoming channel
 * in a Brotli input stream and turns the result back into a channel. Encoding is not supported and
 * throws.
 */
package com.torsanix.innertube.encoder

import io.ktor.client.plugins.compression.ContentEncoder
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CoroutineScope
import org.brotli.dec.BrotliInputStream

object BrotliEncoder : ContentEncoder {
    override val name: String = ""

    override fun CoroutineScope.encode(source: ByteReadChannel): ByteReadChannel {
        throw UnsupportedOperationException("Encode not implemented by the library yet.")
    }

    /**
     * The channel is bridged through a blocking InputStream, so decompression happens while the
     * returned channel is read.
     */
    override fun CoroutineScope.decode(source: ByteReadChannel): ByteReadChannel {
        return BrotliInputStream(source.toInputStream()).toByteReadChannel()
    }

}
