/*
 * A click handler that reads the url from the stored detail item and sends it inside an
 * OnMyLinkBannerInfoClicked action.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction
import com.alberio.features.addetail.viewmodel.DetailItemViewModel
import com.alberio.features.addetail.viewmodel.DetailMyLinkState

internal class MyLinkBannerInfoClick(
    private val onAction: (NewAdDetailAction) -> Unit,
    private val item: DetailItemViewModel,
) : Function0<Unit> {
    override fun invoke() {
        // An item that is not a DetailMyLinkState makes the cast throw, so onAction is never
        // reached.
        NewAdDetailAction.OnMyLinkBannerInfoClicked((item as DetailMyLinkState).url).let {
            onAction(it)
        }
    }
}
