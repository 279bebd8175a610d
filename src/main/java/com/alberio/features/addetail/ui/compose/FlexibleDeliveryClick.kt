/*
 * A zero-argument click handler that forwards the flexible-delivery action to the stored callback
 * on every call.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

internal class FlexibleDeliveryClick(
    private val onAction: (NewAdDetailAction) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnFlexibleDeliveryClicked)
    }
}
