/*
 * Holds deserializable Amazon ad settings. These become a FuseAmazonConfig only when enabled with
 * a non-blank appId; otherwise conversion returns null, and a missing appId is reported through
 * telemetry.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FuseAmazonConfig
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.Serializable

@Serializable
data class AmazonConfig internal constructor(
    val appId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false
) {
    internal fun toFuseAmazonConfig(telemetry: Telemetry): FuseAmazonConfig? {
        if (!enabled) {
            return null
        }

        // Copied to a local so the check below smart-casts it to non-null.
        val appId = this.appId

        if (appId.isNullOrBlank()) {
            telemetry.recordException(
                IllegalArgumentException("amazon.appId must not be null when enabled = true")
            )
            return null
        }

        // Keys that toFuseSize can't parse are dropped, and a null sizesMapping gives an empty
        // map.
        val sizesMapping = sizesMapping?.mapNotNull { (size, format) ->
            size
                .toFuseSize(false, telemetry)
                ?.let { fuseSize -> fuseSize to format }
        }.orEmpty().toMap()

        // The same entries are reread as fullscreen ad types, so one key may land in both maps or
        // neither.
        val fullscreenSizesMapping = this.sizesMapping?.mapNotNull { (size, format) ->
            FuseFullScreenAdType.fromConfig(size, telemetry)
                ?.let { fuseSize -> fuseSize to format }

        }.orEmpty().toMap()

        return FuseAmazonConfig(appId, sizesMapping, fullscreenSizesMapping)
    }
}
