/*
 * Builds display cards from a list of Ad objects, adding reservation and auction data looked up by
 * ad id in myAdExtraInfo.
 */
@file:JvmName("NewMyAdsFragmentViewModelHelperKt")

package com.alberio.myAds.viewModel.helper

import com.alberio.ad.Ad
import com.alberio.domain.products.ads.MyAd
import com.alberio.myAds.ui.composables.MyAdCardModel
import com.alberio.myAds.ui.composables.MyAdCardPendingStatus

fun List<Ad>.toMyAdCardModelList(
    myAdExtraInfo: Map<String, MyAd>
): List<MyAdCardModel> {
    // An ad missing from the map gets null reservation and auction statuses, no close time and
    // hasBid false; a bid counts only when the extra info holds a user bid, and canNotBeEdited is
    // true when the ad has no editable data.
    return map { ad ->
        MyAdCardModel(
            id = ad.id,
            categoryId = ad.categoryId.toString(),
            title = ad.title,
            price = ad.price,
            location = ad.townName,
            expirationDate = ad.expiresAt?.formatted,
            adPhotoUrl = ad.photos.firstOrNull(),
            reservationStatus =
            MyAdCardModel.getReservationStatus(
                reserveStatus = myAdExtraInfo[ad.id]?.reserveStatus
            ),
            shouldShowValidateEmail = false,
            pendingStatus = MyAdCardPendingStatus.None,
            isHighlighted = ad.isHighlighted,
            isNew = ad.isNew,
            false,
            isAutoRenewed = ad.isAutoRenew,
            hasBid = myAdExtraInfo[ad.id]?.adAuction?.userBid != null,
            auctionStatus = MyAdCardModel.getAuctionStatus(
                status = myAdExtraInfo[ad.id]?.adAuction?.status
            ),
            auctionClosesAt = myAdExtraInfo[ad.id]?.adAuction?.closesAt,
            isGeolocated = ad.isGeolocated,
            canNotBeEdited = ad.editable == null,
            removeOfferReason = ad.editable?.reason
        )
    }
}
