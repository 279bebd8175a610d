/*
 * Holds a QueryClassificationRepository and a SearchToSearchFiltersMapper passed in through the
 * constructor, and declares no methods.
 */
package com.alberio.queryclassification

import com.alberio.queryclassification.data.QueryClassificationRepository
import com.alberio.searchFilters.SearchToSearchFiltersMapper

class GetCategorySuggestionUseCase(
    private val repository: QueryClassificationRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
)
