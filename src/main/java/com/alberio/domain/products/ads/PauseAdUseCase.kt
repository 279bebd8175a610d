/*
 * Pauses one ad by passing its id straight to MyAdsRepository.pause.
 */
package com.alberio.domain.products.ads

class PauseAdUseCase(private val myAdsRepository: MyAdsRepository) {

    suspend operator fun invoke(adId: String) = myAdsRepository.pause(adId)
}
