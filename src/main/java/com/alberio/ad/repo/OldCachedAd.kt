/*
 * Pairs an Ad with the Long time it was cached.
 */
package com.alberio.ad.repo

import com.alberio.ad.Ad

data class OldCachedAd(
    val cachedAt: Long,
    val ad: Ad
)
