/*
 * Top-level composables for the recent-search header: one draws the label from a string resource,
 * the other wraps it in the app theme.
 */
package com.alberio.suggested.ui.itemView

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.SuggestedRecentSearchLabelItem
import com.alberio.components.ui.theme.MATheme
import com.alberio.searchFilters.R

/**
 * Held as values so views can hand the same instance to setContent on every bind.
 */
internal val recentSearchLabelLambda = @Composable {
    SuggestedRecentSearchLabelItem(R.string.saved_search_list_label)
}

internal val themedRecentSearchLabelLambda = @Composable {
    MATheme(content = recentSearchLabelLambda)
}
