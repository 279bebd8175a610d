/*
 * Wraps onAction as a callback that takes a DetailSliderCta and emits
 * OnSummaryLastSliderPhotoViewed with it. It shares its argument type with
 * SummaryPhotoSliderCtaHandler but reports a view, not a click.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailPhotoItemType

class SummaryLastSliderPhotoViewedHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<DetailPhotoItemType.DetailSliderCta, Unit> {
    override fun invoke(sliderCta: DetailPhotoItemType.DetailSliderCta) {
        onAction(
            NewAdDetailAction.OnSummaryLastSliderPhotoViewed(
                sliderCta
            )
        )
    }
}
