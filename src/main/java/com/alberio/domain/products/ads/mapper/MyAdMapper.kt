/*
 * Converts ad data from three sources into the MyAd variants shown in a user's own ads list: the
 * detailed Ad becomes Active, a PublishedAdsItem becomes Paused or Sold, and a PendingAd becomes
 * Pending. Each variant fixes which status actions it offers: Active offers all four, Paused
 * offers pause and activate, and Pending and Sold offer none. Dates become ZonedDateTime values.
 * An ad counts as paid whenever paidAt is non-empty.
 */
package com.alberio.domain.products.ads.mapper

import com.alberio.ad.Ad
import com.alberio.adList.services.PendingAd
import com.alberio.adList.services.UserClassifiedsResponse
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.domain.common.ads.reserve.ReserveStatus
import com.alberio.domain.products.ads.entity.MyAdExtraInfo
import com.alberio.domain.products.ads.model.MyAd
import com.alberio.domain.products.ads.model.MyAdStatusAction
import com.alberio.domain.products.ads.response.AdStatus
import com.alberio.domain.products.ads.response.PublishedAdsItem
import com.alberio.domain.products.ads.response.TransactionType
import com.alberio.domain.products.sellCarToProfessionalDealer.SellCarToProfessionalDealerData

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * reserveStatus falls back to NON_RESERVABLE when no extra info is given. An ad is editable only
 * when editable is null; a present editable object supplies the nonEditableReason instead.
 */
fun Ad.toActiveMyAd(
    myAdExtraInfo: MyAdExtraInfo?,
    sellCarToProfessionalDealerData: SellCarToProfessionalDealerData?
): MyAd.Active = MyAd.Active(
    id = this.id,
    title = this.title,
    description = this.description,
    category = this.categoryId,
    locality = this.townName,
    images = this.photos,
    price = this.priceValue?.toDouble(),
    status = if (this.isDemand) TransactionType.DEMAND else TransactionType.OFFER,
    isHighlighted = this.isHighlighted,
    sellCarToProfessionalDealerData = sellCarToProfessionalDealerData,
    statusActions = listOf(
        MyAdStatusAction.ACTIVATE,
        MyAdStatusAction.RESERVE,
        MyAdStatusAction.MARK_AS_SOLD,
        MyAdStatusAction.PAUSE
    ),
    expireDate = this.expiresAt?.raw?.let {
        // The raw expiry text must match the pattern exactly, or parsing throws. It is read as
        // local time in the device's default zone. A null expiresAt or raw value gives a null
        // expireDate.
        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            .atZone(ZoneId.systemDefault())
    },
    reserveStatus = myAdExtraInfo?.reserveStatus ?: ReserveStatus.NON_RESERVABLE,
    isEditable = this.editable == null,
    nonEditableReason = this.editable?.reason,
    hasRenewalAutomatic = this.isAutoRenew,
    geolocated = this.isGeolocated,
    isPaidAd = this.paidAt.isNotNullOrEmpty(),
    isNew = this.isNew
)

fun PublishedAdsItem.toPausedMyAd(): MyAd.Paused {
    // The id is the legacyId as a string when present, and otherwise the plain id.
    // categories.first() throws if the category list is empty, and the third-level category is
    // taken from that first element. expiresAt must be ISO zoned date-time text, or
    // ZonedDateTime.parse throws.
    return MyAd.Paused(
        id = this.legacyId?.toString() ?: this.id,
        title = title.orEmpty(),
        description = description,
        category = category,
        category3Text = categories.first().name,
        category3Id = categories.first().id,
        locality = location.locality?.name,
        images = media?.images?.map { it.url }.orEmpty(),
        price = this.price,
        status = this.transactionType,
        isHighlighted = this.isHighlighted,
        sellCarToProfessionalDealerData = null,
        statusActions = listOf(MyAdStatusAction.PAUSE, MyAdStatusAction.ACTIVATE),
        expireDate = ZonedDateTime.parse(expiresAt),
        isPaidAd = this.paidAt.isNotNullOrEmpty(),
        isPendingToPay = this.status == AdStatus.PENDING_TO_PAY
    )
}

fun PendingAd.toPendingMyAd() = MyAd.Pending(
    id = this.id,
    title = this.title,
    description = this.description,
    category = this.category,
    locality = this.location.locality.name,
    images = this.media?.images?.map { it.url }.orEmpty(),
    price = this.price,
    status = if (this.transactionType == "OFFER") {
        // Only the exact string "OFFER" maps to OFFER.
        TransactionType.OFFER
    } else {
        // Every other transactionType, including a different case or a typo, maps to DEMAND.
        TransactionType.DEMAND
    },
    isHighlighted = false,
    sellCarToProfessionalDealerData = null,
    statusActions = emptyList(),
    pendingStatus = when {
        // Email validation wins when both email and phone flags are set.
        this.isPendingToValidateEmail() -> MyAd.Pending.MyAdPendingStatus.Email
        // When neither flag is set, the ad is only waiting to be published.
        this.isPendingToValidatePhone() -> MyAd.Pending.MyAdPendingStatus.Phone
        else -> MyAd.Pending.MyAdPendingStatus.Publish
    }
)

/**
 * Maps each entry of the pending section in order; an empty list gives an empty result.
 */
fun UserClassifiedsResponse.toPendingMyAds(): List<MyAd.Pending> =
    this.pending.ads.map {
        it.toPendingMyAd()
    }

/**
 * The sold date comes from modifiedAt, parsed as ISO zoned date-time text.
 */
fun PublishedAdsItem.toSoldMyAd() = MyAd.Sold(
    id = this.id,
    title = this.title.orEmpty(),
    description = this.description,
    category = this.category,
    locality = this.location.locality?.name,
    images = this.media?.images?.map { it.url }.orEmpty(),
    price = this.price,
    status = this.transactionType,
    isHighlighted = this.isHighlighted,
    sellCarToProfessionalDealerData = null,
    statusActions = emptyList(),
    soldDate = ZonedDateTime.parse(this.audit.modifiedAt)
)
