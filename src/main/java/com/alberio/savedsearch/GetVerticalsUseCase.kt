/*
 * Maps a category id to its tracking vertical by asking the local category repository for that
 * category's tree and returning the vertical stored on it.
 */
package com.alberio.savedsearch

import com.alberio.category.data.KnownCategories.*
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.tracking.datalayer.Vertical

class GetVerticalsUseCase(
    private val localCategoryRepository: LocalCategoryRepository
) {
    companion object {
        private val miscCategories = listOf(
            SERVICES.id,
            TRAINING.id,
            BUSINESS.id,
            BUSINESS_TRANSFER.id,
            COMPUTERS.id,
            PHONES.id,
            HOME_AND_GARDEN.id,
            BABIES.id,
            GAMES.id,
            IMAGE_AND_SOUND.id,
            FASHION.id,
            SPORTS_AND_NAUTICAL.id,
            NAUTICAL.id,
            HOBBIES.id,
            PETS.id,
            COMMUNITY.id
        )

        private val nonMiscAliasCategories = listOf(
            KARTING.id,
            OFF_ROAD.id,
            HOLIDAY_RENTING.id,
            MACHINERY.id,
            APARTMENT_SHARING.id
        )

        private val nonRealEstateAliasCategories = listOf(
            RURAL_HOUSES.id,
            BUSINESS_TRANSFER.id
        )
    }

    /**
     * The result is whatever vertical the fetched tree carries, so an id the repository does not
     * know behaves however getCategoryTree handles it.
     */
    fun getVertical(categoryId: String): Vertical {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)

        return categoryTree.vertical
    }
}
