/*
 * Base for rows in the ad-detail Kollection list: each subclass builds its own content and gets
 * its typed view model through update, which bind reaches by a cast.
 */
package com.alberio.features.addetail.ui.views

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailItemViewModel
import com.alberio.kollection.KollectionItemView

abstract class DetailItemView<VM : DetailItemViewModel>(
    context: Context,
    @Suppress("UNUSED_PARAMETER") private val adDetailItemEventHandler: AdDetailItemEventHandler
) : FrameLayout(context), KollectionItemView<DetailItemViewModel> {
    init {
        // Rows span the parent's width and take their content's height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    abstract fun update(detailItemViewModel: VM)

    override fun bind(viewModel: DetailItemViewModel) {
        // Erasure leaves this cast unchecked, so a model of the wrong type fails with
        // ClassCastException when the subclass's update receives it.
        @Suppress("UNCHECKED_CAST")
        update(viewModel as VM)
    }
}
