/*
 * Fetches ads around a latitude and longitude by passing the coordinates, the optional token and
 * the optional page straight to the ad list repository, and returns its Single.
 */
package com.alberio.home.logic

import com.alberio.ad.dto.AdList
import com.alberio.adList.AdListMsRepository

import io.reactivex.rxjava3.core.Single

class GetNearToMeResultsUseCase(
    private val adListMsRepository: AdListMsRepository
) {
    fun invoke(
        latitude: Double,
        longitude: Double,
        token: String?,
        page: Int?
    ): Single<AdList> {
        return adListMsRepository.getAdsNearMe(latitude, longitude, token, page)
    }
}
