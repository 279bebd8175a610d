/*
 * Holds the display-ready data for one ad card: price, expiration and locality arrive already
 * formatted as strings, and the boolean flags drive badges and animations. Animation, editability
 * and section fields have defaults, so callers can leave them out. The companion maps domain
 * reservation and auction statuses onto the card's own status types before a model is built.
 */
package com.alberio.myAds.ui.composables

import com.alberio.auctions.data.AuctionStatus
import com.alberio.components.ui.composables.Identifiable
import com.alberio.domain.common.ads.reserve.ReserveStatus
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.domain.products.sellCarToProfessionalDealer.SellCarToProfessionalDealerData
import org.threeten.bp.Instant

data class MyAdCardModel(
    val adId: String,
    val categoryId: String,
    val title: String,
    val formattedPrice: String?,
    val locality: String?,
    val formattedExpiration: String?,
    val picture: String?,
    val reservationStatus: MyAdCardReservationStatus,
    val isPending: Boolean,
    val pendingStatus: MyAdCardPendingStatus,
    val isHighlighted: Boolean,
    val isNew: Boolean,
    val isRenewed: Boolean,
    val isAutoRenewed: Boolean,
    val hasBid: Boolean,
    val auctionStatus: MyAdCardAuctionStatus?,
    val auctionClosesAt: Instant? = null,
    val animateHighlight: Boolean = false,
    val animateRenew: Boolean = false,
    val animateBid: Boolean = false,
    val isGeolocated: Boolean = true,
    val isEditable: Boolean = true,
    val editableReason: String? = null,
    val currentStatusAction: MyAdStatusAction? = null,
    val availableStatusActions: List<MyAdStatusAction> = emptyList(),
    val sparkIds: List<String> = emptyList(),
    val sellCarToProfessionalDealerData: SellCarToProfessionalDealerData? = null,
    val inSection: Boolean = false,
    val subscriptionNonHighlightable: Boolean = false
) : Identifiable {

    /**
     * The Identifiable key is the ad id, so two cards with the same adId count as the same item.
     */
    override val id: String
        get() = adId

    companion object {

        /**
         * RELEASED shows as Active, while NON_RESERVABLE and a missing status both fall back to
         * None.
         */
        fun getReservationStatus(status: ReserveStatus?): MyAdCardReservationStatus =
            when (status) {
                ReserveStatus.RESERVED -> MyAdCardReservationStatus.Reserved
                ReserveStatus.RELEASED -> MyAdCardReservationStatus.Active
                ReserveStatus.NON_RESERVABLE -> MyAdCardReservationStatus.None
                null -> MyAdCardReservationStatus.None
            }

        /**
         * Unlike the reservation mapping, a missing auction status stays null rather than taking a
         * default. Because this when has no else branch, any new status value must be mapped here
         * before the code compiles.
         */
        fun getAuctionStatus(status: AuctionStatus?): MyAdCardAuctionStatus? =
            when (status) {
                AuctionStatus.OPEN -> MyAdCardAuctionStatus.Open
                AuctionStatus.CLOSED -> MyAdCardAuctionStatus.Close
                null -> null
            }
    }
}
