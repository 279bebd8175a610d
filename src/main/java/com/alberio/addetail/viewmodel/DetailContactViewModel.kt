/*
 * Call-to-action state: call and payment button visibility, plus a string resource id for the
 * message button label.
 */
package com.alberio.addetail.viewmodel

import androidx.annotation.StringRes

data class DetailContactViewModel(
    val showCallButton: Boolean,
    @StringRes val messageButtonLabel: Int,
    val showPaymentButton: Boolean
) : DetailCallToActionViewModel()
