/*
 * Appointment window sent as two strings that the mapper has already formatted, written under from
 * and to.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.requests

import com.google.gson.annotations.SerializedName

data class DealerAppointment(
    @SerializedName("from")
    private val from: String,
    @SerializedName("to")
    private val to: String
)
