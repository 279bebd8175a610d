/*
 * Request body that pairs a dealer id with its appointment window; Gson writes the window as an
 * object nested under the appointment key.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.requests

import com.google.gson.annotations.SerializedName

data class ScheduleDateWithDealerRequestBody(
    @SerializedName("dealerId")
    private val dealerId: String,
    @SerializedName("appointment")
    private val appointment: DealerAppointment
)
