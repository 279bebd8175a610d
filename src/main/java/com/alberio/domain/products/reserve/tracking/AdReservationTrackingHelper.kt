/*
 * Holds a tracking dispatcher and an ad repository for reservation tracking, and declares no
 * members of its own.
 */
package com.alberio.domain.products.reserve.tracking

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.TrackingDispatcher

class AdReservationTrackingHelper(
    private val dispatcher: TrackingDispatcher,
    private val repository: AdRepository
)
