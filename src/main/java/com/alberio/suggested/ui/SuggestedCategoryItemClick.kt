/*
 * Event carrying the category suggestion row that was clicked, for the item event handler.
 */
package com.alberio.suggested.ui

import com.alberio.suggested.model.CategorySuggestionUiModel

data class SuggestedCategoryItemClick(val suggestion: CategorySuggestionUiModel) : SuggestedSearchItemEvent()
