/*
 * Serializable app-open settings that are checked and turned into the public config model, with a
 * default filled in when the timeout is missing.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseAutoAppOpenConfig
import kotlinx.serialization.Serializable

@Serializable
internal data class AutoAppOpenConfig(val code: String? = null, val timeout: Long? = null) {

    /** Converts this representation to a [FuseAutoAppOpenConfig] object. Returns null and reports the issue if the code is null or blank. */
    fun toAutoOpenConfig(telemetry: Telemetry): FuseAutoAppOpenConfig? {
        if (code.isNullOrBlank()) {
            telemetry.recordException(
                IllegalArgumentException("FuseAutoOpenConfig.code is null or blank, cannot convert to AutoOpenConfig.")
            )
            return null
        }
        // Code is smart-cast to non-null here; a missing timeout becomes 5000, while an explicit 0
        // is kept as is.
        return FuseAutoAppOpenConfig(code = code, timeout = timeout ?: 5000L)
    }
}
