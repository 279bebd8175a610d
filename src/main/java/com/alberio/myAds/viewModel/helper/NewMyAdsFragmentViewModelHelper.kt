/*
 * Loads pages of the user's ads through GetMyAdsUseCase and turns them into card models, along
 * with paging data, per-state counts, a pending-payment flag and the first active ad whose quality
 * can be improved. Both getAds overloads and getPendingAds go through getMyAds, which maps each
 * MyAd with toMyAdCardModel, drops ads without an id and removes duplicate ids. Quality checks
 * rate ads through AdQualityUseCase, whose rules loadAdQualityRules fetches.
 * getVisibilityProductItems separately derives the visibility products for one card, including an
 * auction countdown, and getCreditBalance awaits the user's credit balance.
 */
package com.alberio.myAds.viewModel.helper

import androidx.annotation.VisibleForTesting
import com.alberio.ad.AdType
import com.alberio.adList.services.PendingAd
import com.alberio.domain.common.ads.reserve.ReserveStatus
import com.alberio.domain.products.ads.entity.MyAdLifecycleStatus
import com.alberio.domain.products.ads.entity.MyAdsCount
import com.alberio.domain.products.ads.model.MyAd
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.domain.products.ads.response.TransactionType
import com.alberio.myAds.viewModel.AdQualityAvailability
import com.alberio.ui.adQuality.Quality
import com.alberio.ui.adQuality.usecase.AdQualityRequest
import com.alberio.ui.adQuality.usecase.AdQualityUseCase
import com.alberio.credits.data.CreditBalance
import com.alberio.domain.products.ads.GetMyAdsResult
import com.alberio.domain.products.ads.GetMyAdsUseCase
import com.alberio.domain.products.credits.CreditRepository
import com.alberio.myAds.ui.composables.MyAdCardAuctionStatus
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.ui.composables.MyAdCardPendingStatus
import com.alberio.myAds.ui.composables.MyAdCardReservationStatus
import com.alberio.myAds.ui.composables.VisibilityProductItem
import kotlinx.coroutines.rx3.await
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import java.util.TimeZone

class NewMyAdsFragmentViewModelHelper constructor(
    private val creditRepository: CreditRepository,
    private val getMyAdsUseCase: GetMyAdsUseCase,
    private val adQualityUseCase: AdQualityUseCase
) {
    companion object {
        const val FIRST_PAGE = 1
    }

    data class Pagination(val page: Int, val totalHits: Int, val resultsPerPage: Int) {
        /**
         * True once the pages up to this one cover all hits: page 2 with 20 per page and 40 hits
         * gives 40 <= 40, so it is the last page, while 41 hits would leave one more page.
         */
        fun isLastPage() = totalHits <= page * resultsPerPage
    }

    /**
     * One loaded page: the pending and published cards, the paging data, the first published ad
     * whose quality can be improved, the count of ads per state and whether any ad waits for
     * payment.
     */
    data class MyAdsPage(
        val pending: List<MyAdCardModel>,
        val published: List<MyAdCardModel>,
        val pagination: Pagination,
        val adQualityAvailability: AdQualityAvailability?,
        val adsCount: MyAdsCount,
        val hasAdsPendingToPay: Boolean
    )

    /**
     * Countdown to the auction close as hour, minute and second parts, e.g. "1h 5min 3s"; the
     * parts leave out whole days, and a card without a close time gives an empty string.
     */
    private fun getAuctionedExtras(cardModel: MyAdCardModel): String {
        return cardModel.auctionClosesAt?.let { auctionClosesAt ->
            val zoneId =
                ZoneId.of(TimeZone.getDefault().id, ZoneId.SHORT_IDS)
            val duration = Duration.between(Instant.now().atZone(zoneId), auctionClosesAt.atZone(zoneId))

            val hours = "${duration.toHoursPart()}h"
            val minutes = "${duration.toMinutesPart()}min"
            val seconds = "${duration.toSecondsPart()}s"

            "$hours $minutes $seconds"
        }.orEmpty()
    }

    /**
     * Fetches one page and builds a MyAdsPage from it; the filter defaults to active ads.
     */
    private suspend fun getMyAds(
        page: Int,
        query: String?,
        filter: MyAdLifecycleStatus = MyAdLifecycleStatus.ACTIVE
    ): MyAdsPage {
        val myAdsPage = getMyAdsUseCase.execute(page, null, query, filter)
        // Ads whose id is null become null cards and are dropped here.
        val pendingAds = myAdsPage.pendingMyAds.mapNotNull { it.toMyAdCardModel() }
        val myAds = myAdsPage.myAds.mapNotNull { it.toMyAdCardModel() }
        val pagination = calculatePagination(myAdsPage)
        // distinctBy keeps the first card of each id. The quality hint looks only at active ads
        // and takes the first that passes canImproveQuality; a missing count falls back to zeros,
        // and the payment flag is true if any paused ad is pending to pay.
        return MyAdsPage(
            pendingAds.distinctBy { it.id },
            myAds.distinctBy { it.id },
            pagination,
            myAdsPage.myAds.filterIsInstance<MyAd.Active>().firstOrNull { it.canImproveQuality() }
                ?.let { AdQualityAvailability(it.id) },
            myAdsPage.adsCount ?: MyAdsCount(soldOnSite = 0, paused = 0, active = 0),
            myAdsPage.myAds.any { it is MyAd.Paused && it.isPendingToPay }
        )
    }

    suspend fun getAds(page: Int, query: String?, filter: MyAdLifecycleStatus): MyAdsPage =
        getMyAds(page, query, filter)

    /**
     * Fetches the rules through the same use case whose getAdQuality rates ads in
     * canImproveQuality.
     */
    suspend fun loadAdQualityRules() {
        adQualityUseCase.fetchAdQualityRules()
    }

    /**
     * Low or medium quality offers of the categories that have quality rules can still be improved.
     */
    private fun MyAd.Active.canImproveQuality(): Boolean {
        // A missing price is rated as 0 and fractions are cut off; adType is OFFER only for offer
        // transactions and null otherwise.
        val adQuality = adQualityUseCase.getAdQuality(
            AdQualityRequest(
                categoryId = category.toString(),
                photo = images.size,
                title = title,
                description = description,
                price = price?.toInt() ?: 0,
                adType = if (status == TransactionType.OFFER) AdType.OFFER else null
            )
        )
        // A null rating counts as not improvable.
        return adQuality?.quality == Quality.Low || adQuality?.quality == Quality.Medium
    }

    /**
     * Returns null when the ad has no id, which makes mapNotNull in getMyAds drop it.
     */
    private fun MyAd.toMyAdCardModel(): MyAdCardModel? {
        val adId = when (this) {
            is MyAd.Active -> id
            is MyAd.Paused -> id
            is MyAd.Pending -> id
            is MyAd.Sold -> id
        } ?: return null
        // Only pending ads need a conversion to Double here.
        val price = when (this) {
            is MyAd.Active -> price
            is MyAd.Paused -> price
            is MyAd.Pending -> price.toDouble()
            is MyAd.Sold -> price
        }
        // Price text truncates to whole euros, so 12.9 becomes "12 €". Only active and paused ads
        // get an expiration date, and only active ads carry reservation, newness, auto-renew and
        // edit data; other kinds fall back to geolocated and editable true. The current action is
        // RESERVE for reserved active ads, ACTIVATE for other active ads, PAUSE for paused ads and
        // null otherwise.
        return MyAdCardModel(
            adId = adId,
            categoryId = category.toString(),
            title = title,
            formattedPrice = price?.let { "${it.toInt()} \u20ac" },
            locality = when (this) {
                is MyAd.Active -> locality
                is MyAd.Paused -> locality
                is MyAd.Pending -> locality
                is MyAd.Sold -> locality
            },
            formattedExpiration = when (this) {
                is MyAd.Active -> expireDate?.toLocalDate()?.toString()
                is MyAd.Paused -> expireDate.toLocalDate().toString()
                else -> null
            },
            picture = images.firstOrNull(),
            reservationStatus = MyAdCardModel.getReservationStatus((this as? MyAd.Active)?.reserveStatus),
            isPending = this is MyAd.Pending,
            pendingStatus = when ((this as? MyAd.Pending)?.pendingStatus) {
                MyAd.Pending.MyAdPendingStatus.Email -> MyAdCardPendingStatus.Email
                MyAd.Pending.MyAdPendingStatus.Phone -> MyAdCardPendingStatus.Phone
                else -> MyAdCardPendingStatus.None
            },
            isHighlighted = isHighlighted,
            isNew = (this as? MyAd.Active)?.isNew ?: false,
            isRenewed = false,
            isAutoRenewed = (this as? MyAd.Active)?.hasRenewalAutomatic ?: false,
            hasBid = false,
            auctionStatus = null,
            isGeolocated = (this as? MyAd.Active)?.geolocated ?: true,
            isEditable = (this as? MyAd.Active)?.isEditable ?: true,
            editableReason = (this as? MyAd.Active)?.nonEditableReason,
            currentStatusAction = when (this) {
                is MyAd.Active -> if (reserveStatus == ReserveStatus.RESERVED) MyAdStatusAction.RESERVE else MyAdStatusAction.ACTIVATE
                is MyAd.Paused -> MyAdStatusAction.PAUSE
                else -> null
            },
            availableStatusActions = statusActions,
            sellCarToProfessionalDealerData = sellCarToProfessionalDealerData
        )
    }

    /**
     * Strips every dot, so a count written as "1.234" parses as 1234; null stays null.
     */
    private fun removeSpanishIntegerFormatIfExists(text: String?) = text?.replace(".", "")

    private fun toPendingMyAdCardModelList(pendingAds: List<PendingAd>): List<MyAdCardModel> {
        return pendingAds.map { pendingAd ->
            MyAdCardModel(
                adId = pendingAd.id,
                categoryId = pendingAd.category.toString(),
                title = pendingAd.title,
                formattedPrice =
                "${pendingAd.price.toInt()} \u20ac",
                locality = pendingAd.location.locality.name,
                formattedExpiration = null,
                picture = "${pendingAd.media?.images?.firstOrNull()?.url}?rule=hw160",
                reservationStatus = MyAdCardReservationStatus.None,
                isPending = !pendingAd.isPendingToValidateEmail(),
                pendingStatus = when (pendingAd.status) {
                    "PENDING_TO_VALIDATE" -> MyAdCardPendingStatus.Email
                    "PENDING_TO_VALIDATE_PHONE" -> MyAdCardPendingStatus.Phone
                    else -> MyAdCardPendingStatus.None
                },
                isHighlighted = false,
                isNew = false,
                false,
                isAutoRenewed = false,
                hasBid = false,
                auctionStatus = null,
                auctionClosesAt = null
            )
        }
    }

    /**
     * Total hits come from the response's ad count text: a null count gives 0, while text that is
     * still not a number after stripping makes toInt throw NumberFormatException. The page size is
     * fixed at 20.
     */
    @VisibleForTesting
    internal fun calculatePagination(getMyAdsResult: GetMyAdsResult): Pagination =
        Pagination(
            page = getMyAdsResult.page,
            totalHits = removeSpanishIntegerFormatIfExists(getMyAdsResult.adListResponse.adCount)?.toInt() ?: 0,
            resultsPerPage = 20
        )

    /**
     * Returns pending cards, published cards and pagination as a triple, using the default active
     * filter.
     */
    suspend fun getAds(page: Int, query: String?): Triple<List<MyAdCardModel>, List<MyAdCardModel>, Pagination> {
        val (pendingAds, ads, pagination) = getMyAds(page, query)
        return Triple(pendingAds, ads, checkNotNull(pagination))
    }

    suspend fun getCreditBalance(): CreditBalance {
        // Suspends until the Rx source from the repository yields the balance, rethrowing its
        // error if it fails.
        return creditRepository.getUserCreditBalance().await()
    }

    /**
     * Loads the first page of active ads with no query and keeps only the pending cards, so it
     * costs a full page request.
     */
    suspend fun getPendingAds(): List<MyAdCardModel> = getMyAds(page = FIRST_PAGE, query = null).pending

    /**
     * Builds one or two items: a first one for the renewal or highlight state, and optionally one
     * for an auction.
     */
    internal fun getVisibilityProductItems(cardModel: MyAdCardModel): List<VisibilityProductItem> {
        val items = mutableListOf<VisibilityProductItem>()

        // Auto-renew wins over highlighted; an ad with neither is offered Highlight.
        if (cardModel.isAutoRenewed) {
            items.add(element = VisibilityProductItem.AutoRenew)
        } else if (cardModel.isHighlighted) {
            items.add(element = VisibilityProductItem.Highlighted)
        } else {
            items.add(element = VisibilityProductItem.Highlight)
        }

        // A card with a bid shows the countdown; a card without a bid gets Auction only while the
        // auction is not closed, and a closed auction without a bid adds nothing.
        if (cardModel.auctionStatus != null) {
            if (cardModel.hasBid) {
                val auctionedExtra = getAuctionedExtras(cardModel)
                items.add(element = VisibilityProductItem.Auctioned(extras = auctionedExtra))
            } else if (cardModel.auctionStatus != MyAdCardAuctionStatus.Close) {
                items.add(element = VisibilityProductItem.Auction)
            }
        }

        return items.toList()
    }
}
