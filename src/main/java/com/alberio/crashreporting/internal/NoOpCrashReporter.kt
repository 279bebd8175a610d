/*
 * The crash reporter of debug builds: it reports nothing.
 */
package com.alberio.crashreporting.internal

import com.alberio.crashreporting.CrashReporter

class NoOpCrashReporter : CrashReporter {
    override fun logEvent(name: String, params: Map<String, String>) = Unit

    override fun logException(throwable: Throwable) = Unit
}
