/*
 * Holds the package-received screen's state: confirmation done, request in flight, and the last
 * failure.
 */
package com.alberio.paymentDelivery.steps.packageReceived

data class PackageReceivedUiState(
  val markedAsReceived: Boolean = false,
  val loading: Boolean = false,
  val error: Throwable? = null
)
