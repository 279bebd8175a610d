package com.alberio.ad.data

import com.alberio.ad.repo.AdRepository
import com.alberio.tracking.data.AdTrackingData
import io.reactivex.rxjava3.core.Single

/**
 * Maps the auction's ad to the tracking data of the full ad, which the repository loads by the
 * auction ad's id.
 */
class AuctionAdDtoToAdTrackingDataMapper(private val adRepository: AdRepository) {
    fun map(ad: AuctionAdDto): Single<AdTrackingData> = adRepository.getAd(ad.id).map { it.toAdTrackingData() }
}
