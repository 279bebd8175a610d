/*
 * Groups the offered dealers, defaulting to an empty list and a false online-only flag.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

data class C2BDealersData(
    val isOnlineDealerOnlyAvailable: Boolean = false,
    val availableDealers: List<C2BDealerData> = listOf()
)
