/*
 * Converts a "my ads" response into the classifieds response used by the ad lists, and into per-ad
 * extra info that pairs each reserve status with its matching auction. Pending ads become
 * PendingAd objects with uppercased enum names. Published ads become Ad objects with a formatted
 * price, a seller label, a relative age, image URLs with a size rule added, and a category tree
 * and breadcrumb. Reserve states are joined to ads by id. Relative times are measured against the
 * clock at call time in the system default zone, so the same input gives different labels at
 * different moments.
 */
package com.alberio.domain.products.ads

import com.alberio.ad.Ad
import com.alberio.ad.CategoryTree
import com.alberio.ad.Editable
import com.alberio.ad.ExpiresAt
import com.alberio.adList.responses.AdsListResponse
import com.alberio.adList.services.GetPendingAdsResponse
import com.alberio.adList.services.GetPublishedAdsResponse
import com.alberio.adList.services.PendingAd
import com.alberio.adList.services.PendingAdImage
import com.alberio.adList.services.PendingAdLocality
import com.alberio.adList.services.PendingAdLocation
import com.alberio.adList.services.PendingAdMedia
import com.alberio.adList.services.PendingAdProvince
import com.alberio.adList.services.UserClassifiedsResponse
import com.alberio.auctions.data.AuctionStatus as DomainAuctionStatus
import com.alberio.auctions.data.MyAdsAuction
import com.alberio.domain.common.ads.reserve.ReserveStatus as DomainReserveStatus
import com.alberio.domain.products.ads.entity.MyAdExtraInfo
import com.alberio.domain.products.ads.response.AuctionStatus
import com.alberio.domain.products.ads.response.CategoriesItem
import com.alberio.domain.products.ads.response.Location
import com.alberio.domain.products.ads.response.Media
import com.alberio.domain.products.ads.response.MyAdsExtraInfoResponse
import com.alberio.domain.products.ads.response.MyAdsResponse
import com.alberio.domain.products.ads.response.Origin
import com.alberio.domain.products.ads.response.PendingAdsItem
import com.alberio.domain.products.ads.response.PublishedAdsItem
import com.alberio.domain.products.ads.response.ReserveStatus
import com.alberio.domain.products.ads.response.SellerType
import com.alberio.domain.products.ads.response.StatusItem
import com.alberio.domain.products.ads.response.TransactionType
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * A null reservedStatus becomes an empty list, so no published ad is marked reserved. The total
 * hit count is carried only as the stats header, and pagination and filters are left null.
 */
fun MyAdsResponse.toUserClassifiedsResponse(userId: Int, sellerName: String?) =
    UserClassifiedsResponse(
        getPendingAdsResponse = GetPendingAdsResponse(
            ads.pending.pendingAds.map { it.toPendingAd() }
        ),
        getPublishedAdsResponse = GetPublishedAdsResponse(
            status = "ok",
            results = ads.published.publishedAds.toAdsListResponse(
                reservedStatus = reservedStatus.orEmpty(),
                userId = userId,
                sellerName = sellerName,
                totalHits = ads.pagination.totalHits.value
            ),
            adFilter = null
        )
    )

/**
 * Builds one entry per reserve status item, so auctions whose ad has no status item are dropped.
 * The auction is the first one whose adId equals the status adId, or null if none matches.
 * closesAt must be an ISO-8601 instant, or Instant.parse throws.
 */
fun MyAdsResponse.toMyAdsExtraInfoResponse() = MyAdsExtraInfoResponse().apply {
    addAll(
        reservedStatus.orEmpty().map { state ->
            MyAdExtraInfo(
                adId = state.adId,
                reservedStatus = state.reserveStatus.toDomainReserveStatus(),
                auction = auctions?.find { it.adId == state.adId }?.let { auction ->
                    MyAdsAuction(
                        adId = auction.adId,
                        status = auction.status.toDomainAuctionStatus(),
                        expirationDate = Instant.parse(auction.closesAt),
                        null,
                        null
                    )
                }
            )
        }
    )
}

/**
 * A missing title becomes an empty string and a missing price becomes 0.0f. Enum fields are passed
 * on as the uppercased result of toString.
 */
private fun PendingAdsItem.toPendingAd() = PendingAd(
    id = id,
    title = title ?: "",
    description = description,
    transactionType = transactionType.toString().uppercase(),
    category = category,
    location = location.toPendingAdLocation(),
    price = price?.toFloat() ?: 0.0f,
    sellerType = sellerType.toString().uppercase(),
    media = media.toPendingAdMedia(),
    status = status.toString().uppercase()
)

/**
 * A missing locality yields empty id and name strings rather than null.
 */
private fun Location.toPendingAdLocation() = PendingAdLocation(
    province = PendingAdProvince(
        id = province.id.toString(),
        name = province.name
    ),
    locality = PendingAdLocality(
        id = locality?.id?.toString() ?: "",
        name = locality?.name ?: ""
    )
)

/**
 * Images are ordered by ascending sorting value before mapping, and secret is always empty. Null
 * media or null images gives a null PendingAdMedia, not an empty one.
 */
private fun Media?.toPendingAdMedia() = this?.images?.sortedBy {
    it.sorting
}?.map { image ->
    PendingAdImage(
        id = image.id,
        secret = "",
        url = image.url
    )
}?.let { PendingAdMedia(it) }

/**
 * The hit count becomes a string, for example 42 gives "42".
 */
private fun List<PublishedAdsItem>.toAdsListResponse(
    reservedStatus: List<StatusItem>,
    userId: Int,
    sellerName: String?,
    totalHits: Int
) = AdsListResponse(
    statsHeader = totalHits.toString(),
    adFilter = null,
    adsList = toAd(reservedStatus, userId, sellerName),
    pagination = null,
    matchedSuggestions = null
)

/**
 * Status items are matched by comparing their string adId with legacyId.toString(), and the first
 * match wins. An ad with no match gets a null status, which toAd treats as not reserved.
 */
private fun List<PublishedAdsItem>.toAd(
    reservedStatus: List<StatusItem>,
    userId: Int,
    sellerName: String?
): List<Ad> = map { publishedAd ->
    val status = reservedStatus
        .find { it.adId == publishedAd.legacyId.toString() }
        ?.reserveStatus
    publishedAd.toAd(
        reserveStatus = status,
        userId = userId,
        sellerName = sellerName
    )
}

private fun PublishedAdsItem.toAd(
    reserveStatus: ReserveStatus?,
    userId: Int,
    sellerName: String?
): Ad {
    // subc uses first, which throws NoSuchElementException if no entry in categories has the id in
    // category. A missing geolocation gives 0.0 for both coordinates. Photos and thumbs stay null
    // when media or its images are null. The reserved flag is true only for RESERVED.
    return Ad(
        id = legacyId,
        c = category,
        subc = categories.first { it.id == category }.slug,
        title = title?.trim()?.uppercase(),
        description = description.trim(),
        userName = sellerName,
        userLinks = false,
        province = location.province.name,
        locality = location.locality?.name,
        date = dateBuilder(audit.modifiedAt),
        sellerType = sellerTypeBuilder(sellerType),
        price = priceBuilder(price),
        area = null,
        shipping = false,
        eBookMatch = false,
        uId = null,
        isDemand = transactionType == TransactionType.DEMAND,
        latitude = location.geolocation?.latitude ?: 0.0,
        longitude = location.geolocation?.longitude ?: 0.0,
        group = 0L,
        url = adURLBuilder(url),
        pack = isHighlighted,
        typePrice = null,
        prices = emptyList(),
        photos = media?.images?.map { photosUrlBuilder(it.url) }?.toMutableList(),
        thumbs = media?.images?.map { photosThumbsUrlBuilder(it.url) }?.toMutableList(),
        null,
        false,
        userId,
        false,
        categories.toCategoryTree(),
        false,
        false,
        reserveStatus == ReserveStatus.RESERVED,
        null,
        null,
        null,
        expiresAt?.let {
            // The formatted label counts the time from now until the expiry date.
            ExpiresAt(
                source = it,
                formatted = formattedExpiresAtBuilder(it)
            )
        },
        origin.toEditable()
    )
}

/**
 * Levels are taken by list position, 0 to 3. Missing levels stay null, and entries after the
 * fourth are ignored.
 */
private fun List<CategoriesItem>.toCategoryTree() = CategoryTree(
    categoryId = this.getOrNull(0)?.id?.toString(),
    categoryName = this.getOrNull(0)?.name,
    subCategoryId = this.getOrNull(1)?.id?.toString(),
    subCategoryName = this.getOrNull(1)?.name,
    firstSubCategoryId = this.getOrNull(2)?.id?.toString(),
    firstSubCategoryName = this.getOrNull(2)?.name,
    lastSubCategoryId = this.getOrNull(3)?.id?.toString(),
    lastSubCategoryName = this.getOrNull(3)?.name,
    fullBreadCrumb = breadcrumbBuilder(this)
)

private fun adURLBuilder(url: String) = "https://www.alberio.com$url"

/**
 * toInt truncates toward zero, so 12.99 gives "12 €". A null price gives "0 €".
 */
private fun priceBuilder(price: Double?) = if (price != null) "${price.toInt()} €" else "0 €"

/**
 * The when is exhaustive, so adding a SellerType value stops compilation until it gets a label
 * here.
 */
private fun sellerTypeBuilder(sellerType: SellerType) = when (sellerType) {
    SellerType.PRIVATE -> "Particular"
    SellerType.PROFESSIONAL -> "Profesional"
}

/**
 * Gives the time elapsed from the last modification until now.
 */
private fun dateBuilder(modifiedAt: String) = modificationCounter(modifiedAt)

/**
 * Each level that exists contributes ">name", for example Motor and Coches give ">Motor>Coches".
 * Absent levels are removed by filterNotNull. reduce throws on an empty list, so categories must
 * not be empty.
 */
private fun breadcrumbBuilder(categories: List<CategoriesItem>) =
    listOf(
        categories.getOrNull(0).getBread(),
        categories.getOrNull(1).getBread(),
        categories.getOrNull(2).getBread(),
        categories.getOrNull(3).getBread()
    ).filterNotNull()
        .reduce { acc, s -> "$acc$s" }

private fun formattedExpiresAtBuilder(expiresAt: String) = expirationCounter(expiresAt)

/**
 * Counts from now to the expiry date, so the result is forward-looking.
 */
private fun expirationCounter(rawDate: String) = labeledDateCounter(
    fromRawDate = Instant.now().toString(),
    toRawDate = rawDate
)

/**
 * Counts from the modification date to now, so the result is backward-looking.
 */
private fun modificationCounter(rawDate: String) = labeledDateCounter(
    fromRawDate = rawDate,
    toRawDate = Instant.now().toString()
)

/**
 * Both strings must be ISO-8601 date-times with a zone or offset. Instant.toString output, ending
 * in Z, fits this. Both are moved into the system default zone before counting.
 */
private fun labeledDateCounter(fromRawDate: String, toRawDate: String): String {
    val fromDate = ZonedDateTime.parse(fromRawDate).withZoneSameInstant(ZoneId.systemDefault())
    val toDate = ZonedDateTime.parse(toRawDate).withZoneSameInstant(ZoneId.systemDefault())
    // Whole units, truncated. The largest non-zero unit is chosen: 1 day 5 h gives "1 día", 0 days
    // 3 h gives "3 horas", 1 h gives "1 hora", and 45 min gives "45 min".
    val days = ChronoUnit.DAYS.between(fromDate, toDate)
    return if (days == 0L) {
        val hours = ChronoUnit.HOURS.between(fromDate, toDate)
        if (hours == 0L) {
            val minutes = ChronoUnit.MINUTES.between(fromDate, toDate)
            "${minutes.toInt()} min"
        } else {
            "${hours.toInt()} hora${if (hours > 1) "s" else ""}"
        }
    } else {
        "${days.toInt()} día${if (days > 1) "s" else ""}"
    }
}

/**
 * A null level maps to null, so the breadcrumb builder can filter it out.
 */
private fun CategoriesItem?.getBread() = if (this == null) null else ">${this.name}"

/**
 * Thumbnails and full photos share the same URL handling and differ only in the rule query value.
 */
private fun photosThumbsUrlBuilder(url: String) = commonImagesUrlRulesBuilder(url, "hw396")

private fun photosUrlBuilder(url: String) = commonImagesUrlRulesBuilder(url, "addetail")

private fun commonImagesUrlRulesBuilder(url: String, rule: String) =
    (
        if (url.startsWith("http")) {
            url
        } else {
            "https://$url"
        }
        ) + "?rule=$rule"

/**
 * An origin whose name equals the literal, ignoring case, gives no Editable. Any other origin
 * gives an Editable with both fields null.
 */
private fun Origin.toEditable(): Editable? =
    if (name.equals("alberio", ignoreCase = true)) null else Editable(null, null)

/**
 * Maps each response reserve status to the domain value of the same name. The when is exhaustive,
 * so a new constant must be added here.
 */
private fun ReserveStatus.toDomainReserveStatus() = when (this) {
    ReserveStatus.RESERVED -> DomainReserveStatus.RESERVED
    ReserveStatus.RELEASED -> DomainReserveStatus.RELEASED
    ReserveStatus.NON_RESERVABLE -> DomainReserveStatus.NON_RESERVABLE
}

/**
 * Maps each response auction status to the domain value of the same name, exhaustively.
 */
private fun AuctionStatus.toDomainAuctionStatus() = when (this) {
    AuctionStatus.OPEN -> DomainAuctionStatus.OPEN
    AuctionStatus.CLOSED -> DomainAuctionStatus.CLOSED
}
