/*
 * Interaction handler that ignores every event, so previews can render without callbacks.
 */
package com.alberio.paymentDelivery.steps.packageReceived

object NoOpPackageReceivedUiInteractions : PackageReceivedUiInteractions {
    override fun onReceivedClicked() {}
    override fun onErrorMessageGone() {}
}
