/*
 * Category checks on a category tree, used by the ad insertion form and its checkout rules.
 */
package com.alberio.domain.common.category.extensions

import com.alberio.category.data.KnownCategories
import com.alberio.domain.common.category.LocalCategoryTree

fun LocalCategoryTree.isCarsCategory(): Boolean = category2Id == KnownCategories.CARS.id

fun LocalCategoryTree.isOffRoadCategory(): Boolean = category2Id == KnownCategories.OFF_ROAD.id

/**
 * A cars tree whose own category is the given one, so the ad's car data can be edited.
 */
fun LocalCategoryTree.isCarsEditableCategory(categoryId: String): Boolean = isCarsCategory() && categoryId in ids

/**
 * Categories published through the new ad insertion form, whose new ads are checked against the
 * category's stock limit first: any category the local category tree knows.
 */
fun LocalCategoryTree.isCategoryForNewAdInsertionForm(): Boolean = categories.isNotEmpty()
