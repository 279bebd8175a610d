/*
 * Wraps a DetailItemViewModel as a no-argument click callback that sends OnCarfaxButtonClicked to
 * onAction.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailCarfaxState
import com.alberio.features.addetail.viewmodel.DetailItemViewModel

class CarfaxButtonClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit,
    private val item: DetailItemViewModel
) : Function0<Unit> {
    override fun invoke() {
        // The cast runs on every click, so the item must be a DetailCarfaxState or the click
        // throws ClassCastException.
        onAction(
            NewAdDetailAction.OnCarfaxButtonClicked(
                item as DetailCarfaxState
            )
        )
    }
}
