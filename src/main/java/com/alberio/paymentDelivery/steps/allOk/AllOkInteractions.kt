/*
 * Callbacks for confirming everything is fine or reporting a problem.
 */
package com.alberio.paymentDelivery.steps.allOk

interface AllOkInteractions {
    fun onAllOkClicked()
    fun haveAProblem()
}
