/*
 * Row built from an XML layout that shows a category's name and icon. The layout is inflated into
 * this frame once, in init. Each update rebinds the text, the image and the click listener, so a
 * recycled row reports the category it currently shows.
 */
package com.alberio.categorypicker.ui.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.R
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel

class PTAIconCategoryItemView @JvmOverloads constructor(context: Context) : CategoryItemView<IconCategoryItemViewModel>(context) {

	/**
	 * This is a no-op until assigned; the click listener reads it at click time, so a later
	 * reassignment still takes effect.
	 */
	var onItemClick: (AdCategory) -> Unit = {}

	private val categoryIconView by bindView<ImageView>(R.id.categoryIconView)
	private val categoryTextView by bindView<TextView>(R.id.categoryTextView)

	init {
		LayoutInflater.from(context).inflate(R.layout.item_view_icon_category, this, true)
		// Replaces the ViewGroup params set by the base class with FrameLayout params of the same
		// size.
		layoutParams =
			FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
			)
	}

	override fun update(categoryViewModel: IconCategoryItemViewModel) {
		setOnClickListener { onItemClick(categoryViewModel.adCategory) }
		categoryTextView.setText(categoryViewModel.name)
		categoryIconView.setImageResource(categoryViewModel.icon)
	}
}
