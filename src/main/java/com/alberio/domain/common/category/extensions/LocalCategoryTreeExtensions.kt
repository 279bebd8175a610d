/*
 * Checks on a category path: the vertical a tree belongs to, read from its first-level id.
 */
package com.alberio.domain.common.category.extensions

import com.alberio.category.data.KnownCategories
import com.alberio.domain.common.category.LocalCategoryTree

fun LocalCategoryTree.isMotorCategory(): Boolean = category1Id == KnownCategories.MOTOR.id

fun LocalCategoryTree.isRealEstateCategory(): Boolean = category1Id == KnownCategories.REAL_ESTATE.id

/** Services, business and pets: the first-level categories whose ads are not sold through the app. */
fun LocalCategoryTree.isNonTransactionalMiscCategory(): Boolean =
    category1Id in setOf(KnownCategories.SERVICES.id, KnownCategories.BUSINESS.id, KnownCategories.PETS.id)
