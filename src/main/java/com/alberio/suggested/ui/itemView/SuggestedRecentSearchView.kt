/*
 * Renders a recent-search row showing the query, the text and the applied filters, with two
 * actions. Tapping the row sends a recent-search click, and tapping close sends a remove click.
 * Both events carry the bound model to the shared handler, which decides what to do with them.
 */
package com.alberio.suggested.ui.itemView

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.composables.SuggestedSearchItem
import com.alberio.components.ui.theme.MATheme
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel

@SuppressLint("ViewConstructor")
class SuggestedRecentSearchView(
    context: Context,
    private val suggestedSearchItemEventHandler: SuggestedSearchItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : SuggestedSearchItemView<SuggestedSearchUiModel>(context, suggestedSearchItemEventHandler) {
    private val composeView = ComposeView(context).also {
        addView(it)
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(viewModel: SuggestedSearchUiModel) {
        // Throws ClassCastException if a model of another suggestion type is bound here.
        val recentSearchVM = viewModel as RecentSearchSuggestionUiModel
        // Each bind replaces the composition content, so both click lambdas capture the model from
        // the latest bind rather than an earlier one.
        composeView.setContent {
            MATheme {
                // The filters field fills the category slot of the shared item composable.
                SuggestedSearchItem(
                    query = recentSearchVM.query,
                    text = recentSearchVM.text,
                    category = recentSearchVM.filters,
                    onClick = { suggestedSearchItemEventHandler.handleSuggestedSearchItemEvent(SuggestedRecentSearchItemClick(recentSearchVM)) },
                    onCloseClick = { suggestedSearchItemEventHandler.handleSuggestedSearchItemEvent(SuggestedRecentSearchRemoveItemClick(recentSearchVM)) }
                )
            }
        }
    }
}
