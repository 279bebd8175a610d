/*
 * Implements MyAdsRepository by delegating to the ads, extra-info and lifecycle services. Listing
 * and count calls first read the user id from SessionRepository and throw UserNotLoggedException
 * when it is absent. The extra-info call instead goes through mapLoggedUserSingle and returns an
 * Rx Single, while every other method is a suspend function. Pause, resume and delete pass the ad
 * id straight to MyAdsLifeStatusService.
 */
package com.alberio.domain.products.ads.impl

import com.alberio.ad.repo.AdListCache
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.mapLoggedUserSingle
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.domain.products.ads.response.MyAdsExtraInfoResponse
import com.alberio.domain.products.ads.response.MyFilteredAdsResponse
import com.alberio.domain.products.ads.service.MyAdsExtraInfoService
import com.alberio.domain.products.ads.service.MyAdsLifeStatusService
import com.alberio.domain.products.ads.service.MyAdsService
import io.reactivex.rxjava3.core.Single

@Suppress("TooManyFunctions")
internal class MyAdsRepositoryImpl(
    private val myAdsService: MyAdsService,
    private val myAdsExtraInfoService: MyAdsExtraInfoService,
    private val sessionRepository: SessionRepository,
    private val myAdsLifeStatusService: MyAdsLifeStatusService,
    private val adListCache: AdListCache
) : MyAdsRepository {

    override fun getMyAdsExtraInfo(adIds: List<String>): Single<MyAdsExtraInfoResponse> {
        // Ids are sent as one comma-separated string, so ["1","2"] becomes "1,2"; the lambda
        // ignores the user value it receives.
        return sessionRepository.mapLoggedUserSingle { _ ->
            myAdsExtraInfoService.getExtraMyAdsInfo(adIds.joinToString(","))
        }
    }

    override suspend fun getMyPausedAds(page: Int, adsToLoad: Int, query: String?): MyFilteredAdsResponse {
        // A missing user id aborts with UserNotLoggedException before any service request is made.
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        // The paused listing sends both PAUSED and PENDING_TO_PAY filters in a single request, so
        // ads awaiting payment appear among paused ones.
        return myAdsService.getMyFilteredAds(
            userId,
            adsToLoad,
            page,
            query,
            arrayOf(MyAdsService.MyAdFilterDto.PAUSED, MyAdsService.MyAdFilterDto.PENDING_TO_PAY)
        )
    }

    override suspend fun getMySoldAds(page: Int, adsToLoad: Int, query: String?): MyFilteredAdsResponse {
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        // Only the SOLD filter is sent; page, page size and the nullable query pass through
        // unchanged.
        return myAdsService
            .getMyFilteredAds(
                userId,
                adsToLoad,
                page,
                query,
                arrayOf(MyAdsService.MyAdFilterDto.SOLD)
            )
    }

    override suspend fun getMyAdsCount(): MyAdsCount {
        val userId = sessionRepository.getUserId() ?: throw UserNotLoggedException
        return myAdsService
            .getMyAdsCount(userId)
            .let {
                // Only the three counters under classifiedsCount are copied into the domain
                // MyAdsCount.
                MyAdsCount(
                    soldOnSite = it.classifiedsCount.soldOnSite,
                    paused = it.classifiedsCount.paused,
                    active = it.classifiedsCount.active
                )
            }
    }

    /**
     * Unlike the listing calls, pause and resume read no user id and send only the ad id.
     */
    override suspend fun pause(adId: String) {
        myAdsLifeStatusService.pause(adId)
    }

    override suspend fun resume(adId: String) {
        myAdsLifeStatusService.resume(adId)
    }

    override suspend fun delete(adId: String, soldOnSite: Boolean) {
        // true selects SOLD_ON_SITE and false selects SOLD_OTHER, so delete(id, false) sends
        // SOLD_OTHER with the id.
        val soldReasonDto = if (soldOnSite) {
            MyAdsLifeStatusService.SoldReasonDto.SOLD_ON_SITE
        } else {
            MyAdsLifeStatusService.SoldReasonDto.SOLD_OTHER
        }

        myAdsLifeStatusService.delete(adId, soldReasonDto)
    }

}
