/*
 * Converts the search backend's AdList response into the domain AdsListResponse. Every listed ad,
 * top ad and alternative-search ad goes through the same AdItemList-to-Ad mapper. The Time passed
 * in reaches formatDate, which builds a Spanish relative-age label from the ad's update date.
 * Missing optional data gets defaults rather than failing: coordinates become 0.0, distance
 * becomes 0, and absent category levels become the string "null".
 */
package com.alberio.data.ad.listing.mapper

import com.alberio.ad.Ad
import com.alberio.ad.CategoryTree
import com.alberio.ad.Detail
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.AdList
import com.alberio.ad.dto.AdPagination
import com.alberio.ad.dto.AlternativeSearch
import com.alberio.ad.dto.info.Attribute
import com.alberio.ad.dto.info.Category
import com.alberio.core.dates.Time
import com.alberio.domain.common.ads.listings.entity.AdsListResponse
import com.alberio.domain.common.ads.listings.entity.Pagination

import java.util.Date
import java.util.concurrent.TimeUnit

fun AdList.mapToDomain(time: Time): AdsListResponse {
    return AdsListResponse(
        adCount,
        pagination.nextToken.orEmpty(),
        ads.map { mapToDomain(it, time) },
        mapToDomain(pagination),
        topAds?.map { mapToDomain(it, time) },
        alternativeSearch?.let { mapToMonolithDomain(it, time) }
    )
}

private fun mapToDomain(adPagination: AdPagination): Pagination {
    return Pagination(totalHits = adPagination.totalHits)
}

@Suppress("LongMethod")
private fun mapToDomain(adItem: AdItemList, time: Time): Ad {
    return Ad(
        adId = adItem.id.toInt(),
        categoryId = adItem.categoryId,
        category = adItem.vertical,
        defaultTitle = adItem.title,
        description = adItem.description,
        sellerName = adItem.sellerName,
        hasPhone = adItem.hasPhone,
        province = adItem.provinceName,
        townName = adItem.townName,
        date = formatDate(time, adItem),
        seller = adItem.seller,
        price = adItem.price,
        financedPrice = adItem.financedPrice,
        cashPriceIncludeTaxes = adItem.isVatIncluded,
        isCertified = adItem.isCertified,
        certifiedName = adItem.certifiedName,
        isDemand = adItem.isDemand,
        latitude = adItem.geolocation?.latitude ?: 0.0,
        longitude = adItem.geolocation?.longitude ?: 0.0,
        distance = adItem.distance?.toLong() ?: 0,
        adURL = adItem.url,
        isHighlighted = adItem.isHighlighted,
        details = mapToDomain(adItem.attributes),
        photos = adItem.photos,
        photosThumbs = adItem.photosThumbs,
        userid = adItem.userId.toIntOrNull() ?: 0,
        categoryTree = mapToCategoryTree(adItem.categories),
        isNew = adItem.isNew,
        isReserved = adItem.isReserved,
        extraLocations = adItem.extraLocations,
        expiresAt = null,
        editable = null,
        isAutoRenew = false,
        isGeolocated = adItem.geolocation != null,
        previousPrice = adItem.previousPrice,
    )
}

private fun mapToMonolithDomain(alternativeSearch: AlternativeSearch<AdItemList>, time: Time): AlternativeSearch<Ad> {
    return AlternativeSearch(
        ads = alternativeSearch.ads.map { mapToDomain(it, time) },
        title = alternativeSearch.title,
        strategy = alternativeSearch.strategy,
    )
}

/**
 * Each attribute's raw field name becomes displayName, its formatted field becomes value, and its
 * formatted value becomes summary.
 */
private fun mapToDomain(attributes: List<Attribute>): List<Detail> {
    return attributes.map {
        Detail().apply {
            displayName = it.field.raw
            value = it.field.formatted
            summary = it.value.formatted
        }
    }
}

/**
 * Only the first four category levels are read, and any beyond them are dropped. For a missing
 * level, the null-safe call yields null, and Kotlin's toString on null gives the literal text
 * "null" for both id and name.
 */
private fun mapToCategoryTree(categories: List<Category>): CategoryTree {
    val firstLevel = categories.getOrNull(0)
    val secondLevel = categories.getOrNull(1)
    val thirdLevel = categories.getOrNull(2)
    val fourthLevel = categories.getOrNull(3)
    return CategoryTree(
        cat1Id = firstLevel?.id.toString(),
        cat1Name = firstLevel?.name.toString(),
        cat2Id = secondLevel?.id.toString(),
        cat2Name = secondLevel?.name.toString(),
        cat3Id = thirdLevel?.id.toString(),
        cat3Name = thirdLevel?.name.toString(),
        cat4Id = fourthLevel?.id.toString(),
        cat4Name = fourthLevel?.name.toString()
    )
}

private const val MINUTES_SUFFIX = "minutos"
private const val HOURS_SUFFIX = "horas"
private const val DAYS_SUFFIX = "días"
private const val ONE_HOUR_SUFFIX = "hora"

private fun formatDate(time: Time, ad: AdItemList): String? {
    // A label is produced only when updateDate exists and the ad is neither highlighted nor top of
    // the day.
    val lastRepublishedDate: Date? = ad.updateDate
        .takeUnless { it == null || ad.isHighlighted }
        ?.takeUnless { ad.isTopOfTheDay() }

    lastRepublishedDate?.let { date ->
        val now = time.now()
        val minutesDiff = date.convertDateInMinutes(now)
        val hoursDiff = date.convertDateInHours(now)
        val daysDiff = date.convertDateInDays(now)
        // The branches are checked in order, using truncated differences. 45 minutes gives "45
        // minutos". 90 minutes gives 1 hour, shown as "1 hora". 30 hours gives "30 horas". 48
        // hours still gives "48 horas" because of the <= check. 49 hours falls through to days and
        // gives "2 días".
        return when {
            minutesDiff < 1 * TimeUnit.HOURS.toMinutes(1) -> "$minutesDiff $MINUTES_SUFFIX"
            hoursDiff < TimeUnit.HOURS.toHours(2) -> "$hoursDiff $ONE_HOUR_SUFFIX"
            hoursDiff <= TimeUnit.DAYS.toHours(2) -> "$hoursDiff $HOURS_SUFFIX"
            else -> "$daysDiff $DAYS_SUFFIX"
        }
    }
    // Reached when the update date was filtered out, so the ad carries no date label.
    return null
}

/**
 * now is in epoch milliseconds, like Date.time. TimeUnit conversion truncates, so 119 seconds
 * counts as 1 minute.
 */
private fun Date.convertDateInMinutes(now: Long): Long {
    val diff = now - time
    return TimeUnit.MILLISECONDS.toMinutes(diff)
}

private fun Date.convertDateInHours(now: Long): Long {
    val diff = now - time
    return TimeUnit.MILLISECONDS.toHours(diff)
}

private fun Date.convertDateInDays(now: Long): Long {
    val diff = now - time
    return TimeUnit.MILLISECONDS.toDays(diff)
}
