/*
 * Looks up location suggestions for a search term and turns the repository Result into a sealed
 * result the caller can branch on: Success with mapped suggestions, or Error.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.components.ui.composables.Suggestion
import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.features.locationfilter.mappers.mapToSuggestions

class GetSuggestedLocationsUseCase(
    private val suggestedLocationsRepository: SuggestedLocationsRepository
) : UseCase() {

    suspend operator fun invoke(searchTerm: String): SuggestedLocationsResult = execute {
        suggestedLocationsRepository.getSuggestedLocations(searchTerm).let {
            // getOrThrow cannot throw here because isSuccess was checked first; on failure the
            // exception is dropped without logging, unlike in the other location use cases.
            if (it.isSuccess) {
                SuggestedLocationsResult.Success(it.getOrThrow().mapToSuggestions(false))
            } else {
                SuggestedLocationsResult.Error
            }
        }
    }

    sealed class SuggestedLocationsResult {
        data class Success(val suggestions: List<Suggestion>) : SuggestedLocationsResult()
        object Error : SuggestedLocationsResult()
    }
}
