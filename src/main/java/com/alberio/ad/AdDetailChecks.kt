/*
 * Checks on an ad that the list, detail, contact and seller screens branch on: its vertical and
 * category (from the ids of its category path, compared with KnownCategories), where the ad comes
 * from (origin name "inner" is content published on the site itself, "outer" content shared by a
 * partner; the origin provider names the tool it came through) and what kind of seller it has.
 */
package com.alberio.ad

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.dto.AdDetail
import com.alberio.category.data.KnownCategories
import com.alberio.category.entities.AdCategory
import com.alberio.domain.common.category.LocalCategoryTree

private const val CNET_PRO_PROVIDER = "cnetpro"
private const val MA_PRO_PROVIDER = "mapro"

private val AdDefinition.categoryPath: List<String>
    get() = categoryIds()

internal fun AdDefinition.isFirstLevel(category: KnownCategories) = categoryPath.firstOrNull() == category.id

internal fun AdDefinition.hasCategory(vararg categories: KnownCategories) =
    categoryPath.any { id -> categories.any { it.id == id } }

private fun AdDetail.isProvidedBy(provider: String) =
    info.origin?.provider?.replace("_", "")?.equals(provider, ignoreCase = true) == true

fun AdDefinition.isJobCategory() = isFirstLevel(KnownCategories.JOBS)

fun AdDefinition.isMotorCategory() = isFirstLevel(KnownCategories.MOTOR)

fun AdDefinition.isRealEstateCategory() = isFirstLevel(KnownCategories.REAL_ESTATE)

fun AdDefinition.isServicesCategory() = isFirstLevel(KnownCategories.SERVICES)

/**
 * Anything outside jobs, motor and real estate.
 */
fun AdDefinition.isMiscCategory() = !isJobCategory() && !isMotorCategory() && !isRealEstateCategory()

fun AdDefinition.isCarCategory() = hasCategory(KnownCategories.CARS)

/**
 * Vehicle history reports exist for cars, off-road cars and classic cars.
 */
fun AdDetail.isACarfaxCategory() = hasCategory(KnownCategories.CARS, KnownCategories.PATROLS, KnownCategories.CLASSIC_CARS)

fun AdDetail.isAnInsuranceTextLinkCarCategory() = hasCategory(KnownCategories.CARS, KnownCategories.PATROLS)

fun AdDetail.isAInsuranceTextLinkMotorbikesCategory() = hasCategory(KnownCategories.MOTORBIKES)

/**
 * A real estate ad whose category is one of the "sell" kinds (flats, houses, premises...).
 */
fun AdDetail.isRealEstateCategoryAndSell() = isRealEstateCategory() && KnownCategories.entries
    .filter { it.name.startsWith("REAL_ESTATE") && it.name.endsWith("_SELL") }
    .let { sellCategories -> hasCategory(*sellCategories.toTypedArray()) }

fun AdDetail.toLocalCategoryTree() =
    LocalCategoryTree(info.categories.map { AdCategory(id = it.id.toString(), name = it.name) })

fun AdDetail.isProfessional() = isProfessionalSeller

fun AdDetail.isShop() = shop != null

fun AdDetail.shopVerified() = shop?.hasShopProfile == true

/**
 * Published on the site itself (inner origin).
 */
fun AdDetail.originMA() = isInner

/**
 * Published on the site through its professionals' tool.
 */
fun AdDetail.originMAPro() = isInner && isProvidedBy(MA_PRO_PROVIDER)

fun AdDetail.comesFromMAPro() = originMAPro()

/**
 * The ad reached the site through the CNet Pro provider: its seller is contacted through the
 * contact form, without login.
 */
fun AdDetail.isProviderByCNetPro() = isProvidedBy(CNET_PRO_PROVIDER)

/**
 * Calling the seller of a site-origin ad needs a logged user with verified email and phone.
 */
fun AdDetail.isPhoneVerificationRequired() = originMA()

/**
 * Reply times are only known for sellers who answer through the site's own chat.
 */
fun AdDetail.showsTimeToAnswer() = originMA()

/**
 * Private sellers of site-origin ads have a public profile page.
 */
fun AdDetail.hasAccessToParticularProfile() = originMA() && !isProfessional()

/**
 * Sellers of partner content (outer origin or the CNet Pro provider) have no account here to be
 * told that their ad was saved as a favourite.
 */
fun AdDetail.isExcludedToNotifyFavoriteToSeller() = isOuter || isProviderByCNetPro()
