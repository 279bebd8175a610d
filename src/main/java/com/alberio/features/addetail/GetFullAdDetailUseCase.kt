/*
 * Builds an ad detail stream with two items: first a quick one from the list cache, then a full
 * one from the repository. Both paths pass through the same photo and blacklist filters. On the
 * cached path, a rejection by those filters becomes NotCached. On the loaded path, one AdDetail
 * instance is changed in place step by step, adding the favorite flag, seller sales, trusted
 * badge, ownership and a transformed advertising data layer, and is then paired with related ads.
 * A failure anywhere on the loaded path arrives as an Error item rather than ending the stream
 * with an error.
 */
package com.alberio.features.addetail

import com.alberio.ad.dto.AdDetail
import com.alberio.ad.isCarCategory
import com.alberio.ad.repo.AdListCache
import com.alberio.ad.repo.AdRepository
import com.alberio.addetail.FilteredAdInDetailException
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.core.rx.toSingle
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.common.ads.datalayer.AdvertisingDataLayerTransformer
import com.alberio.domain.common.type.AdId
import com.alberio.domain.detail.GetRelatedAdsUseCase
import com.alberio.domain.detail.RelatedAds
import com.alberio.favorites.FavoriteRepository
import com.alberio.profile.ProfileRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class GetFullAdDetailUseCase(
    private val adRepository: AdRepository,
    private val advertisingDataLayerTransformer: AdvertisingDataLayerTransformer,
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val filterAdPhotosUseCase: FilterAdPhotosUseCase,
    private val filterAdsWithBlacklistedKeywordUseCase: FilterAdsWithBlacklistedKeywordUseCase,
    private val adListCache: AdListCache,
    private val getRelatedAdsUseCase: GetRelatedAdsUseCase,
    private val profileRepository: ProfileRepository
) {

    // Emits the cached detail (or NotCached) first, then the fully loaded detail.
    operator fun invoke(adId: String): Flowable<FullAdDetailResult> =
        Single.concat(
            loadCachedDetail(adId),
            getFullAdDetail(adId)
        )

    /**
     * The cache is read right away when the use case is invoked, not when the stream is subscribed
     * to.
     */
    private fun loadCachedDetail(adId: String): Single<FullAdDetailResult> {
        val cached = adListCache.getAdDetail(adId)
        // A cached ad still goes through the filters, and a rejected one is reported as NotCached
        // rather than as an error.
        return if (cached != null) Single.just(cached)
            .filterIllegalContent(adId)
            .map<FullAdDetailResult> { FullAdDetailResult.Cached(adDetail = cached, relatedAds = RelatedAds()) }
            .onErrorReturnItem(FullAdDetailResult.NotCached)
        else FullAdDetailResult.NotCached.toSingle()
    }

    private fun getFullAdDetail(adId: String) = adRepository.getAdDetail(adId)
        .filterIllegalContent(adId)
        .addFavoriteStatus(adId)
        .addSellerSalesStatus()
        .addTrustedStatus()
        .addMineStatus()
        .addExtraInfo()
        .onErrorReturn { FullAdDetailResult.Error(it) }

    /**
     * Photos are filtered first, then an ad with blacklisted keywords is dropped. The empty result
     * is turned back into a FilteredAdInDetailException that carries the ad id.
     */
    private fun Single<AdDetail>.filterIllegalContent(adId: String): Single<AdDetail> =
        this.flatMap(filterAdPhotosUseCase::execute)
            .filter { !filterAdsWithBlacklistedKeywordUseCase.shouldExcludeAd(it) }
            .switchIfEmpty(Single.error(FilteredAdInDetailException(adId)))

    /**
     * The favorite flag is written onto the same AdDetail instance that moves on down the chain.
     */
    private fun Single<AdDetail>.addFavoriteStatus(adId: String): Single<AdDetail> {
        return this.zipWith(
            favoriteRepository.isFavorite(adId),
            BiFunction { adDetail, isFavorite -> adDetail.apply { this.isFavorite = isFavorite } }
        )
    }

    /**
     * Sales are looked up by the ad owner's userId, and an error in this lookup fails the whole
     * load.
     */
    private fun Single<AdDetail>.addSellerSalesStatus(): Single<AdDetail> =
        this.flatMap { adDetail ->
            profileRepository.getSales(adDetail.userId).map {
                adDetail.apply { sellerSales = it }
            }
        }

    /**
     * The trusted badge is looked up by the owner's userId, and its failure also ends in an Error
     * result.
     */
    private fun Single<AdDetail>.addTrustedStatus(): Single<AdDetail> =
        this.flatMap { adDetail ->
            profileRepository.getTrustedUserBadget(adDetail.userId).map {
                adDetail.apply { trustedUser = it }
            }
        }

    private fun Single<AdDetail>.addMineStatus(): Single<AdDetail> {
        return this.map {
            it.apply {
                // This runs for each emission, so it uses the session user at that moment; the ad
                // counts as mine when that id equals the owner's userId.
                isMine = sessionRepository.getUserId() == it.userId
            }
        }
    }

    /**
     * The data layer transform and the related ads lookup run together. Related ads errors are
     * replaced with an empty result, so only a transform failure can fail this step.
     */
    private fun Single<AdDetail>.addExtraInfo(): Single<FullAdDetailResult> {
        return this.flatMap { adDetail ->
            val transformAdvertisingDatalayer = adDetail.transformAdvertisingDataLayer()
            val getRelatedAds = adDetail.getRelatedAds()
            Single.zip(transformAdvertisingDatalayer, getRelatedAds, BiFunction { transformedAd, relatedAds -> zip(transformedAd, relatedAds) })
        }
    }

    private fun zip(adDetail: AdDetail, relatedAds: RelatedAds): FullAdDetailResult =
        FullAdDetailResult.Loaded(adDetail, relatedAds)

    private fun AdDetail.transformAdvertisingDataLayer(): Single<AdDetail> {
        val originDataLayer = advertising?.raw
        // The transform only runs when the raw data layer is present and non-empty; otherwise the
        // ad passes through unchanged.
        return if (originDataLayer?.isNotEmpty() == true)
            advertisingDataLayerTransformer.transform(advertising!!.raw)
                .map {
                    // The result is stored on the existing advertising object, and the same ad is
                    // returned.
                    advertising!!.transformedDataLayer = it
                    this
                }
        else Single.just(this)
    }

    /**
     * The car category flag is passed to the lookup. Failures are logged and replaced with an
     * empty RelatedAds, so they never block the detail.
     */
    private fun AdDetail.getRelatedAds(): Single<RelatedAds> =
        getRelatedAdsUseCase(AdId(this.id), isCarCategory())
            .logErrorsInTimber()
            .onErrorReturnItem(RelatedAds())
}
