/*
 * Describes one selectable shipping method with its id, texts, image, optional button link and
 * price.
 */
package com.alberio.paymentDelivery.steps.common

import com.alberio.core.android.extensions.TextValue

data class SummaryShippingMethodItemViewModel(
    val id: String,
    val title: TextValue,
    val message: TextValue,
    val imageUrl: String,
    val buttonUrl: String?,
    val price: Float
)
