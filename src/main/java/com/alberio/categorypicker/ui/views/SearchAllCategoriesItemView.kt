/*
 * Row that embeds Compose content in the view-based list to show the all-categories entry. One
 * ComposeView is added at construction. Each update replaces its content with a themed
 * AllCategoriesParentRowView, whose click sends the bound category to the action handler.
 */
package com.alberio.categorypicker.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.categorypicker.ui.CategoryListItemActionHandler
import com.alberio.categorypicker.ui.composables.AllCategoriesParentRowView
import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel
import com.alberio.components.ui.theme.MATheme

@SuppressLint("ViewConstructor")
class SearchAllCategoriesItemView(
	context: Context,
	lifecycleOwner: LifecycleOwner,
	private val actionHandler: CategoryListItemActionHandler,
	private val initialCategoryId: String?
) : CategoryItemView<AllCategoriesItemViewModel>(context) {

	private val composeView = ComposeView(context)

	init {
		addView(composeView)
		// Ties the composition's disposal to lifecycleOwner's destruction rather than window
		// detach, so a row that is recycled or reattached keeps its composition.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
	}

	override fun update(categoryViewModel: AllCategoriesItemViewModel) {
		composeView.setContent {
			MATheme {
				// The remember keys are this view and the view model, so the click lambda stays
				// the same instance across recompositions until a different view model is bound.
				AllCategoriesParentRowView(
					viewModel = categoryViewModel,
					initialCategoryId = initialCategoryId,
					onClick = remember(this@SearchAllCategoriesItemView, categoryViewModel) {
						{ actionHandler.onCategoryItemAction(categoryViewModel.adCategory) }
					}
				)
			}
		}
	}
}
