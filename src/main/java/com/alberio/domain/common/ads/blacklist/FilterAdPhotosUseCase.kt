/*
 * Strips photos from ads whose category is listed in the remote constants, for a listing response,
 * an ad list or a single ad. Each overload returns the same object it received, changed in place.
 */
package com.alberio.domain.common.ads.blacklist

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdList
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.domain.common.ads.listings.entity.AdsListResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FilterAdPhotosUseCase(
    private val remoteConstantsRepository: RemoteConstantsRepository
) {
    /**
     * The photos are removed as soon as this is called, not on subscription. The returned
     * Completable is already complete and only keeps the Rx chain shape.
     */
    private fun <T : AdDefinition> removePhotosForAd(ad: T): Completable {
        // Category ids are compared as strings, so categoryId 13 matches the entry "13".
        if (ad.categoryId.toString() in remoteConstantsRepository.categoriesWithoutPhotos) {
            ad.removePhotos()
        }
        return Completable.complete()
    }

    /**
     * The map runs over every ad right away, so all photos are removed before the returned Single
     * is subscribed.
     */
    fun execute(adsListResponse: AdsListResponse): Single<AdsListResponse> =
        adsListResponse.ads.map { ad: Ad -> removePhotosForAd(ad) }
            .run {
                Completable.concat(this)
                    .andThen(Single.just(adsListResponse))
            }

    fun execute(adsListResponse: AdList): Single<AdList> =
        adsListResponse.adList.map { removePhotosForAd(it) }
            .run {
                Completable.concat(this)
                    .andThen(Single.just(adsListResponse))
            }

    fun <T : AdDefinition> execute(ad: T): Single<T> = removePhotosForAd(ad).toSingle { ad }
}
