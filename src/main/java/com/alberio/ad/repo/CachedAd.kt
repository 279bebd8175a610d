/*
 * Pairs a fetched AdDetail with the Long time it was cached.
 */
package com.alberio.ad.repo

import com.alberio.ad.dto.AdDetail

data class CachedAd(
    val cachedAt: Long,
    val adDetail: AdDetail
)
