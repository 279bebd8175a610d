/*
 * Holds a suggestion's label as a string resource id, plus its selection flag.
 */
package com.alberio.ai.modal.model

import androidx.annotation.StringRes

data class AiSearchSuggestion(
    @StringRes val text: Int,
    val isSelected: Boolean
)
