package com.alberio.myAds.viewModel.helper

import androidx.annotation.VisibleForTesting
import com.alberio.adList.services.PendingAd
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
    private val getMyAdsUseCase: GetMyAdsUseCase
) {
    companion object {
        const val FIRST_PAGE = 1
    }

    data class Pagination(val page: Int, val totalHits: Int, val resultsPerPage: Int) {
        /**
         * True once the pages seen cover every hit; with 45 hits and 20 per page, page 2 gives 40
         * and is not last, page 3 gives 60 and is. With zero hits, page 1 is already the last.
         */
        val isLastPage get() = totalHits <= page * resultsPerPage
    }

    private fun getAuctionedExtras(cardModel: MyAdCardModel): String {
        return cardModel.auctionClosesAt?.let { auctionClosesAt ->
            val zoneId =
                ZoneId.of(TimeZone.getDefault().id, ZoneId.SHORT_IDS)
            // Negative once the close time has passed. Both instants use the same zone, so the
            // zone does not shift the difference.
            val duration = Duration.between(Instant.now().atZone(zoneId), auctionClosesAt.atZone(zoneId))

            // Only the hour part is shown, so a gap of one day and 3 hours reads "3h", not "27h".
            val hours = "${duration.toHoursPart()}h"
            val minutes = "${duration.toMinutesPart()}min"
            val seconds = "${duration.toSecondsPart()}s"

            "$hours $minutes $seconds"
        }.orEmpty()
    }

    private suspend fun getMyAds(page: Int, query: String?): Triple<List<MyAdCardModel>, List<MyAdCardModel>, Pagination?> {
        val myAdsPage = getMyAdsUseCase.execute(page, null, query).await()
        val pendingAds = toPendingMyAdCardModelList(myAdsPage.pendingAds)
        val myAds = myAdsPage.adListResponse.ads.toMyAdCardModelList(myAdsPage.ads)
        val pagination = calculatePagination(myAdsPage)
        // Each list is reduced to the first card per id, so repeated ads in a response show up
        // only once.
        return Triple(pendingAds.distinctBy { it.id }, myAds.distinctBy { it.id }, pagination)
    }

    private fun removeSpanishIntegerFormatIfExists(text: String?) = text?.replace(".", "")

    private fun toPendingMyAdCardModelList(pendingAds: List<PendingAd>): List<MyAdCardModel> {
        return pendingAds.map { pendingAd ->
            MyAdCardModel(
                id = pendingAd.id,
                categoryId = pendingAd.category.toString(),
                title = pendingAd.title,
                price =
                "${pendingAd.price.toInt()} \u20ac",
                location = pendingAd.location.locality.name,
                expirationDate = null,
                adPhotoUrl = "${pendingAd.media?.images?.firstOrNull()?.url}?rule=hw160",
                reservationStatus = MyAdCardReservationStatus.None,
                shouldShowValidateEmail = !pendingAd.isPendingToValidateEmail,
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

    @VisibleForTesting
    internal fun calculatePagination(getMyAdsResult: GetMyAdsResult): Pagination =
        Pagination(
            page = getMyAdsResult.page,
            totalHits = removeSpanishIntegerFormatIfExists(getMyAdsResult.adListResponse.adCount)?.toInt() ?: 0,
            resultsPerPage = 20
        )

    suspend fun getAds(page: Int, query: String?): Triple<List<MyAdCardModel>, List<MyAdCardModel>, Pagination> {
        val (pendingAds, ads, pagination) = getMyAds(page, query)
        // calculatePagination always builds a Pagination, so this check never fails on the current
        // path.
        return Triple(pendingAds, ads, checkNotNull(pagination))
    }

    suspend fun getCreditBalance(): CreditBalance {
        return creditRepository.getUserCreditBalance().await()
    }

    /**
     * Pending ads are read from the first page with no query; the paged ads fetched with them are
     * dropped.
     */
    suspend fun getPendingAds(): List<MyAdCardModel> = getMyAds(page = FIRST_PAGE, query = null).first

    /**
     * Always starts with one highlight item, where auto renew wins over highlighted. An auction
     * item follows only for auctioned ads: Auctioned with the time left if there is a bid, Auction
     * if there is none and the auction is not closed, nothing otherwise.
     */
    internal fun getVisibilityProductItems(cardModel: MyAdCardModel): List<VisibilityProductItem> {
        val items = mutableListOf<VisibilityProductItem>()

        if (cardModel.isAutoRenewed) {
            items.add(element = VisibilityProductItem.AutoRenew)
        } else if (cardModel.isHighlighted) {
            items.add(element = VisibilityProductItem.Highlighted)
        } else {
            items.add(element = VisibilityProductItem.Highlight)
        }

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
