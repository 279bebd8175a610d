/*
 * Converts the favorites service response into the AdItemList DTOs that AdListMapper later turns
 * into domain ads. AdListResponse.map is the entry point: regular ads, top ads and
 * alternative-search ads each pass through mapAdToDomain, which joins every ad with the photo and
 * status entries of its own response by ad id. Missing sections default to empty lists or a
 * first-page pagination, and dates become fixed "dd/MM a las HH:mm" strings.
 */
package com.alberio.favorite.mapper

import com.alberio.ad.AdType
import com.alberio.ad.ExtraLocation
import com.alberio.ad.ExtraLocationProvince
import com.alberio.ad.SellerType
import com.alberio.ad.dto.AdItemList
import com.alberio.ad.dto.AdList
import com.alberio.ad.dto.AdPagination
import com.alberio.ad.dto.AlternativeSearch
import com.alberio.ad.dto.info.Geolocation
import com.alberio.ad.dto.info.Location
import com.alberio.domain.common.ads.listings.entity.TotalHits
import com.alberio.favorite.service.response.AdItemResponse
import com.alberio.favorite.service.response.AdListResponse
import com.alberio.favorite.service.response.AdPhotoResponse
import com.alberio.favorite.service.response.AdStatusResponse
import com.alberio.favorite.service.response.AlternativeSearchResponse
import com.alberio.favorite.service.response.GeolocationResponse
import com.alberio.favorite.service.response.PaginationResponse
import com.alberio.tracking.datalayer.Vertical
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun AdListResponse.map(): AdList {
  return AdList(
    ads = this.mapList(),
    pagination = this.getPagination()?.map() ?: AdPagination(null, 1, TotalHits(0, "eq"), 0),
    topAds = this.getTopAds()?.mapAdToDomain(this.getPhotos(), this.getAdStatus()).orEmpty(),
    alternativeSearch = this.getAlternativeSearch()?.map()
  )
}

private fun buildImageUrl(imageUrl: String, formatRule: String) =
  "${imageUrl.takeIf { it.startsWith("https://") } ?: ("https://"+imageUrl)}?rule=$formatRule"

@Suppress("ForbiddenComment")
private fun Date?.formatDate(): String? {
  if (this == null) {
    return null
  }
  // Uses the device default locale and builds new SimpleDateFormat instances on every call, so no
  // formatter is shared between calls.
  val locale = Locale.getDefault()
  val dateFormat = SimpleDateFormat("dd/MM", locale)
  val hourFormat = SimpleDateFormat("HH:mm", locale)
  val day = dateFormat.format(this)
  val hour = hourFormat.format(this)
  return "$day a las $hour"
}

/**
 * A null type is looked up as "none"; if fromId finds no match, an exception ends the mapping of
 * the whole list.
 */
private fun AdItemResponse.getSellerType(): SellerType =
  SellerType.fromId(this.type ?: "none") ?: throw Exception("Seller type not found. Shouldn't happen")

private fun AdItemResponse.getType(): AdType {
  // Any transaction that matches neither the demand id nor the offer id, null included, maps to
  // HIDE.
  return when (this.transaction) {
    AdType.DEMAND.id -> AdType.DEMAND
    AdType.OFFER.id -> AdType.OFFER
    else -> AdType.HIDE
  }
}

fun List<AdItemResponse>.mapAdToDomain(
  photos: List<AdPhotoResponse>?,
  adStatus: List<AdStatusResponse>?
): List<AdItemList> {
  return this.map { ad ->
    val adPhotos = photos?.filter { ad.id == it.getAdId() }
    // Holds whether the ad is reserved: true only when a status entry for this ad says "RESERVED",
    // and false when there is no entry.
    val adUrls = adStatus?.find { ad.id == it.getAdId() }?.let { adStatusResponse ->

      val status = adStatusResponse.getStatus()
      status == "RESERVED"
    } ?: false
    AdItemList(
      id = ad.id,
      title = ad.title.uppercase(Locale.ROOT),
      description = ad.description,
      date = ad.updateDate.formatDate(),
      price = ad.price?.cash?.label ?: "0€",
      priceValue = ad.price?.cash?.label?.replace("[^\\d,]".toRegex(), "")?.replace(",", ".")?.toFloatOrNull() ?: 0f,
      townName = ad.location?.city?.name?.lowercase(),
      provinceName = ad.location?.province?.name?.lowercase().orEmpty(),
      vertical = ad.getVertical().label,
      userId = ad.authorId,
      url = ad.url,
      null,
      null,
      null,
      financedPrice = ad.price?.financed?.label,
      isVatIncluded = ad.price?.cash?.includeTaxes ?: false,
      hasPhone = ad.contactMethods?.phone ?: false,
      contactable = ad.contactMethods?.chat ?: false,
      showUserAds = false,
      isHighlighted = ad.isHighlighted,
      isNew = ad.isNew,
      ad.getSellerType() == SellerType.PROFESSIONAL,
      ad.getSellerType(),
      photos = adPhotos?.firstOrNull()?.getImageUrls()?.map { buildImageUrl(it, "hw545") }?.toMutableList() ?: mutableListOf(),
      photosThumbs = adPhotos?.firstOrNull()?.getImageUrls()?.map { buildImageUrl(it, "hw160") }?.toMutableList() ?: mutableListOf(),
      null,
      false,
      isReserved = adUrls,
      categories = ad.categories,
      adType = ad.getType(),
      attributes = ad.attributes,
      extras = ad.extras.orEmpty(),
      updateDate = ad.updateDate,
      geolocation = ad.geolocation?.map(),
      distance = ad.distance?.toInt(),
      previousPrice = ad.previousPrice?.cash?.label,
      extraLocations = ad.extraLocations?.mapToExtraLocations()
    )
  }
}

fun AdListResponse.mapList(): List<AdItemList> =
  getAds()?.mapAdToDomain(getPhotos(), getAdStatus()).orEmpty()

/**
 * Locations without a province are dropped; the id and name are written through string templates.
 */
private fun List<Location>.mapToExtraLocations(): List<ExtraLocation> = this
  .filter { location -> location.province != null }
  .map { location ->
    ExtraLocation(
      ExtraLocationProvince(
        id = "${location.province?.id}",
        name = "${location.province?.name}"
      )
    )
  }

/**
 * The second TotalHits argument is empty here, while the default pagination above uses "eq".
 */
private fun PaginationResponse.map(): AdPagination = AdPagination(
  this.nextToken,
  this.page,
  TotalHits(this.totalElements, ""),
  this.resultsPerPage
)

/**
 * The vertical comes from the first category's name; with no categories, Vertical.from(null)
 * decides.
 */
private fun AdItemResponse.getVertical(): Vertical {
  return categories.firstOrNull()?.name
    ?.let { categoryName -> Vertical.from(categoryName) }
    ?: Vertical.from(null)
}

private fun GeolocationResponse.map() = Geolocation(
  latitude = this.latitude,
  longitude = this.longitude,
)

private fun AlternativeSearchResponse.map(): AlternativeSearch<AdItemList> = AlternativeSearch(
  ads = this.getAds()?.mapAdToDomain(this.getPhotos(), this.getAdStatus()).orEmpty(),
  title = this.title,
  strategy = this.strategy
)
