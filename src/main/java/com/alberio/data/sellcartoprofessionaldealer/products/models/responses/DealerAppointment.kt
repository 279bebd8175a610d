/*
 * Appointment window read from a response, with from and to kept as the raw strings the server
 * sent.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

data class DealerAppointment(
    @SerializedName("from")
    val from: String,
    @SerializedName("to")
    val to: String
)
