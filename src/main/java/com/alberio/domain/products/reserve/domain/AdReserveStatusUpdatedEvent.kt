/*
 * Sealed event for a change in an ad's reservation, either Released or Reserved, each carrying the
 * ad id.
 */
package com.alberio.domain.products.reserve.domain

sealed class AdReserveStatusUpdatedEvent(open val adId: String) {
    data class Released(override val adId: String) : AdReserveStatusUpdatedEvent(adId)
    data class Reserved(override val adId: String) : AdReserveStatusUpdatedEvent(adId)
}
