/*
 * Maps one API ad onto the domain Ad. Scalar fields are copied directly, and nested objects
 * (certified name, details, category tree, extra locations, expiry, editability) go through the
 * private per-type mappers below. Each nested value that is null in the response stays null in the
 * domain ad, but missing details and photo lists become empty ones. Photo lists are copied with toMutableList, so changes on the domain side never reach
 * the response's lists.
 */
package com.alberio.adList.mappers

import com.alberio.ad.Ad
import com.alberio.ad.CategoryTree
import com.alberio.ad.CertifiedName
import com.alberio.ad.Detail
import com.alberio.ad.Editable
import com.alberio.ad.ExpiresAt
import com.alberio.ad.ExtraLocation
import com.alberio.ad.ExtraLocationProvince
import com.alberio.adList.responses.ad.AdApiResponse
import com.alberio.adList.responses.ad.info.CategoryTreeApiResponse
import com.alberio.adList.responses.ad.info.CertifiedNameApiResponse
import com.alberio.adList.responses.ad.info.DetailApiResponse
import com.alberio.adList.responses.ad.info.EditableApiResponse
import com.alberio.adList.responses.ad.info.ExpiresAtApiResponse
import com.alberio.adList.responses.ad.info.ExtraLocationApiResponse
import com.alberio.adList.responses.ad.info.ExtraLocationProvinceApiResponse

/**
 * This public mapper is applied to every entry of both ads and topAds in AdListResponseMapper, so
 * one conversion rule covers regular and top ads.
 */
fun AdApiResponse.toDomain(): Ad =
    with(this) {
        // Field names match one-to-one between response and domain. Adding a field to Ad means
        // adding it here, or it is left at whatever default Ad gives it.
        Ad(
            adId = adId,
            categoryId = categoryId,
            category = category,
            defaultTitle = defaultTitle,
            description = description,
            sellerName = sellerName,
            hasPhone = hasPhone,
            province = province,
            townName = townName,
            date = date,
            seller = seller,
            price = price,
            financedPrice = financedPrice,
            cashPriceIncludeTaxes = cashPriceIncludeTaxes,
            isCertified = isCertified,
            certifiedName = certifiedName?.toDomain(),
            isDemand = isDemand,
            latitude = latitude,
            longitude = longitude,
            distance = distance,
            adURL = adURL,
            isHighlighted = isHighlighted,
            details = details?.map(DetailApiResponse::toDomain).orEmpty(),
            photos = photos.orEmpty().toMutableList(),
            photosThumbs = photosThumbs.orEmpty().toMutableList(),
            userid = userid,
            categoryTree = categoryTree?.toDomain(),
            isNew = isNew,
            isReserved = isReserved,
            extraLocations = extraLocations?.map(ExtraLocationApiResponse::toDomain),
            expiresAt = expiresAt?.toDomain(),
            editable = editable?.toDomain(),
            isAutoRenew = isAutoRenew,
            isGeolocated = isGeolocated,
            previousPrice = previousPrice
        )
    }

/**
 * Wraps the certified name; it is only called when certifiedName is present.
 */
private fun CertifiedNameApiResponse.toDomain(): CertifiedName =
    CertifiedName(
        name = name
    )

private fun DetailApiResponse.toDomain(): Detail =
    Detail().apply {
        // A null from the API becomes an empty string, so a Detail never holds null text. The same
        // rule applies to value and summary.
        displayName = this@toDomain.displayName ?: ""
        value = this@toDomain.value ?: ""
        summary = this@toDomain.summary ?: ""
    }

/**
 * Copies all four category levels and the breadcrumb unchanged; no level is filled in or dropped.
 */
private fun CategoryTreeApiResponse.toDomain(): CategoryTree =
    CategoryTree(
        cat1Id = cat1Id,
        cat1Name = cat1Name,
        cat2Id = cat2Id,
        cat2Name = cat2Name,
        cat3Id = cat3Id,
        cat3Name = cat3Name,
        cat4Id = cat4Id,
        cat4Name = cat4Name,
        breadcrumb = breadcrumb
    )

private fun ExtraLocationApiResponse.toDomain(): ExtraLocation =
    ExtraLocation(
        province = province.toDomain()
    )

/**
 * Copies id and name as they are.
 */
private fun ExtraLocationProvinceApiResponse.toDomain(): ExtraLocationProvince =
    ExtraLocationProvince(
        id = id,
        name = name
    )

/**
 * Keeps both the raw and formatted expiry so callers can choose between them.
 */
private fun ExpiresAtApiResponse.toDomain(): ExpiresAt =
    ExpiresAt(
        raw = raw,
        formatted = formatted
    )

/**
 * Carries the editable flag together with its reason.
 */
private fun EditableApiResponse.toDomain(): Editable =
    Editable(
        value = value,
        reason = reason
    )
