/*
 * Holds serializable cache settings and converts them to FuseCacheConfig, passing size through
 * unchanged.
 */
package com.jalsalin.mobile.shared.config.internal

import com.jalsalin.mobile.shared.config.models.FuseCacheConfig
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Serializable

/**
 * A null ttl stays null rather than becoming zero, and ttl = 5 becomes a five-minute Duration.
 */
@Serializable
internal data class CacheConfig(
    val size: Int? = null,
    val ttl: Int? = null,
) {
    // ttl is given in minutes
    internal fun toFuseCacheConfig(): FuseCacheConfig =
        FuseCacheConfig(
            size = size,
            expiryDuration = ttl?.toDuration(DurationUnit.MINUTES),
        )
}
