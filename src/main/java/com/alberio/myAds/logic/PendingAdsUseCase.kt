/*
 * Wraps a PendingAdsRepository in a use case that has no members of its own.
 */
package com.alberio.myAds.logic

import com.alberio.domain.products.ads.pending.PendingAdsRepository

internal class PendingAdsUseCase(
    private val pendingAdsRepository: PendingAdsRepository
)
