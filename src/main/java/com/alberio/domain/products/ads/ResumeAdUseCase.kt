/*
 * Resumes one ad by passing its id straight to MyAdsRepository.resume.
 */
package com.alberio.domain.products.ads

class ResumeAdUseCase(private val myAdsRepository: MyAdsRepository) {

    suspend operator fun invoke(adId: String) = myAdsRepository.resume(adId)
}
