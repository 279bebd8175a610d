/*
 * Removes a recent search from the repository and returns the suggestion list without it. The list
 * is emitted only after the deletion completes; if the deletion fails, the error is emitted
 * instead.
 */
package com.alberio.suggested.logic

import com.alberio.core.rx.toSingle
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel
import io.reactivex.rxjava3.core.Single

class OnSuggestedRecentSearchRemoveAction(
    private val recentSearchRepository: RecentSearchRepository
) {
    operator fun invoke(
        suggestion: RecentSearchSuggestionUiModel,
        suggestedSearches: List<SuggestedSearchUiModel>
    ): Single<List<SuggestedSearchUiModel>> =
        recentSearchRepository.deleteSearch(suggestion.id).andThen(
            removeRecentSearchFromList(suggestedSearches, viewModel = suggestion)
        )

    /**
     * Drops only recent-search entries whose id matches; other suggestion types are kept even with
     * an equal id. The filter runs when invoke is called, before the deletion has finished.
     */
    private fun removeRecentSearchFromList(
        suggestedSearches: List<SuggestedSearchUiModel>,
        viewModel: RecentSearchSuggestionUiModel
    ): Single<List<SuggestedSearchUiModel>> =
        suggestedSearches.filter { other -> !(other is RecentSearchSuggestionUiModel && other.id == viewModel.id) }.toSingle()
}
