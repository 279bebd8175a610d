/*
 * Screen state that starts out loading, with no url and no error.
 */
package com.alberio.paymentDelivery.qualavik.ui

data class QualaVikState(
	val isLoading: Boolean = true,
	val url: String? = null,
	val throwable: Throwable? = null
)
