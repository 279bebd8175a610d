/*
 * Renders a category suggestion row by hosting a Compose view inside the FrameLayout base. The row
 * shows the search text, the suggestion keyword and the category label. A tap is forwarded to the
 * shared event handler as a category click that carries the bound model. The base bind calls
 * update, which narrows the model to the category type.
 */
package com.alberio.suggested.ui.itemView

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.components.ui.composables.SuggestedSearchItem
import com.alberio.components.ui.theme.MATheme
import com.alberio.suggested.ui.SuggestedCategoryItemClick
import com.alberio.suggested.ui.SuggestedSearchItemEventHandler
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel

@SuppressLint("ViewConstructor")
class SuggestedCategoryView(
    context: Context,
    private val suggestedSearchItemEventHandler: SuggestedSearchItemEventHandler,
    lifecycleOwner: LifecycleOwner,
) : SuggestedSearchItemView<SuggestedSearchUiModel>(context, suggestedSearchItemEventHandler) {

    private val composeView = ComposeView(context).also {
        addView(it)
        // The composition is released when the lifecycle owner is destroyed rather than when the
        // view detaches, so a detached and reattached row keeps its composition.
        it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
    }

    override fun update(viewModel: SuggestedSearchUiModel) {
        // This cast throws ClassCastException if any other SuggestedSearchUiModel is bound, so
        // only category models may be routed to this view.
        val categoryVM = viewModel as CategorySuggestionUiModel
        composeView.setContent {
            MATheme {
                SuggestedSearchItem(
                    categoryVM.searchText,
                    categoryVM.suggestion.keyword,
                    categoryVM.categoryLabel,
                    onClick = { suggestedSearchItemEventHandler.handleSuggestedSearchItemEvent(SuggestedCategoryItemClick(categoryVM)) }
                )
            }
        }
    }
}
