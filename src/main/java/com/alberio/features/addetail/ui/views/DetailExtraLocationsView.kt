/*
 * Shows an ad's main and extra locations in a ComposeView that comes from an inflated layout. Each
 * update sets that view's content, wrapped in MATheme, to one of two blocks chosen by the view
 * model's flags: a flexible-delivery block, whose click sends FlexibleDeliveryClick to the event
 * handler, or a multi-province block.
 */
package com.alberio.features.addetail.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.composables.DetailMultiProvince
import com.alberio.components.ui.theme.MATheme
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.FlexibleDeliveryClick
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDelivery
import com.alberio.features.addetail.viewmodel.ExtraLocationsViewModel

@SuppressLint("ViewConstructor")
class DetailExtraLocationsView(
    context: Context,
    internal val adDetailItemEventHandler: AdDetailItemEventHandler
) : DetailItemView<ExtraLocationsViewModel>(context, adDetailItemEventHandler) {

    /**
     * Resolved lazily by id, so it works only after init has inflated the layout that contains
     * detailExtraLocationsComposeView.
     */
    private val detailExtraLocationsComposeView: ComposeView by bindView(R.id.detailExtraLocationsComposeView)

    init {
        // Passing this with attachToRoot true adds the inflated layout directly under this view.
        LayoutInflater.from(context).inflate(R.layout.view_detail_extra_locations, this, true)
    }

    override fun update(detailItemViewModel: ExtraLocationsViewModel) {
        detailExtraLocationsComposeView.setContent {
            MATheme {
                // Flexible delivery is checked first, so when both flags are true only
                // DetailFlexibleDelivery is shown; when neither is true the themed content is
                // empty.
                when {
                    detailItemViewModel.isFlexibleDelivery -> DetailFlexibleDelivery(
                        detailItemViewModel.mainLocation,
                        detailItemViewModel.extraLocations,
                        { adDetailItemEventHandler.handleDetailItemEvent(FlexibleDeliveryClick) }
                    )

                    detailItemViewModel.isMultiProvince -> DetailMultiProvince(
                        false,
                        detailItemViewModel.mainLocation,
                        detailItemViewModel.extraLocations
                    )
                }
            }
        }
    }
}
