/*
 * Classifies an Ad by comparing the cat1Id or cat2Id of its category tree with KnownCategories
 * ids, and maps isDemand to an AdType.
 */
package com.alberio.extensions

import com.alberio.ad.Ad
import com.alberio.ad.AdType
import com.alberio.category.data.KnownCategories

fun Ad.getType(): AdType =
    if (this.isDemand) AdType.DEMAND else AdType.OFFER

/**
 * With a null categoryTree the safe call yields null, so this check and the other id checks return
 * false.
 */
fun Ad.isBooksSubCategory(): Boolean {
    return this.categoryTree?.cat2Id == KnownCategories.BOOKS.id
}

fun Ad.isBusinessCategory(): Boolean {
    return this.categoryTree?.cat1Id == KnownCategories.BUSINESS.id
}

fun Ad.isCommunityCategory(): Boolean {
    return this.categoryTree?.cat1Id == KnownCategories.COMMUNITY.id
}

fun Ad.isJobCategory(): Boolean {
    return this.categoryTree?.cat1Id == KnownCategories.JOBS.id
}

/**
 * Misc means not jobs, motor or real estate; business, community, services and training ads count
 * as misc, and so does an ad without a category tree.
 */
fun Ad.isMiscCategory(): Boolean {
    return !this.isJobCategory() &&
        !this.isMotorCategory() &&
        !this.isRealEstateCategory()
}

fun Ad.isMotorCategory(): Boolean {
    return this.categoryTree?.cat1Id == KnownCategories.MOTOR.id
}

fun Ad.isMotorbikesCategory(): Boolean {
    return this.categoryTree?.cat2Id == KnownCategories.MOTORBIKES.id
}

fun Ad.isPetsSubCategory(): Boolean {
    return this.categoryTree?.cat2Id == KnownCategories.PETS.id
}

fun Ad.isRealEstateCategory(): Boolean =
    this.categoryTree?.cat1Id == KnownCategories.REAL_ESTATE.id

fun Ad.isServicesCategory(): Boolean =
    this.categoryTree?.cat1Id == KnownCategories.SERVICES.id

fun Ad.isTrainingCategory(): Boolean =
    this.categoryTree?.cat1Id == KnownCategories.TRAINING.id
