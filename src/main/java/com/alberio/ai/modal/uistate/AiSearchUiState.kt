/*
 * Immutable snapshot of the AI search state; the defaults give an idle, empty state, and a null
 * hint, query or error means none is set.
 */
package com.alberio.ai.modal.uistate

import androidx.compose.runtime.Stable
import com.alberio.ai.modal.model.AiSearchSuggestion
import com.alberio.core.android.extensions.TextValue

@Stable
data class AiSearchUiState(
    val isLoading: Boolean = false,
    val hint: TextValue? = null,
    val searchQuery: String? = null,
    val suggestions: List<AiSearchSuggestion> = emptyList(),
    val error: AiSearchError? = null
)
