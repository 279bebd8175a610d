/*
 * Sends events and non-fatal exceptions to Firebase Crashlytics (the former Fabric crash service).
 */
package com.alberio.crashreporting.internal

import com.alberio.crashreporting.CrashReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FabricCrashReporter : CrashReporter {

    /**
     * An event is kept as a log line, "name key=value, ...", that goes with the next crash report.
     */
    override fun logEvent(name: String, params: Map<String, String>) {
        val line = if (params.isEmpty()) name else "$name ${params.entries.joinToString { "${it.key}=${it.value}" }}"
        FirebaseCrashlytics.getInstance().log(line)
    }

    override fun logException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
