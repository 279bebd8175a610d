/*
 * Picks the crash reporter implementation from the app's build flags.
 */
package com.alberio.crashreporting.internal

import com.alberio.core.android.AppInfoRepository
import com.alberio.crashreporting.CrashReporter

class CrashReporterFactory(private val appInfoRepository: AppInfoRepository) {
    /**
     * Beta builds always get FabricCrashReporter, even when also flagged debug. Otherwise debug
     * builds get NoOpCrashReporter and all other builds get FabricCrashReporter.
     */
    fun provide(): CrashReporter {
        return if (appInfoRepository.isBetaVersion()) FabricCrashReporter()
            else when {
                appInfoRepository.isDebugVersion() -> NoOpCrashReporter()
                else -> FabricCrashReporter()
            }
    }
}
