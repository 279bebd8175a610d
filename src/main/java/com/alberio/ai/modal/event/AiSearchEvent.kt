/*
 * Models the inputs an AI search screen can emit; because the interface is sealed, a when over
 * these events must handle every case.
 */
package com.alberio.ai.modal.event

import com.alberio.ai.modal.model.AiSearchSuggestion
import com.alberio.core.base.NavigationAwareComponent

sealed interface AiSearchEvent {
    data class SearchSuggestionSelected(
        val suggestion: AiSearchSuggestion,
        val navigationAwareComponent: NavigationAwareComponent
    ) : AiSearchEvent

    data class SearchSubmit(
        val query: String,
        val navigationAwareComponent: NavigationAwareComponent
    ) : AiSearchEvent
    /**
     * Has no payload, so one shared instance serves every dispatch.
     */
    data object ClearError : AiSearchEvent
}
