/*
 * Round-trips text through GZIP and Base64. compressStringToGzip encodes the string as UTF-8,
 * gzips it and Base64-encodes the bytes, and ungzip reverses those steps. Only text made with the
 * same DEFAULT Base64 flags and GZIP framing decodes back; anything else makes ungzip throw a
 * RuntimeException that wraps the cause.
 */
package com.car.zofeur.data

import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

object CompressUtils {
    fun String.compressStringToGzip(): String {
        val outputStream = ByteArrayOutputStream()
        // The GZIP stream must be closed before outputStream is read, since closing writes the
        // GZIP trailer; reading earlier would give truncated data.
        GZIPOutputStream(outputStream).use { gzipOutputStream ->
            gzipOutputStream.write(toByteArray(Charsets.UTF_8))
        }
        val compressedBytes = outputStream.toByteArray()
        return encodeToBase64(compressedBytes)
    }

    fun decodeFromBase64(base64String: String): ByteArray {
        return Base64.decode(base64String, Base64.DEFAULT)
    }

    fun encodeToBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun String.ungzip(): String {
        try {
            BufferedReader(
                InputStreamReader(
                    GZIPInputStream(ByteArrayInputStream(decodeFromBase64(this))),
                    Charsets.UTF_8
                )
            ).use { bufferedReader ->
                return bufferedReader.readText()
            }
        } catch (e: Exception) {
            throw RuntimeException("Failed to decompress GZIP byte array", e)
        }
    }

}
