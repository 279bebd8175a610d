/*
 * Converts a search listing DTO into a domain AdsListResponse, mapping the regular ads, the top
 * ads and any alternative-search ads the same way. Each item goes through AdItemList.mapToDomain,
 * which flattens geolocation, attributes and category levels and turns the update date into a
 * relative label in Spanish. The Time given at the top is passed down to every item and read once
 * per item.
 */
package com.alberio.favorite.mapper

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

private const val HOURS_SUFFIX = "horas"
private const val ONE_HOUR_SUFFIX = "hora"
private const val MINUTES_SUFFIX = "minutos"
private const val DAYS_SUFFIX = "días"

fun AdList.mapToDomain(time: Time): AdsListResponse {
  return AdsListResponse(
    adCount,
    pagination.nextToken ?: "",
    ads.map { it.mapToDomain(time) },
    pagination.mapToDomain(),
    topAds?.map { it.mapToDomain(time) },
    alternativeSearch?.mapToMonolithDomain(time)
  )
}

private fun AlternativeSearch<AdItemList>.mapToMonolithDomain(time: Time): AlternativeSearch<Ad> {
  return AlternativeSearch(
    ads = ads.map { it.mapToDomain(time) },
    title = title,
    strategy = strategy
  )
}

private fun AdPagination.mapToDomain(): Pagination = Pagination(totalHits = totalHits)

private fun AdItemList.mapToDomain(time: Time): Ad {
  return Ad(
    adId = this.id.toInt(),
    categoryId = this.categoryId,
    category = this.vertical,
    defaultTitle = this.title,
    description = this.description,
    sellerName = this.sellerName,
    hasPhone = this.hasPhone,
    province = this.provinceName,
    townName = this.townName,
    date = this.formatDate(time),
    seller = this.seller,
    price = this.price,
    financedPrice = this.financedPrice,
    cashPriceIncludeTaxes = this.isVatIncluded,
    isCertified = this.isCertified,
    certifiedName = this.certifiedName,
    isDemand = this.isDemand,
    latitude = this.geolocation?.latitude ?: 0.0,
    longitude = this.geolocation?.longitude ?: 0.0,
    distance = this.distance?.toLong() ?: 0L,
    adURL = this.url,
    isHighlighted = this.isHighlighted,
    details = this.attributes.mapToDomain(),
    photos = this.photos,
    photosThumbs = this.photosThumbs,
    userid = this.userId.toInt(),
    categoryTree = this.categories.mapToCategoryTree(),
    isNew = this.isNew,
    isReserved = this.isReserved,
    extraLocations = this.extraLocations,
    expiresAt = null,
    editable = null,
    isAutoRenew = false,
    isGeolocated = this.geolocation != null,
    previousPrice = this.previousPrice,
  )
}

/**
 * Fills up to four category levels from list positions 0 to 3; the string template renders a
 * missing level, or a null id or name, as the text "null", and any levels past the fourth are
 * dropped.
 */
@Suppress("MagicNumber")
private fun List<Category>.mapToCategoryTree() = CategoryTree(
  cat1Id = "${getOrNull(0)?.id}",
  cat1Name = "${getOrNull(0)?.name}",
  cat2Id = "${getOrNull(1)?.id}",
  cat2Name = "${getOrNull(1)?.name}",
  cat3Id = "${getOrNull(2)?.id}",
  cat3Name = "${getOrNull(2)?.name}",
  cat4Id = "${getOrNull(3)?.id}",
  cat4Name = "${getOrNull(3)?.name}",
)

/**
 * Returns null when there is no update date or the ad is highlighted or top of the day. Otherwise
 * TimeUnit truncates the elapsed time: 45 minutes gives "45 minutos", 119 minutes gives "1 hora",
 * 48 hours still gives "48 horas" and 50 hours gives "2 días".
 */
private fun AdItemList.formatDate(time: Time): String? {
  return this.updateDate
    ?.takeIf { !isHighlighted && !isTopOfTheDay() }?.let { date ->
      val now = time.now()

      // All three counts come from the same now, so they agree; the minutes branch is checked
      // first, so the hour branches only see at least one full hour.
      val minutes = date.convertDateInMinutes(now)
      val hours = date.convertDateInHours(now)
      val days = date.convertDateInDays(now)

      when {
        minutes < 60 -> "$minutes minutos"
        hours < 2 -> "$hours hora"
        hours <= 48 -> "$hours horas"
        else -> "$days días"
      }
    }
}

@Suppress("TOO_LONG_FUNCTION")
private fun List<Attribute>.mapToDomain(): List<Detail> =
  map { attribute ->
    Detail().apply {
      // field.raw becomes the display name and field.formatted the value, while the attribute's
      // own formatted value goes into summary.
      displayName = attribute.field.raw
      this.value = attribute.field.formatted
      summary = attribute.value.formatted
    }
  }

/**
 * now is taken as epoch milliseconds, matching Date.time; a date in the future gives a negative
 * count, which falls into the minutes label.
 */
private fun Date.convertDateInMinutes(now: Long) = TimeUnit.MILLISECONDS.toMinutes(now - this.time)

private fun Date.convertDateInHours(now: Long) = TimeUnit.MILLISECONDS.toHours(now - this.time)

private fun Date.convertDateInDays(now: Long) = TimeUnit.MILLISECONDS.toDays(now - this.time)
