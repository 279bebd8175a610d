/*
 * Call-to-action model with call, payment and reserved flags plus an optional seller name.
 */
package com.alberio.features.addetail.viewmodel

data class DetailContactViewModel(
    val showCallButton: Boolean,
    val showPaymentButton: Boolean,
    val sellerName: String?,
    val isReserved: Boolean,
) : DetailCallToActionViewModel()
