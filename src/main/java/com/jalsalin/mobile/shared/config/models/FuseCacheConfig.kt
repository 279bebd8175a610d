/*
 * Holds an optional cache size and an optional expiry duration; either may be null.
 */
package com.jalsalin.mobile.shared.config.models

import kotlin.time.Duration

data class FuseCacheConfig(
    val size: Int?,
    val expiryDuration: Duration?,
)
