// Stand-in for the protection SDK's entry point (com.welrorel.protection.android.Protection), which no registry
// serves; called members only. It solves no challenge: a token is what the challenge URL answers to a GET (the
// body, trimmed); any failure or empty answer throws ProtectionException. It starts no process of its own.
package com.welrorel.protection.android

import android.content.Context
import com.welrorel.protection.exceptions.ProtectionException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class Protection private constructor(private val challengeUrl: URL) {

    @Throws(ProtectionException::class)
    fun blockingGetToken(): String {
        val token = try {
            val connection = challengeUrl.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = TIMEOUT_MILLIS
                connection.readTimeout = TIMEOUT_MILLIS
                if (connection.responseCode !in 200..299) {
                    throw ProtectionException("Challenge answered HTTP ${connection.responseCode}")
                }
                connection.inputStream.bufferedReader().use { it.readText() }.trim()
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ProtectionException("Challenge not reached: $challengeUrl", e)
        }
        if (token.isEmpty()) throw ProtectionException("Challenge gave no token")
        return token
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000

        @JvmStatic
        fun protection(context: Context, challengeUrl: URL): Protection = Protection(challengeUrl)

        /** This stand-in runs in the app's own process only. */
        @JvmStatic
        fun isInProtectionProcess(context: Context): Boolean = false
    }
}
