/*
 * Resolves ads and ad details cache first: the per-item cache, then the list cache, then the
 * network, with network results stored in the per-item caches. Contact requests go either to the
 * messaging service or to the ad service, depending on the outer flag and a feature flag. The
 * certified detail fetch runs as an IO task and returns a Result, while lifecycle events and
 * reports pass straight through to their collaborators.
 */
package com.alberio.ad.repo

import com.alberio.ad.Ad
import com.alberio.ad.AdvertisingResponse
import com.alberio.ad.ContactAdvertiserInfo
import com.alberio.ad.certified.api.CertifiedDetailApiResponse
import com.alberio.ad.certified.api.CertifiedService
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.Contact
import com.alberio.ad.dto.Message
import com.alberio.ad.service.AdDetailService
import com.alberio.ad.service.AdMessagingService
import com.alberio.ad.service.AdPhoneProxyService
import com.alberio.ad.service.AdService
import com.alberio.ad.service.AdvertisingService
import com.alberio.ad.service.responses.ContactAdvertiserResponse
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.coroutines.ioTask
import com.alberio.experiments.featureFlags.EnableOuterLeadsMigrationFlag
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException

class AdRepository(
    private val adService: AdService,
    private val adDetailService: AdDetailService,
    private val advertisingService: AdvertisingService,
    private val certifiedService: CertifiedService,
    private val adPhoneProxyService: AdPhoneProxyService,
    private val storage: ReactiveStorageComponent,
    private val adDetailCache: AdDetailCache,
    private val adCache: AdCache,
    private val adListCache: AdListCache,
    private val adLifecycleEventsRepository: AdLifecycleEventsRepository,
    private val adMessagingService: AdMessagingService,
    private val enableOuterLeadsMigrationFlag: EnableOuterLeadsMigrationFlag
) {
    private fun fetchAd(adId: String): Single<Ad> {
        return adService.getAd(adId)
            .doOnSuccess(adCache::put)
    }

    /**
     * Zips the detail with its advertising, so both calls must succeed; if either fails, the
     * Single errors and nothing is cached. The advertising is written onto the detail object
     * itself before it is cached.
     */
    private fun fetchAdDetail(adId: String): Single<AdDetail> {
        return adDetailService.getAdDetail(adId).zipWith(getAdvertising(adId)) { adDetail, response ->
            adDetail.apply { advertising = response.advertising }
        }
            .doOnSuccess(adDetailCache::put)
    }
    private fun getAdvertising(adId: String): Single<AdvertisingResponse> {
        return advertisingService.getAdAdvertising(adId)
    }
    fun contactAdvertiser(
        adId: String,
        userId: String?,
        partnerId: String,
        isOuter: Boolean,
        info: ContactAdvertiserInfo
    ): Single<ContactAdvertiserResponse> {
       // All conditions are required: an outer ad with the flag disabled, a non-outer ad with
       // it enabled, or a request without a userId, takes the ad service path below.
       return  if(isOuter && userId != null && this.enableOuterLeadsMigrationFlag.isEnabled()){
            // The ad id becomes the contact target and partnerId the target user; the same message
            // text fills both Message arguments.
            this.adMessagingService.contactAdvertiser(
                userId,
                Contact(
                    itemId = adId,
                    partnerId = partnerId,
                    message = Message(info.message, info.message)
                )
            ).onErrorResumeNext{
                // A NoSuchElementException becomes a success with a default
                // ContactAdvertiserResponse; any other error still reaches the subscriber.
                if(it is NoSuchElementException){
                    Single.just(ContactAdvertiserResponse())
                }else{
                    Single.error(it)
                }

            }
        }else{
            // This path sends the sender's name, email, phone and captcha fields, but not userId
            // or partnerId.
            adService.contactAdvertiser(
                adId = adId,
                name = info.name,
                email = info.email,
                message = info.message,
                phone = info.phone,
                captchaCode = info.captchaCode,
                captchaResponse = info.captchaValue
            ).onErrorResumeNext{
                if(it is NoSuchElementException){
                    Single.just(ContactAdvertiserResponse())
                }else{
                    Single.error(it)
                }
            }
        }
    }
    fun getAd(adId: String): Single<Ad> {
        // A hit in either cache returns at once without a network call, and a hit in the list
        // cache is not copied into adCache.
        adCache.get(adId)?.run { return Single.just(this) }
        adListCache.getAd(adId)?.run { return Single.just(this) }
        return fetchAd(adId)
    }

    fun getAdDetail(adId: String): Single<AdDetail> {
        // Same lookup order as getAd, but against the detail caches, falling back to
        // fetchAdDetail.
        adDetailCache.get(adId)?.run { return Single.just(this) }
        adListCache.getAdDetail(adId)?.run { return Single.just(this) }
        return fetchAdDetail(adId)
    }

    /**
     * Exceptions thrown by the service are captured as a failed Result instead of being thrown to
     * the caller.
     */
    suspend fun getCertifiedDetail(adId: String): Result<CertifiedDetailApiResponse> = ioTask {
        runCatching {
            certifiedService.getCertifiedDetail(adId)
        }
    }

    fun listenForAdUpdates(): Flowable<AdLifecycleEvent> = adLifecycleEventsRepository.listenForAdUpdates()

    fun reportAd(adId: String, complainType: Int): Completable = adService.reportAd(adId, complainType)
}
