/*
 * Shows one category row with an icon and a name, and is reused by calling bind again with new
 * data. The layout is set once at construction. After that, each bind replaces the click handler
 * and fills in the name and icon from the model.
 */
package com.alberio.home.ui.views

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.getDrawable
import com.alberio.core.android.extensions.setContentView
import com.alberio.core.android.extensions.setText as setTextValue
import com.alberio.home.R
import com.alberio.home.ui.HomeCategoryViewModel
import com.alberio.kollection.KollectionItemView

internal class HorizontalHomeCategoryItemView(context: Context) : LinearLayout(context), KollectionItemView<HomeCategoryViewModel> {

    private val homeCategoryIconView: ImageView by bindView(R.id.homeCategoryIconView)
    private val homeCategoryNameView: TextView by bindView(R.id.homeCategoryNameView)
    /**
     * Defaults to doing nothing, so clicks are ignored until a caller assigns a handler.
     */
    var onItemClickListener: (HomeCategoryViewModel) -> Unit = { }

    init {
        setContentView(R.layout.item_view_home_category_new)
    }

    override fun bind(viewModel: HomeCategoryViewModel) {
        // The handler is read when the click happens, so reassigning it later still takes effect.
        // Each bind also replaces the earlier listener, so a click always reports the latest bound
        // model.
        setOnClickListener { onItemClickListener(viewModel) }

        homeCategoryNameView.setTextValue(viewModel.name)
        homeCategoryIconView.setImageDrawable(getDrawable(viewModel.image))
    }
}
