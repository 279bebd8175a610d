/*
 * Writes log entries to Android's Log, choosing the info, warn or error call by level, and falls
 * back to a fixed tag when none is given.
 */
package com.fenlelia.trust.common.core.util.logger

import android.util.Log

class DebugLogWorker : TrustLogger.LogWorker {
    override fun isLoggable(level: TrustLogger.Level, tag: String?): Boolean {
        return true
    }

    override fun log(
        level: TrustLogger.Level,
        tag: String?,
        msg: String,
        extras: Map<String, String>,
        t: Throwable?
    ) {
        val logTag = tag ?: DEFAULT_TAG
        // Extras are appended using the map's toString, so msg "sent" with extras {id=1} becomes
        // "sent with extras: {id=1}".
        val logMessage = "$msg with extras: $extras"
        when (level) {
            TrustLogger.Level.INFO -> Log.i(logTag, logMessage, t)
            TrustLogger.Level.WARN -> Log.w(logTag, logMessage, t)
            TrustLogger.Level.ERROR -> Log.e(logTag, logMessage, t)
        }
    }

    companion object {
        private const val DEFAULT_TAG = "trust-sdk"
    }
}
