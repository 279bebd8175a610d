/*
 * Holds the category ids that count as real estate with extra filters: flats, apartments, attics,
 * studies and lofts for sale or rent, plus apartment sharing, holiday renting and all housing. The
 * set lives in a private companion object, so every instance shares one copy.
 */
package com.alberio.domain.search

import com.alberio.category.data.KnownCategories

class IsRealEstateWithExtrasCategoryUseCase {

    companion object {
        /**
         * A set keeps one entry per id, so two known categories with the same id would count once.
         */
        private val realEstateWithExtrasFiltersCategories = mutableSetOf(
            KnownCategories.REAL_ESTATE_FLAT_SELL.id,
            KnownCategories.REAL_ESTATE_FLAT_RENTING.id,
            KnownCategories.APARTMENT_SHARING.id,
            KnownCategories.HOLIDAY_RENTING.id,
            KnownCategories.REAL_ESTATE_APARTMENT_SELL.id,
            KnownCategories.REAL_ESTATE_APARTMENT_RENTING.id,
            KnownCategories.REAL_ESTATE_ATTIC_RENTING.id,
            KnownCategories.REAL_ESTATE_ATTIC_SELL.id,
            KnownCategories.REAL_ESTATE_STUDY_RENTING.id,
            KnownCategories.REAL_ESTATE_STUDY_SELL.id,
            KnownCategories.REAL_ESTATE_LOFT_RENTING.id,
            KnownCategories.REAL_ESTATE_LOFT_SELL.id,
            KnownCategories.REAL_ESTATE_ALL_HOUSING.id,
        )
    }
}
