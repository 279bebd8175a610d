/*
 * Base class for category list rows: it fills the parent's width, wraps its height, and turns the
 * list's untyped bind call into a typed update that each subclass implements.
 */
package com.alberio.categorypicker.ui.views

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel
import com.alberio.kollection.KollectionItemView

abstract class CategoryItemView<VM: CategoryItemViewModel> @JvmOverloads constructor(context: Context) : FrameLayout(context), KollectionItemView<CategoryItemViewModel> {
	init {
		layoutParams =
			ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
	}

	@Suppress("UNCHECKED_CAST")
	override fun bind(viewModel: CategoryItemViewModel) {
		// Callers must pass the subclass's own view model type; the cast is unchecked under
		// erasure, so a mismatch fails only when update uses it.
		update(viewModel as VM)
	}

	abstract fun update(categoryViewModel: VM)
}
