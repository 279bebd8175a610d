/*
 * Reserves one of the user's ads; the my-ads view model calls it when the reserved status is chosen.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.reserve.repository.ReservationRepository
import kotlinx.coroutines.rx3.await

class CreateReservationUseCase(
    private val reservationRepository: ReservationRepository
) {
    suspend fun create(adId: String) {
        reservationRepository.reserve(adId).await()
    }
}
