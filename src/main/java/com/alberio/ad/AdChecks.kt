/*
 * The ad checks of AdDetailChecks in the other forms their callers use (a property, a function
 * taking the ad), the vehicle and second-level category checks, the extra locations of an ad (in
 * every province: flexible delivery; in some more: multi-province) and what the detail reads of
 * an ad detail (warranty, coordinates, posted time, type, verified seller).
 */
package com.alberio.ad

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.ad.dto.AdItemList
import com.alberio.category.data.KnownCategories
import com.alberio.location.entities.Coordinates
import java.util.Date
import java.util.concurrent.TimeUnit

/** The provinces an ad can be listed in: its own one and 51 more make all of them. */
private const val ALL_PROVINCES = 52
private const val WARRANTY_PARAM = "garantía"

val AdDefinition.isCarCategory: Boolean get() = isCarCategory()
val AdDefinition.isJobCategory: Boolean get() = isJobCategory()
val AdDefinition.isMotorCategory: Boolean get() = isMotorCategory()
val AdDefinition.isRealEstateCategory: Boolean get() = isRealEstateCategory()
val AdDefinition.isServicesCategory: Boolean get() = isServicesCategory()
val AdDefinition.isMotorbikesCategory: Boolean get() = hasCategory(KnownCategories.MOTORBIKES)
val AdDefinition.isTruckCategory: Boolean get() = hasCategory(KnownCategories.TRUCKS)
val AdDefinition.isOffRoadCategory: Boolean get() = hasCategory(KnownCategories.OFF_ROAD)
val AdDefinition.isClassicCarCategory: Boolean get() = hasCategory(KnownCategories.CLASSIC_CARS)

@JvmName("isCarCategoryOf")
fun isCarCategory(ad: AdDefinition) = ad.isCarCategory()

@JvmName("isJobCategoryOf")
fun isJobCategory(ad: AdDefinition) = ad.isJobCategory()

private fun AdDefinition.isSecondLevel(category: KnownCategories) = categoryIds().getOrNull(1) == category.id

fun AdDefinition.isBooksSubCategory() = isSecondLevel(KnownCategories.BOOKS)

fun AdDefinition.isBusinessCategory() = isFirstLevel(KnownCategories.BUSINESS)

fun AdDefinition.isCommunityCategory() = isFirstLevel(KnownCategories.COMMUNITY)

fun AdDefinition.isTrainingCategory() = isFirstLevel(KnownCategories.TRAINING)

private val AdDefinition.extraLocationsCount: Int
    get() = when (this) {
        is Ad -> extraLocations?.size
        is AdItemList -> extraLocations?.size
        is AdDetail -> info.extraLocations?.size
        else -> null
    } ?: 0

fun AdDefinition.hasFlexibleDelivery() = extraLocationsCount + 1 >= ALL_PROVINCES

fun AdDefinition.hasMultiProvince() = extraLocationsCount > 0

@JvmName("hasFlexibleDeliveryOf")
fun hasFlexibleDelivery(ad: AdDefinition) = ad.hasFlexibleDelivery()

@JvmName("hasMultiProvinceOf")
fun hasMultiProvince(ad: AdDefinition) = ad.hasMultiProvince()

fun AdDetail.hasWarranty() = extras.any { it.field.formatted == WARRANTY_PARAM }

fun AdDetail.coordinates(): Coordinates? =
    info.location?.geolocation?.let { Coordinates(longitude = it.longitude, latitude = it.latitude) }

val AdDetail.type: AdType get() = getType()

/**
 * The prefix followed by the time since the last update, in minutes, hours or days ("2 días").
 */
fun AdDetail.dateAgo(prefix: String): String {
    val elapsed = Date().time - (info.updateDate?.time ?: Date().time)
    val hours = TimeUnit.MILLISECONDS.toHours(elapsed)
    return prefix + " " + when {
        hours < 1 -> "${TimeUnit.MILLISECONDS.toMinutes(elapsed)} minutos"
        hours < 2 -> "$hours hora"
        hours <= 48 -> "$hours horas"
        else -> "${TimeUnit.MILLISECONDS.toDays(elapsed)} días"
    }
}

/**
 * Private sellers, and professional shops publishing on the site, show the author's verified email.
 */
fun AdDetail.userVerified() =
    (!isProfessional() || isShop() && originMA()) && author?.isEmailVerified == true
