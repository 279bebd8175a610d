/*
 * Compose-backed row for an icon category that renders a themed CategoryParentRowView inside the
 * view-based list. The row forwards a click on the bound category to the action handler. The
 * initial category id passes through unchanged.
 */
package com.alberio.categorypicker.ui.views

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import com.alberio.categorypicker.ui.CategoryListItemActionHandler
import com.alberio.categorypicker.ui.composables.CategoryParentRowView
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel
import com.alberio.components.ui.theme.MATheme

@SuppressLint("ViewConstructor")
class SearchIconCategoryItemView(
	context: Context,
	lifecycleOwner: LifecycleOwner,
	private val actionHandler: CategoryListItemActionHandler,
	private val initialCategoryId: String?
) : CategoryItemView<IconCategoryItemViewModel>(context) {

	private val composeView = ComposeView(context)

	init {
		addView(composeView)
		// The composition is disposed only when lifecycleOwner is destroyed, not when the row
		// leaves the window.
		composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner))
	}

	override fun update(categoryViewModel: IconCategoryItemViewModel) {
		// Each bind calls setContent again, which swaps the existing composition's content for the
		// newly bound view model instead of adding a new ComposeView.
		composeView.setContent {
			MATheme {
				// The remember keys are this row and its view model, so the click handler is
				// recreated only when a different category is bound.
				CategoryParentRowView(
					viewModel = categoryViewModel,
					initialCategoryId = initialCategoryId,
					onClick = remember(this@SearchIconCategoryItemView, categoryViewModel) {
						{ actionHandler.onCategoryItemAction(categoryViewModel.adCategory) }
					}
				)
			}
		}
	}
}
