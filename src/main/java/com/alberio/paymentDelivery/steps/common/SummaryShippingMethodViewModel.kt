/*
 * Lists shipping method items with the selected id and an optional partner name.
 */
package com.alberio.paymentDelivery.steps.common

data class SummaryShippingMethodViewModel(
    val items: List<SummaryShippingMethodItemViewModel>,
    val selectedId: String?,
    val partnerName: String?
)
