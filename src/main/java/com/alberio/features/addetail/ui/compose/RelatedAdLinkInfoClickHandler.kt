/*
 * Forwards a tapped link string unchanged to onAction as OnRelatedAdLinkInfoClicked, so this
 * object can be passed where a (String) -> Unit is expected.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class RelatedAdLinkInfoClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(link: String) {
        onAction(NewAdDetailAction.OnRelatedAdLinkInfoClicked(link))
    }
}
