package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

import com.alberio.paymentDelivery.shipping.model.PackageWeight

/** isLoading is set while the order is being cancelled; the screen reads it as cancelingOrder. */
internal data class ShopDeliveryInstructionsUiState(
    val packageWeight: PackageWeight,
    val buyerName: String,
    val isLoading: Boolean = false,
    val error: Exception? = null,
) {
    val cancelingOrder: Boolean get() = isLoading
}
