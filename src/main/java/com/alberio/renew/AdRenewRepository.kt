/*
 * Fronts the v3/v4 remote service for highlight info, highlighting and renewal. Renewal is turned
 * into a Single that always emits a response value, and it tells the ad lifecycle repository about
 * an ad only when its renewal succeeds.
 */
package com.alberio.renew

import com.alberio.ad.repo.AdLifecycleEventsRepository
import com.alberio.renew.data.HighlightInfoResponse
import com.alberio.renew.data.HighlightRequest
import com.alberio.renew.response.RenewAdResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AdRenewRepository(
    private val adRenewService: AdRenewService,
    private val adRenewServiceV3: AdRenewServiceV3,
    private val renewAdErrorMapper: RenewAdErrorMapper,
    private val adLifecycleEventsRepository: AdLifecycleEventsRepository
) {
    fun getHighlightInfo(adId: String): Single<HighlightInfoResponse> {
        return adRenewServiceV3.getHightlighInfo(adId)
    }

    fun highlightAd(
        adId: String,
        frequency: String,
        night: Boolean
    ): Completable {
        return adRenewServiceV3.highlightAd(adId, HighlightRequest(night, frequency))
    }

    /**
     * Server failures are not passed on as errors. onErrorReturn turns them into
     * RenewAdResponse.Error through the error mapper, and Complete is emitted only after a
     * successful call.
     */
    fun renewAd(
        adId: String
    ): Single<RenewAdResponse> =
        adRenewServiceV3.renewAd(adId)
            .doOnComplete {
                // Runs before the Complete value is emitted. If it throws, that error also reaches
                // onErrorReturn and is mapped to an Error response.
                adLifecycleEventsRepository.notifyAdRenewed(adId)
            }
            .toSingleDefault<RenewAdResponse>(RenewAdResponse.Complete)
            .onErrorReturn { throwable ->
                renewAdErrorMapper.map(throwable)
            }
}
