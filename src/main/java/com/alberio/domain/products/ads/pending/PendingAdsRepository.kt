/*
 * Holds the pending-ads service and the session repository; it declares no methods.
 */
package com.alberio.domain.products.ads.pending

import com.alberio.core.session.SessionRepository

class PendingAdsRepository(
    private val pendingAdsService: PendingAdsService,
    private val sessionRepository: SessionRepository
)
