/*
 * Takes the reservation off one of the user's ads through the reservation repository.
 */
package com.alberio.domain.products.reserve.usecase

import com.alberio.domain.products.reserve.repository.ReservationRepository
import com.alberio.domain.products.reserve.tracking.AdReservationTrackingHelper
import io.reactivex.rxjava3.core.Completable

class ReleaseAdUseCase(
    private val reservationRepository: ReservationRepository,
    private val trackingHelper: AdReservationTrackingHelper,
) {
    fun execute(params: AdParams): Completable = reservationRepository.release(params.adId)
}
