/*
 * Forwards the index of a tapped summary photo as OnSummaryAdPhotoClicked. The position is passed
 * through with no range check here.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class SummaryAdPhotoClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        onAction(
            NewAdDetailAction.OnSummaryAdPhotoClicked(position)
        )
    }
}
