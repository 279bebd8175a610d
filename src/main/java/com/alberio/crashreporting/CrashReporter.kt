/*
 * Contract for logging named events, with optional string parameters, and throwables.
 */
package com.alberio.crashreporting

interface CrashReporter {
    fun logEvent(name: String, params: Map<String, String> = emptyMap())

    fun logException(throwable: Throwable)
}
