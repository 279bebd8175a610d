/*
 * Wraps onAction as a callback that takes a DetailSliderCta and emits
 * OnSummaryPhotoSliderCtaClicked with that same object, so the slider's call to action reaches the
 * action handler unchanged.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailPhotoItemType

class SummaryPhotoSliderCtaHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<DetailPhotoItemType.DetailSliderCta, Unit> {
    override fun invoke(sliderCta: DetailPhotoItemType.DetailSliderCta) {
        onAction(
            NewAdDetailAction.OnSummaryPhotoSliderCtaClicked(
                sliderCta
            )
        )
    }
}
