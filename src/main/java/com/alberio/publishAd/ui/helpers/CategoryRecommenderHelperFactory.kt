/*
 * An empty ad id marks the create screen, which gets the title-prefilling helper, while editing an
 * existing ad gets the no-op one.
 */
package com.alberio.publishAd.ui.helpers

object CategoryRecommenderHelperFactory {
    fun create(
        adTitle: String?,
        adId: String
    ): CategoryRecommenderHelper {
        val isCreateScreen = adId.isEmpty()
        return when {
            isCreateScreen -> CategoryRecommenderHelperImpl(adTitle)
            else -> NoOpCategoryRecommenderHelperImpl()
        }
    }
}
