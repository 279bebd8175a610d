/*
 * Wraps a TMXProfiling instance behind two feature flags. init configures it with fixed org and
 * server values only when the first flag is on. profile turns the callback-based profiling call
 * into a suspending one that resumes with the session ID. Both flags are read once at
 * construction.
 */
package com.alberio.threatmetrix

import android.content.Context
import com.tortazo.threatmetrix.TMXConfig
import com.tortazo.threatmetrix.TMXProfiling
import com.tortazo.threatmetrix.TMXProfilingOptions
import com.alberio.experiments.featureFlags.EnableThreatMetrixFeatureFlag
import com.alberio.experiments.featureFlags.EnableThreatMetrixProfilingFeatureFlag
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
data class ThreatMetrixWrapperImpl(
    val tmxProfiling: TMXProfiling,
    private val enableThreatMetrixFeatureFlag: EnableThreatMetrixFeatureFlag,
    private val enableThreatMetrixProfilingFeatureFlag: EnableThreatMetrixProfilingFeatureFlag
) : ThreatMetrixWrapper {

    /**
     * Read once when the instance is built, so later flag changes do not affect it.
     */
    private val isEnabled = enableThreatMetrixFeatureFlag.isEnabled()
    private val isProfilingEnabled = enableThreatMetrixProfilingFeatureFlag.isEnabled()

    override fun init(context: Context) {
        if (isEnabled) {
            val threatMetrixConfig = TMXConfig()
                .setOrgId(ORG_ID)
                .setFPServer(FPS_SERVER)
                .setContext(context)
            tmxProfiling.init(threatMetrixConfig)
            Timber.d("Threatmetrix initialized")
        }
    }

    /**
     * Returns null without calling the library unless both flags are on.
     */
    override suspend fun profile(): String? =
        if (isEnabled && isProfilingEnabled) {
            suspendCancellableCoroutine { continuation ->
                val tmxProfilingHandle = tmxProfiling.profile(TMXProfilingOptions()) { result ->
                    Timber.d("Threatmetrix profiling result code: ${result.status}")
                    // Resumes with the session ID whatever the status, which is only logged.
                    continuation.resume(result.sessionID)
                }
                // If the caller is cancelled, the pending profiling is cancelled through its
                // handle and the cause is logged.
                continuation.invokeOnCancellation {
                    tmxProfilingHandle.cancel()
                    Timber.e(it)
                }
            }
        } else {
            null
        }

    companion object {
        private const val ORG_ID = "YOUR_ORG_ID"
        private const val FPS_SERVER = "fp.app.example"
    }
}
