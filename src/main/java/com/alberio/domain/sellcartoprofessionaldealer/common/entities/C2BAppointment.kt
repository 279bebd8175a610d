/*
 * Holds one appointment slot as a start and end Date.
 */
package com.alberio.domain.sellcartoprofessionaldealer.common.entities

import java.util.Date

data class C2BAppointment(
    val from: Date,
    val to: Date
)
