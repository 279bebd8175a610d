/*
 * Loads one page of the user's own ads for a chosen lifecycle status and builds a GetMyAdsResult
 * from it. execute picks a branch by status. Each branch runs the ad fetch, the credit balance and
 * the total ad count concurrently inside a coroutineScope, so an uncaught failure in one cancels
 * the others. Only the active branch also fetches extra info and sell-car-to-dealer data for each
 * returned ad, and reports pending ads and the published count. A credit balance or extra info
 * that fails to load becomes null or an empty response instead of failing the page.
 */
package com.alberio.domain.products.ads

import androidx.annotation.VisibleForTesting
import com.alberio.adList.AdListRepository
import com.alberio.adList.services.UserClassifiedsResponse
import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.mapper.toActiveMyAd
import com.alberio.domain.products.ads.mapper.toPausedMyAd
import com.alberio.domain.products.ads.mapper.toPendingMyAds
import com.alberio.domain.products.ads.mapper.toSoldMyAd
import com.alberio.domain.products.ads.response.MyAdsExtraInfoResponse
import com.alberio.domain.products.credits.CreditRepository
import com.alberio.domain.products.sellCarToProfessionalDealer.GetSellCarToProfessionalDealerDataForSellableAdsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class GetMyAdsUseCase(
    private val adListRepository: AdListRepository,
    private val myAdsRepository: MyAdsRepository,
    private val creditRepository: CreditRepository,
    private val getSellCarToProfessionalDealerDataForSellableAdsUseCase: GetSellCarToProfessionalDealerDataForSellableAdsUseCase,
) {

    suspend fun execute(
        page: Int,
        timestamp: String?,
        query: String?,
        statusFilter: MyAdLifecycleStatus,
    ): GetMyAdsResult {
        // The when covers all three statuses. Only ACTIVE uses timestamp; the other branches
        // return null for it.
        return when (statusFilter) {
            MyAdLifecycleStatus.ACTIVE -> executeV1(page, timestamp, query)
            MyAdLifecycleStatus.SOLD -> getSoldAds(page, query)
            MyAdLifecycleStatus.PAUSED -> getPausedAds(page, query)
        }
    }

    /**
     * Internal only so tests can call it directly; production callers reach it through execute.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal suspend fun executeV1(
        page: Int,
        timestamp: String?,
        query: String?,
    ): GetMyAdsResult = coroutineScope {
        val ads = async {
            getMyAds(page, timestamp, query)
        }
        val creditBalance = async {
            getCreditBalance(page)
        }
        val adsCount = async {
            myAdsRepository.getMyAdsCount()
        }
        // This request has to wait for the ads because it needs their ids, while the balance and
        // count requests keep running in parallel.
        val extraInfo = async {
            getMyAdsExtraInfo(ads.await().published.data.ads.map { it.id })
        }
        // Ads are mapped in response order, and the first await suspends until the extra info
        // arrives. The sell-car use case is then called once per ad, one after another.
        val activeAds = ads.await().published.data.ads.map { response ->
            response
                .toActiveMyAd(
                    extraInfo.await().findById(response.id),
                    getSellCarToProfessionalDealerDataForSellableAdsUseCase.invoke(
                        response.id,
                        response.isProfessionalSeller,
                        response.categoryIds(),
                    ),
                )
        }
        // Pending ads come from the same response. adsCount is the repository-wide count, while
        // the last argument is the published count from this page's response.
        GetMyAdsResult(
            page,
            timestamp,
            activeAds,
            creditBalance.await(),
            ads.await().toPendingMyAds(),
            adsCount.await(),
            ads.await().published.data.adCount,
        )
    }

    /**
     * Page 1 asks the repository and turns any thrown error into null. Page 2 or later returns
     * null with no request, so only the first page carries a balance.
     */
    private suspend fun getCreditBalance(page: Int): CreditBalance? = if (page == 1) {
        try {
            creditRepository.getUserCreditBalance().await()
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    } else {
        null
    }

    private suspend fun getPausedAds(
        page: Int,
        query: String?,
    ): GetMyAdsResult = coroutineScope {
        val ads = async {
            myAdsRepository.getMyPausedAds(page, ADS_TO_LOAD, query).ads.map { it.toPausedMyAd() }
        }
        val creditBalance = async {
            getCreditBalance(page)
        }
        val adsCount = async {
            myAdsRepository.getMyAdsCount()
        }
        // Paused and sold results have no timestamp and no pending ads, and they do not pass the
        // published count.
        GetMyAdsResult(
            page,
            null,
            ads.await(),
            creditBalance.await(),
            emptyList(),
            adsCount.await(),
        )
    }

    private suspend fun getSoldAds(
        page: Int,
        query: String?,
    ): GetMyAdsResult = coroutineScope {
        val ads = async {
            myAdsRepository.getMySoldAds(page, ADS_TO_LOAD, query).ads.map { it.toSoldMyAd() }
        }
        val creditBalance = async {
            getCreditBalance(page)
        }
        val adsCount = async {
            myAdsRepository.getMyAdsCount()
        }
        GetMyAdsResult(
            page,
            null,
            ads.await(),
            creditBalance.await(),
            emptyList(),
            adsCount.await(),
        )
    }

    private suspend fun getMyAdsExtraInfo(adIds: List<String>): MyAdsExtraInfoResponse {
        // An empty id list returns an empty response with no request, for example on a page with
        // no published ads.
        if (adIds.isEmpty()) return MyAdsExtraInfoResponse()
        return try {
            myAdsRepository.getMyAdsExtraInfo(adIds).await()
        } catch (e: Throwable) {
            Timber.e(e)
            MyAdsExtraInfoResponse()
        }
    }

    /**
     * Errors from this call are not caught, so they fail the whole executeV1 scope.
     */
    private suspend fun getMyAds(
        page: Int,
        timestamp: String?,
        query: String?,
    ): UserClassifiedsResponse = adListRepository.getUserAds(
        page,
        timestamp,
        ADS_TO_LOAD,
        query,
    ).await()

    companion object {
        // Page size requested by all three branches.
        const val ADS_TO_LOAD = 20
    }
}
