/*
 * Turns the ad of an auction into the ad tracking data of the auction events: the auction only
 * carries the ad's id, title and category, so the full ad detail is fetched (or read from the
 * detail caches) through AdRepository and mapped as every other ad.
 */
package com.alberio.ad.data

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.data.AdTrackingData
import io.reactivex.rxjava3.core.Single

class AuctionAdDtoToAdTrackingDataMapper(private val adRepository: AdRepository) {

    fun map(auctionAd: AuctionAdDto): Single<AdTrackingData> =
        adRepository.getAdDetail(auctionAd.id).map { it.toAdTrackingData() }
}
