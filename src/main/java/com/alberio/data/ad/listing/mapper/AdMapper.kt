/*
 * Converts ad listing responses from the service into domain objects for the listing screens.
 * AdListResponse.map drives the flow: it maps the main ads, the top ads and any alternative search
 * through mapAdToDomain, each time passing that response's photo and status lists, which are
 * joined to ads by ad id. Per-ad helpers build image URLs, format dates and resolve seller type,
 * ad type and vertical. Small private map extensions convert the nested pagination, geolocation,
 * certification and extra location parts.
 */
package com.alberio.data.ad.listing.mapper

import com.alberio.ad.AdType
import com.alberio.ad.CertifiedName
import com.alberio.ad.ExtraLocation
import com.alberio.ad.ExtraLocationProvince
import com.alberio.ad.SellerType
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.AdList
import com.alberio.ad.dto.AdPagination
import com.alberio.ad.dto.AlternativeSearch
import com.alberio.ad.dto.info.Geolocation
import com.alberio.ad.dto.info.Location
import com.alberio.data.ad.listing.service.response.AdItemResponse
import com.alberio.data.ad.listing.service.response.AdListResponse
import com.alberio.data.ad.listing.service.response.AdPhotoResponse
import com.alberio.data.ad.listing.service.response.AdStatusResponse
import com.alberio.data.ad.listing.service.response.AlternativeSearchResponse
import com.alberio.data.ad.listing.service.response.CertifiedApiResponse
import com.alberio.data.ad.listing.service.response.GeolocationResponse
import com.alberio.data.ad.listing.service.response.PaginationResponse
import com.alberio.data.ad.recommender.service.response.RecommendationItemSourceResponse
import com.alberio.domain.common.ads.listings.entity.TotalHits
import com.alberio.tracking.datalayer.Vertical
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adds the https scheme only when the value lacks it, so an already prefixed URL is not doubled,
 * then always appends the given rule as the rule query parameter.
 */
private fun buildImageUrl(imageUrl: String, formatRule: String): String {
    val url = if (!imageUrl.startsWith("https://")) { "https://$imageUrl" } else { imageUrl }
    return "$url?rule=$formatRule"
}

/**
 * Returns null for a missing date; otherwise joins day/month and 24-hour time with " a las ", so 5
 * March at 14:07 in the default time zone gives "05/03 a las 14:07".
 */
private fun formatDate(date: Date?): String? {
    date ?: return null
    val simpleDateFormatDate = SimpleDateFormat("dd/MM", Locale.getDefault())
    val simpleDateFormatTime = SimpleDateFormat("HH:mm", Locale.getDefault())
    return "${simpleDateFormatDate.format(date)} a las ${simpleDateFormatTime.format(date)}"
}

/**
 * A null response type is looked up as "none"; if SellerType.fromId returns null, the exception
 * aborts mapping of the whole list, not just this ad.
 */
private fun getSellerType(adItemResponse: AdItemResponse): SellerType {
    return SellerType.fromId(adItemResponse.type ?: "none")
        ?: throw Exception("Seller type not found. Shouldn't happen")
}

/**
 * Any transaction value matching neither the demand nor the offer id, including null, maps to
 * AdType.HIDE.
 */
private fun getType(adItemResponse: AdItemResponse): AdType {
    return when (adItemResponse.transaction) {
        AdType.DEMAND.id -> AdType.DEMAND
        AdType.OFFER.id -> AdType.OFFER
        else -> AdType.HIDE
    }
}

/**
 * Only the first category's name picks the vertical; with no categories Vertical.from receives
 * null.
 */
private fun getVertical(adItemResponse: AdItemResponse) =
    if (adItemResponse.categories.isNotEmpty()) {
        Vertical.from(adItemResponse.categories.first().name)
    } else {
        Vertical.from(null)
    }

/**
 * A null ads field yields an empty list rather than null.
 */
fun AdListResponse.mapList(): List<AdItemList> {
    return ads?.mapAdToDomain(photos, adStatus) ?: listOf()
}

/**
 * Missing pagination falls back to page 1 with zero total hits and zero results per page, missing
 * top ads become an empty list, and a missing alternative search stays null.
 */
fun AdListResponse.map(): AdList {
    val listAds = mapList()
    val pagination = pagination?.map() ?: AdPagination(
        nextToken = null,
        page = 1,
        totalHits = TotalHits(0, "eq")
    )
    val topAds = topAds?.mapAdToDomain(photos, adStatus) ?: listOf()
    val alternativeSearch = alternativeSearch?.map()
    return AdList(listAds, pagination, topAds = topAds, alternativeSearch = alternativeSearch)
}

/**
 * Each ad is matched against the shared lists by id: every photo entry for the ad is kept, but
 * only the first supplies images, and only the first status and recommendation source with that id
 * are used. recommendationSources defaults to null, so callers from listings get no recommendation
 * origin.
 */
fun List<AdItemResponse>.mapAdToDomain(
    photos: List<AdPhotoResponse>?,
    adStatus: List<AdStatusResponse>?,
    recommendationSources: List<RecommendationItemSourceResponse>? = null
): List<AdItemList> {
    return this.map { item ->
        val photosList = photos?.filter { it.adId == item.id }
        // This status only feeds isBooked, which is true only when it is exactly "RESERVED"; an ad
        // with no status entry counts as not booked.
        val mAdStatus = adStatus?.firstOrNull { adStatus -> adStatus.adId == item.id }
        val recommendationOrigin = recommendationSources?.firstOrNull { it.id == item.id }
        // The three unnamed null arguments are passed by position, so they must keep their current
        // places among the named arguments.
        AdItemList(
            id = item.id,
            title = item.title.uppercase(),
            description = item.description,
            date = formatDate(item.updateDate),
            price = item.price?.cash?.label ?: "0€",
            // Keeps only digits and the decimal comma, then parses with a dot as separator
            priceValue = item.price?.cash?.label?.replace("[^\\d,]".toRegex(), "")
                ?.replace(",", ".")?.toFloatOrNull() ?: 0f,
            townName = item.location?.city?.name?.lowercase(),
            provinceName = item.location?.province?.name?.lowercase() ?: "",
            vertical = getVertical(item).label,
            userId = item.authorId ?: "",
            url = item.url,
            certifiedName = item.certified?.map(),
            null,
            null,
            financedPrice = item.price?.financed?.label,
            isVatIncluded = item.price?.cash?.includeTaxes ?: false,
            hasPhone = item.contactMethods?.phone ?: false,
            contactable = item.contactMethods?.chat ?: false,
            showUserAds = false,
            isHighlighted = item.isHighlighted,
            isNew = item.isNew,
            isProfessionalSeller = getSellerType(item) == SellerType.PROFESSIONAL,
            sellerType = getSellerType(item),
            photos = photosList?.firstOrNull()?.imageUrls
                ?.map { buildImageUrl(it, "hw545") }?.toMutableList() ?: mutableListOf(),
            photosThumbs = photosList?.firstOrNull()?.imageUrls
                ?.map { buildImageUrl(it, "hw160") }
                ?.toMutableList() ?: mutableListOf(),
            null,
            isCertified = item.certified != null,
            isReserved = mAdStatus?.status == "RESERVED",
            categories = item.categories,
            adType = getType(item),
            attributes = item.attributes,
            extras = item.extras ?: listOf(),
            updateDate = item.updateDate,
            geolocation = item.geolocation?.map(),
            distance = item.distance?.toInt(),
            previousPrice = item.previousPrice?.cash?.label,
            extraLocations = item.extraLocations?.mapToExtraLocations()
        )
    }
}

/**
 * Locations without a province are dropped; for the rest, the province id and name are turned into
 * text with toString.
 */
private fun List<Location>.mapToExtraLocations(): List<ExtraLocation> {
    return this.filter { it.province != null }
        .map { extra ->
            ExtraLocation(
                province = ExtraLocationProvince(
                    id = extra.province?.id.toString(),
                    name = extra.province?.name.toString()
                )
            )
        }
}

private fun PaginationResponse.map(): AdPagination =
    AdPagination(
        nextToken = nextToken,
        page = page,
        totalHits = totalHits
    )

private fun GeolocationResponse.map() = Geolocation(latitude, longitude)

private fun CertifiedApiResponse.map() = CertifiedName(name)

/**
 * The alternative search's ads go through the same mapAdToDomain, joined to the alternative
 * search's own photos and statuses rather than those of the parent response.
 */
private fun AlternativeSearchResponse.map() = AlternativeSearch(
    ads = ads?.mapAdToDomain(photos, adStatus) ?: emptyList(),
    title = title,
    strategy = strategy
)
