/*
 * Shows an ad's photos as a titled grid. When the view is built, it inflates the layout and
 * configures the collection with a factory whose items report clicks back here. Each bind sets the
 * title and hands the photo list to the collection. A photo click goes from the item view through
 * onPhotoClicked to the event handler as an AdPhotoClick that carries that photo's view model.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.AdPhotoClick
import com.alberio.features.addetail.ui.views.childs.AdPhotoItemView
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel
import com.alberio.features.addetail.viewmodel.DetailPhotosViewModel
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView

@SuppressLint("ViewConstructor")
internal class DetailPhotosView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailPhotosViewModel>(context, adDetailItemEventHandler) {

    private val adPhotosTitleView: TextView by bindView(R.id.adPhotosTitleView)
    private val adPhotosCollectionView: KollectionView<AdPhotoViewModel, AdPhotoItemView> by bindView(
        R.id.adPhotosCollectionView
    )

    /**
     * Holds the last bound model; each update overwrites it.
     */
    private var viewModel: DetailPhotosViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_photos, this, true)
        // Two-column grid of photo items
        adPhotosCollectionView.configure(
            { itemViewFactory() },
            displayMode = DisplayMode.Grid(2, false)
        )
    }

    /**
     * Each created item gets its click callback wired to this view, so every photo the collection
     * shows reports to the same handler.
     */
    private fun itemViewFactory() =
        AdPhotoItemView(context).apply { onPhotoClicked = this@DetailPhotosView::onPhotoClicked }

    override fun update(detailItemViewModel: DetailPhotosViewModel) {
        viewModel = detailItemViewModel
        adPhotosTitleView.text = detailItemViewModel.title
        adPhotosCollectionView.update(detailItemViewModel.photos)
    }

    @Suppress("UnusedPrivateMember")
    private fun onPhotoClicked(viewModel: AdPhotoViewModel) {
        adDetailItemEventHandler.handleDetailItemEvent(AdPhotoClick(viewModel))
    }
}
