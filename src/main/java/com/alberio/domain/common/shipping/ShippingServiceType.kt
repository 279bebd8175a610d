package com.alberio.domain.common.shipping

/**
 * How an ad can be shipped; UNAVAILABLE when it offers no shipping service.
 */
enum class ShippingServiceType {
    MA_EXPRESS,
    QUALAVIK,
    MY_LINK,
    UNAVAILABLE
}
