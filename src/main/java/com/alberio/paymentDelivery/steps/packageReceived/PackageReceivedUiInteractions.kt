package com.alberio.paymentDelivery.steps.packageReceived

/** What the package received screen reports to its view model. */
interface PackageReceivedUiInteractions {
    fun onReceivedClicked()

    fun onErrorMessageGone()
}
