/*
 * Holds a category repository, a category map builder and a gateway feature flag as constructor
 * properties; the class has no body and no methods.
 */
package com.alberio.categorypicker.useCases

import com.alberio.category.AdCategoryRepository
import com.alberio.category.mapper.AdCategoryMapBuilder
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag

@Suppress("UtilityClassWithPublicConstructor")
class GetCategoriesForCategorySelectionUseCase(
    private val adCategoryRepository: AdCategoryRepository,
    private val adCategoryMapBuilder: AdCategoryMapBuilder,
    private val disableRetrievingSearchCategoriesFromGatewayFeatureFlag:
        DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
)
