/*
 * Classifies a category id into groups such as jobs, motor, cars, off-road, services, real estate
 * or miscellaneous. Each check except isAllCategories fetches the id's category tree from the
 * local repository anew and compares its first- or second-level id, or scans every id in the tree,
 * against fixed known-category lists held in the companion.
 */
package com.alberio.savedsearch

import com.alberio.category.data.KnownCategories.*
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.LocalCategoryTree

class IdentifyVerticalsUseCase(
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

        /**
         * BUSINESS_TRANSFER is in miscCategories too, so it can count as misc while being kept out
         * of real estate.
         */
        private val nonRealEstateAliasCategories = listOf(
            RURAL_HOUSES.id,
            BUSINESS_TRANSFER.id
        )
    }

    private fun getCategoryTree(categoryId: String): LocalCategoryTree {
        return localCategoryRepository.getCategoryTree(categoryId)
    }

    fun isJobCategory(categoryId: String) =
        getCategoryTree(categoryId).category1Id == JOBS.id

    fun isMiscCategory(categoryId: String): Boolean {
        val categoryTree = getCategoryTree(categoryId)

        // Misc means some id in the tree is a misc category and none is in the alias list; for
        // example a tree holding both a HOBBIES and a KARTING id is not misc.
        val isMiscCategory = categoryTree.ids.any { it in miscCategories }
        val isNonMiscAlias = categoryTree.ids.any { it in nonMiscAliasCategories }

        return isMiscCategory && !isNonMiscAlias
    }

    fun isCarCategory(categoryId: String) =
        getCategoryTree(categoryId).category2Id == CARS.id

    fun isOffRoadCategory(categoryId: String) =
        getCategoryTree(categoryId).category2Id == OFF_ROAD.id

    fun isServicesCategory(categoryId: String) =
        getCategoryTree(categoryId).category1Id == SERVICES.id

    /**
     * A plain string test with no repository lookup: an empty id counts as all categories.
     */
    fun isAllCategories(categoryId: String) =
        categoryId.isEmpty() || categoryId == ALL_CATEGORIES.id

    fun isMotorCategory(categoryId: String) =
        getCategoryTree(categoryId).category1Id == MOTOR.id

    fun isRealEstateCategory(categoryId: String): Boolean {
        val categoryTree = getCategoryTree(categoryId)

        // Real estate needs REAL_ESTATE at the first level and no rural-houses or
        // business-transfer id anywhere in the tree.
        val isRealEstateCategory = categoryTree.category1Id == REAL_ESTATE.id
        val isNonRealEstateAlias = categoryTree.ids.any { it in nonRealEstateAliasCategories }

        return isRealEstateCategory && !isNonRealEstateAlias
    }
}
