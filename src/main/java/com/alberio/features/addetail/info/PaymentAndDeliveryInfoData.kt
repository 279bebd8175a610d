package com.alberio.features.addetail.info

/**
 * Display values for the screen; price and image may be absent.
 */
data class PaymentAndDeliveryInfoData(
    val title: String,
    val price: String?,
    val image: String?,
    val isPrivateUserInfoVisible: Boolean,
)
