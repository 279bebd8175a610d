/*
 * Models whether payment and delivery are offered, carrying display text only when available.
 */
package com.alberio.ui.adCards

import com.alberio.core.android.extensions.TextValue

sealed class PaymentAndDeliveryStatus {
    data class Available(val text: TextValue) : PaymentAndDeliveryStatus()
    object Unavailable : PaymentAndDeliveryStatus()
}
