/*
 * Declares a builder whose only shown state is two constructor dependencies: a string resources
 * repository and a provinces repository.
 */
package com.alberio.features.searchResults.mapper

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.location.provinces.ProvincesRepository

class AdLocationLabelBuilder(
    private val stringResourcesRepository: StringResourcesRepository,
    private val provincesRepository: ProvincesRepository
)
