/*
 * No-argument callback that sends the single OnReportAbuseClicked action to onAction each time it
 * is invoked.
 */
package com.alberio.features.addetail.ui.compose

import com.alberio.features.addetail.ui.NewAdDetailAction

class ReportAbuseClickHandler(
    private val onAction: (NewAdDetailAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAction(NewAdDetailAction.OnReportAbuseClicked)
    }
}
