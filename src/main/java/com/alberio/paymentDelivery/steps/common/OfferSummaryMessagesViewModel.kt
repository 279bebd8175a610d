/*
 * Shipping and total texts shown in an offer summary.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.TextValue

data class OfferSummaryMessagesViewModel(
    val shipping: TextValue,
    val total: TextValue
)
