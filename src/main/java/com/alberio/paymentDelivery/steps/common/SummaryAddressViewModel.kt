package com.alberio.paymentDelivery.steps.common

/** The delivery address as the summary shows it: the person's full name and the address lines. */
data class SummaryAddressViewModel(
    val name: String,
    val address: String
)
