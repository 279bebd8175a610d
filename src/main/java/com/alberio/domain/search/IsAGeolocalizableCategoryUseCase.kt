/*
 * Decides whether a category tree contains any id from a fixed list of categories. The ids live in
 * companion-object sets shared by all instances. Each check merges the motor, miscellaneous and
 * real estate sets into the mutable base set, then tests the tree's ids against it.
 */
package com.alberio.domain.search

import com.alberio.category.data.KnownCategories.ALL_CATEGORIES
import com.alberio.category.data.KnownCategories.BABIES
import com.alberio.category.data.KnownCategories.BUSINESS
import com.alberio.category.data.KnownCategories.COMPUTERS
import com.alberio.category.data.KnownCategories.FASHION
import com.alberio.category.data.KnownCategories.GAMES
import com.alberio.category.data.KnownCategories.HOBBIES
import com.alberio.category.data.KnownCategories.HOME_AND_GARDEN
import com.alberio.category.data.KnownCategories.IMAGE_AND_SOUND
import com.alberio.category.data.KnownCategories.MOTOR
import com.alberio.category.data.KnownCategories.PETS
import com.alberio.category.data.KnownCategories.PHONES
import com.alberio.category.data.KnownCategories.REAL_ESTATE
import com.alberio.category.data.KnownCategories.SERVICES
import com.alberio.category.data.KnownCategories.SPORTS_AND_NAUTICAL
import com.alberio.category.data.KnownCategories.TRAINING
import com.alberio.domain.common.category.LocalCategoryTree

class IsAGeolocalizableCategoryUseCase {

    companion object {
        /**
         * This set is grown in place by buildGeolocalizableCategories, so after the first check it
         * holds the union of all four sets.
         */
        private val baseGeolocalizedCategories = mutableSetOf(
            ALL_CATEGORIES.id,
            IMAGE_AND_SOUND.id,
            FASHION.id,
            COMPUTERS.id,
            HOME_AND_GARDEN.id,
            GAMES.id,
            HOBBIES.id,
            SPORTS_AND_NAUTICAL.id,
            TRAINING.id,
            PHONES.id,
            BABIES.id,
        )

        private val motorCategories = setOf(MOTOR.id)

        // Other categories that are not transactional
        private val nonTransactionalMiscCategories = setOf(
            SERVICES.id,
            BUSINESS.id,
            PETS.id,
        )

        private val realEstateCategories = setOf(REAL_ESTATE.id)
    }

    /**
     * Returns the same base set, not a copy. Adding ids that are already present changes nothing,
     * so repeated calls keep the same contents.
     */
    private fun buildGeolocalizableCategories() = baseGeolocalizedCategories.apply {
        addAll(motorCategories)
        addAll(nonTransactionalMiscCategories)
        addAll(realEstateCategories)
    }

    /**
     * The set is rebuilt for each id tested. An empty id list gives false.
     */
    operator fun invoke(localCategoryTree: LocalCategoryTree) =
        localCategoryTree.ids.any { buildGeolocalizableCategories().contains(it) }
}
