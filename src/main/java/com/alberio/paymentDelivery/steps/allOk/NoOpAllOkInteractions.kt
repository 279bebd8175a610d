/*
 * Implements AllOkInteractions with handlers that do nothing, for callers such as the sample
 * AllOkScreen.
 */
package com.alberio.paymentDelivery.steps.allOk

internal object NoOpAllOkInteractions : AllOkInteractions {
    override fun onAllOkClicked() = Unit

    override fun haveAProblem() = Unit
}
