/*
 * Shows a titled, two-column grid of ad photos and reports a tap on any photo to the shared event
 * handler as an AdPhotoClick. The constructor inflates the layout into this view first, because
 * the title and grid views are read from that inflated content. The grid builds each cell through
 * itemViewFactory, which links the cell's click callback to onPhotoClicked. After that, update
 * fills in the title and photo list.
 */
package com.alberio.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.addetail.ui.AdDetailItemEventHandler
import com.alberio.addetail.ui.AdPhotoClick
import com.alberio.addetail.ui.views.childs.AdPhotoItemView
import com.alberio.addetail.viewmodel.AdPhotoViewModel
import com.alberio.addetail.viewmodel.DetailPhotosViewModel
import com.alberio.ads.R
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionView

@SuppressLint("ViewConstructor")
class DetailPhotosView(
    context: Context,
    private val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<DetailPhotosViewModel>(context, adDetailItemEventHandler) {

    private val adPhotosTitleView: TextView by bindView(R.id.adPhotosTitleView)
    private val adPhotosCollectionView: KollectionView<AdPhotoViewModel, AdPhotoItemView> by bindView(R.id.adPhotosCollectionView)
    private var viewModel: DetailPhotosViewModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_detail_photos, this, true)

        // The grid shows two items across its major axis and is not stretchable. It gets its cells
        // from the factory below.
        adPhotosCollectionView.configure(
            itemViewFactory = this::itemViewFactory,
            displayMode = DisplayMode.Grid(majorAxisItemCount = 2, stretchable = false)
        )
    }

    /**
     * Position is ignored, so every cell is built the same way. The clicked model, not the
     * position, identifies the photo.
     */
    fun itemViewFactory(@Suppress("UNUSED_PARAMETER") position: Int): AdPhotoItemView =
        AdPhotoItemView(context).apply {
            onPhotoClicked = this@DetailPhotosView::onPhotoClicked
        }

    fun onPhotoClicked(model: AdPhotoViewModel) {
        adDetailItemEventHandler.handleDetailItemEvent(AdPhotoClick(model))
    }

    override fun update(detailItemViewModel: DetailPhotosViewModel) {
        this.viewModel = detailItemViewModel
        adPhotosTitleView.text = detailItemViewModel.title
        // Each update hands the grid the full photo list from the new model.
        adPhotosCollectionView.update(detailItemViewModel.photos)
    }
}
