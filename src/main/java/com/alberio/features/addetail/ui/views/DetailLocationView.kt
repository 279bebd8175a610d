/*
 * Shows an ad's location row. The view inflates its layout into itself when it is built, and each
 * bind writes the address text and moves the map to the ad's coordinates.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.viewmodel.DetailLocationViewModel
import com.alberio.map.ui.MapView

@SuppressLint("ViewConstructor")
internal class DetailLocationView(
    context: Context,
    adDetailItemEventHandler: AdDetailItemEventHandler,
) : DetailItemView<DetailLocationViewModel>(context, adDetailItemEventHandler) {

    private val adLocationTitleView: TextView by bindView(R.id.adLocationTitleView)
    private val adLocationValueView: TextView by bindView(R.id.adLocationValueView)
    private val adLocationMapView: MapView by bindView(R.id.adLocationMapView)

    init {
        // Inflating with attachToRoot true puts the layout under this FrameLayout. This must run
        // before any bound view is read, since their ids live in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_detail_location, this, true)
    }

    override fun update(detailItemViewModel: DetailLocationViewModel) {
        adLocationValueView.text = detailItemViewModel.adLocationAddress
        with(detailItemViewModel.adCoordinates) {
            adLocationMapView.showLocation(latitude, longitude)
        }
    }
}
