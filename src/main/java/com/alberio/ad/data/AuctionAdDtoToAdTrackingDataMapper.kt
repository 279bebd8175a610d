/*
 * The tracking data of an auctioned ad: the auction answer holds only the ad's id, title, category
 * and location, so the full ad is fetched by its id and mapped like any other ad.
 */
package com.alberio.ad.data

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.data.AdTrackingData
import io.reactivex.rxjava3.core.Single

class AuctionAdDtoToAdTrackingDataMapper(private val adRepository: AdRepository) {

    fun map(auctionAd: AuctionAdDto): Single<AdTrackingData> =
        adRepository.getAdDetail(auctionAd.id).map { it.toAdTrackingData() }
}
