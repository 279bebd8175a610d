/*
 * Holds the confirm button's loading flag and the last confirmation failure.
 */
package com.alberio.paymentDelivery.steps.allOk

internal data class AllOkUiState(
    val okLoading: Boolean = false,
    val error: Throwable? = null,
)
