/*
 * Converts an ad list response into an AdList. mapList turns each ad item into an AdItemList,
 * joining it by ad id with the response's photos and statuses, and the pagination block becomes an
 * AdPagination. An unresolvable seller type throws, which fails the whole mapping.
 */
package com.alberio.ad.repo

import com.alberio.ad.AdType
import com.alberio.ad.SellerType
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.AdList
import com.alberio.ad.dto.AdPagination
import com.alberio.ad.service.responses.AdItemResponse
import com.alberio.ad.service.responses.AdListResponse
import com.alberio.ad.service.responses.PaginationResponse
import com.alberio.tracking.datalayer.Vertical

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Throws(Exception::class)
fun AdListResponse.map() = AdList(
    mapList(), pagination.map()
)

@Throws(Exception::class)
fun AdListResponse.mapList(): List<AdItemList> {
    val ads = this.ads
    // A null ads list gives an empty result. Inside the lambda, photos and adStatus read the
    // response-level lists, filtered to this ad.
    return ads?.map { adItem ->
        val photos = photos?.filter { adItem.id == it.adId }
        val adStatus = adStatus?.firstOrNull { adItem.id == it.adId }
        // Price falls back to "0€". priceFormatted keeps only digits and commas, then reads the
        // comma as a decimal point, so "1.234,50 €" becomes 1234.5, and a missing or unparseable
        // label gives 0f. Images come from the first matching photo entry only, and isReserved
        // needs the status RESERVED.
        AdItemList(
            id = adItem.id,
            title = adItem.title.uppercase(),
            description = adItem.description,
            date = formatDate(adItem.updateDate),
            price = adItem.price?.cash?.label ?: "0€",
            priceFormatted = adItem.price?.cash?.label
                ?.replace("[^\\d,]".toRegex(), "")
                ?.replace(",", ".")
                ?.toFloatOrNull() ?: 0f,
            city = adItem.location?.city?.name?.lowercase(),
            state = adItem.location?.province?.name?.lowercase() ?: "",
            category = adItem.getVertical().label,
            userId = adItem.authorId,
            url = adItem.url,
            priceFinancedFormatted = adItem.price?.financed?.label,
            priceIncludeTaxes = adItem.price?.cash?.includeTaxes ?: false,
            hasPhone = adItem.contactMethods?.phone ?: false,
            isShippable = false,
            isShippingAllowed = false,
            hasDeliveryAvailable = false,
            isHighlighted = adItem.isHighlighted,
            isNew = adItem.isNew,
            isPro = adItem.getSellerType() == SellerType.PROFESSIONAL,
            sellerType = adItem.getSellerType(),
            imageUrls = (photos?.firstOrNull()?.imageUrls)?.map { it.buildImageUrl("hw545") }
                ?.toMutableList().orEmpty().toMutableList(),
            imageUrlsXXS = (photos?.firstOrNull()?.imageUrls)?.map { it.buildImageUrl("hw160") }
                ?.toMutableList().orEmpty().toMutableList(),
            category1IdList = adItem.categories,
            adType = adItem.getType(),
            attributes = adItem.attributes,
            specialConditions = adItem.extras ?: listOf(),
            isReserved = adStatus?.status == "RESERVED",
            relevantNeed = false,
            creationDate = adItem.updateDate
        )
    }.orEmpty()
}

private fun PaginationResponse.map() = AdPagination(
    pageToken = nextToken, page = page, totalHits = totalHits
)

/**
 * A null type is looked up as "none", and a failed lookup throws, aborting mapList.
 */
@Throws(Exception::class)
private fun AdItemResponse.getSellerType() = SellerType
    .fromId(type ?: "none") ?: throw Exception(SELLER_TYPE_ERROR_MESSAGE)

private fun AdItemResponse.getType() = when (this.transaction) {
    AdType.DEMAND.id -> AdType.DEMAND
    AdType.OFFER.id -> AdType.OFFER
    else -> AdType.HIDE
}

/**
 * Uses the first category's name, and an empty list or a null result falls back to
 * Vertical.from(null).
 */
private fun AdItemResponse.getVertical() = categories.takeIf { it.isNotEmpty() }?.run { Vertical.from(this.first().name) }
    ?: Vertical.from(null)

private fun String.buildImageUrl(formatRule: String): String {
    val url =
        if (this.contains(ENDPOINT_HTTPS)) {
            this
        } else {
            ENDPOINT_HTTPS.plus(this)
        }

    return "$url?rule=$formatRule"
}

/**
 * Uses the default locale and time zone, with day/month and 24-hour time joined by "a las". New
 * formatters are made per call, so none is shared.
 */
private fun formatDate(date: Date?): String? {
    if (date == null) return null
    val simpleDateFormatDayMonth = SimpleDateFormat("dd/MM", Locale.getDefault())
    val simpleDateFormatTime = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dayMonth = simpleDateFormatDayMonth.format(date)
    val time = simpleDateFormatTime.format(date)
    return "$dayMonth a las $time"
}

private const val ENDPOINT_HTTPS = "https://"
private const val SELLER_TYPE_ERROR_MESSAGE = "Seller type not found. Shouldn't happen"
