/*
 * Thin facade that forwards contacting an advertiser and reporting an ad to AdRepository unchanged
 * and returns its Rx types.
 */
package com.alberio.ad

import com.alberio.ad.repo.AdRepository
import com.alberio.ad.service.responses.ContactAdvertiserResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdAgent(
    private val adRepository: AdRepository
) {
    /**
     * userId may be null and is passed on to the repository as given.
     */
    fun contactAdvertiser(
        adId: String,
        userId: String?,
        partnerId: String,
        isOuter: Boolean,
        info: ContactAdvertiserInfo
    ): Single<ContactAdvertiserResponse> {
        return adRepository.contactAdvertiser(
            adId, userId, partnerId, isOuter, info
        )
    }

    fun reportAd(adId: String, complainType: Int): Completable {
        return adRepository.reportAd(adId, complainType)
    }
}
