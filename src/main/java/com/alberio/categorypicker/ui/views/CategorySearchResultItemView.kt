/*
 * Shows one category search result as a Compose row inside a view-based list item. The ComposeView
 * is created once per item view and added in init. Its composition is disposed when the given
 * lifecycle is destroyed, not when the view detaches. Each update swaps in a themed row with the
 * query as title and the text as path, and a click forwards the model's category to the action
 * handler.
 */
package com.alberio.categorypicker.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.categorypicker.ui.CategoryListItemActionHandler
import com.alberio.categorypicker.ui.composables.CategorySearchRowView
import com.alberio.categorypicker.ui.viewModels.CategorySearchViewModel
import com.alberio.components.ui.theme.MATheme

@SuppressLint("ViewConstructor")
internal class CategorySearchResultItemView(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val actionHandler: CategoryListItemActionHandler
) : CategoryItemView<CategorySearchViewModel>(context) {

    private val composeView: ComposeView = ComposeView(context)

    init {
        addView(composeView)
        // Tying disposal to the lifecycle keeps the composition usable while the item view is
        // detached and reattached during scrolling.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                lifecycleOwner
            )
        )
    }

    /**
     * Each bind calls setContent again, so the click lambda captures the newest model rather than
     * one from an earlier bind.
     */
    override fun update(categoryViewModel: CategorySearchViewModel) {
        composeView.setContent {
            MATheme {
                CategorySearchRowView(
                    query = categoryViewModel.query,
                    text = categoryViewModel.text,
                    onClick = {
                        actionHandler.onCategoryItemAction(categoryViewModel.adCategory)
                    }
                )
            }
        }
    }
}
