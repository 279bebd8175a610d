/*
 * Checks whether a category is blocked for publishing and returns that flag paired with the entry
 * stored for the category, or null.
 */
package com.alberio.publishAd.logic

import com.alberio.blocked.BlockedCategoriesForPublishingUseCase

import io.reactivex.rxjava3.core.Single

class HasCategoryReachedLimitForPublishingUseCase(private val blockedCategoriesForPublishingUseCase: BlockedCategoriesForPublishingUseCase) {
    fun execute(categoryId: String): Single<Pair<Boolean, String?>> = blockedCategoriesForPublishingUseCase.execute().map {
        // categoryId must parse as an Int; otherwise toInt throws inside map and the Single fails.
        val hasReachLimit = (it[categoryId.toInt()]) != null

        hasReachLimit to it[categoryId.toInt()]
    }
}
