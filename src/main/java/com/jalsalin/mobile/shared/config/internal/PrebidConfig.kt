/*
 * Holds the Prebid section of deserialized config and turns it into a FusePrebidConfig only when
 * it is enabled and has both url and accountId. The same sizesMapping is read twice: once as ad
 * sizes and once as full-screen ad types. An entry whose key one parser rejects is left out of
 * that map only.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.config.models.FusePrebidConfig
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

import kotlinx.serialization.Serializable

@Serializable
internal data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {

    /*
     * Missing required values are reported to telemetry and no config is returned.
     */
    internal fun toFusePrebidConfig(telemetry: Telemetry): FusePrebidConfig? =
        if (enabled) {
            // Checks run in order, so if both url and accountId are missing, only the url error is
            // recorded. Blank strings fail just as null does.
            when {
                url.isNullOrBlank() -> {
                    IllegalArgumentException("PrebidConfig.url must not be null when enabled = true")
                        .let(telemetry::recordException)
                    null
                }

                accountId.isNullOrBlank() -> {
                    IllegalArgumentException("PrebidConfig.accountId must not be null when enabled = true")
                        .let(telemetry::recordException)
                    null
                }

                else -> FusePrebidConfig(
                    url,
                    accountId,
                    sizesMapping?.mapNotNull { (sizeRaw, adSystemAdCode) ->
                        sizeRaw.toFuseSize(false, telemetry)?.to(adSystemAdCode)
                    }?.toMap().orEmpty(),
                    sizesMapping?.mapNotNull { (sizeRaw, adSystemAdCode) ->
                        FuseFullScreenAdType.fromConfig(sizeRaw, telemetry)?.to(adSystemAdCode)
                    }?.toMap().orEmpty(),
                )
            }
        } else {
            // A disabled config yields null without any telemetry, even when its fields are set.
            null
        }
}
