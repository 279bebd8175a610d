/*
 * Decides whether an ad can be edited by loading it and reading its category ids, and returns that
 * verdict paired with the ids.
 */
package com.alberio.myAds.logic

import com.alberio.ad.repo.AdRepository
import com.alberio.core.errors.Logger
import com.alberio.core.usecase.UseCase

import kotlinx.coroutines.rx3.await

internal class IsAdEditAvailableUseCase(
    private val adRepository: AdRepository,
    private val logger: Logger,
) : UseCase() {

    suspend fun execute(adId: String): Pair<Boolean, List<String>> = execute {
        val adCategories =
            @Suppress("TooGenericExceptionCaught")
            try {
                val ad = adRepository.getAd(adId).await()
                ad.categoryIds()
            } catch (e: Exception) {
                logger.e(e)
                emptyList()
            }

        adCategories.isNotEmpty() to adCategories
    }
}
