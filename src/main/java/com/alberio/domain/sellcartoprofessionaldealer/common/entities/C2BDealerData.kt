/*
 * Models a dealer as either online or physical through a sealed base, so a `when` over it covers
 * both cases. Both share an id, name, phone, appointment slots and a type label.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

sealed class C2BDealerData(
    open val id: String,
    open val name: String,
    private val phone: String,
    open val availableAppointments: List<C2BAppointment>,
    open val dealerTypeLabel: String
) {
    /**
     * Each subclass declares its own public phone because the base keeps its phone private.
     */
    data class Online(
        override val id: String,
        val phone: String,
        override val name: String,
        override val availableAppointments: List<C2BAppointment>,
        override val dealerTypeLabel: String
    ) : C2BDealerData(id, name, phone, availableAppointments, dealerTypeLabel)

    /**
     * Physical dealers also carry an address and a nullable Int distance.
     */
    data class Physical(
        override val id: String,
        val phone: String,
        override val name: String,
        override val availableAppointments: List<C2BAppointment>,
        override val dealerTypeLabel: String,
        val address: String,
        val distance: Int?
    ) : C2BDealerData(id, name, phone, availableAppointments, dealerTypeLabel)
}
