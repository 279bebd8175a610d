/*
 * Contract: init sets up profiling with a Context; profile suspends and may yield null.
 */
package com.alberio.threatmetrix

import android.content.Context

interface ThreatMetrixWrapper {
    fun init(context: Context)
    @Suppress("TooGenericExceptionCaught", "TooGenericExceptionThrown")
    suspend fun profile(): String?
}
