/*
 * No-argument callback that sends OnCertifiedBannerClicked to onAction each time the certified
 * banner click is delivered.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class CertifiedBannerClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction.invoke(NewAdDetailAction.OnCertifiedBannerClicked)
    }
}
