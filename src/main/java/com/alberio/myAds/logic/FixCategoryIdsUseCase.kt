/*
 * Functional interface that maps a list of category ids to an adjusted list and can be called like
 * a function.
 */
package com.alberio.myAds.logic

fun interface FixCategoryIdsUseCase {
    operator fun invoke(categoryIds: List<String>): List<String>
}
