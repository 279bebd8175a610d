package com.alberio.paymentDelivery.steps.offerDetail.shopDeliveryInstructions

internal sealed class ShopDeliveryInstructionsEvents {
    object Close : ShopDeliveryInstructionsEvents()
}
