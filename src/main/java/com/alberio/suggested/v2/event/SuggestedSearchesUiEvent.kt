/*
 * One-off UI events for suggested searches: saved-search confirmation with its filters, a
 * choose-suggestion prompt, finish.
 */
package com.alberio.suggested.v2.event

sealed class SuggestedSearchesUiEvent {
    data class ShowSearchSavedSuccessfully(val searchFiltersList: List<String?>) : SuggestedSearchesUiEvent()

    data object ShowChooseSuggestionMessage : SuggestedSearchesUiEvent()

    data object Finish : SuggestedSearchesUiEvent()
}
