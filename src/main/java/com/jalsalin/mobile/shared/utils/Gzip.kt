/*
 * Encodes a string as UTF-8, gzip-compresses it in memory and returns the compressed bytes as a
 * Base64 string.
 */
package com.jalsalin.mobile.shared.utils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPOutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

@ExperimentalEncodingApi
internal class Gzip {
    /**
     * Compress a String with GzipOutputStream, represent as Base64.
     */
    @Throws(IllegalArgumentException::class, IOException::class)
    fun compress(string: String): String {
        val outputStream = ByteArrayOutputStream()
        // Closing the inner writer also closes the gzip stream, which writes the gzip trailer
        // before toByteArray reads the buffer.
        val bytes = GZIPOutputStream(outputStream).use { gzipStream ->
            gzipStream
                .bufferedWriter(StandardCharsets.UTF_8)
                .use { it.write(string) }
            outputStream.toByteArray()
        }
        // Uses the default Base64 alphabet with padding.
        return Base64.encode(bytes)
    }
}
