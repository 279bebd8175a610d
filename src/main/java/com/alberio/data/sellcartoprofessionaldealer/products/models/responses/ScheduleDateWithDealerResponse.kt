/*
 * Gson model of the reply to scheduling a dealer appointment, keyed by the SerializedName names.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Only appointmentId is readable from outside the class; adId and appointmentDate are nullable.
 */
data class ScheduleDateWithDealerResponse(
    @SerializedName("dealerId")
    private val dealerId: String,
    @SerializedName("adId")
    private val adId: String?,
    @SerializedName("dealer")
    private val dealer: Dealer,
    @SerializedName("appointmentDate")
    private val appointmentDate: DealerAppointment?,
    @SerializedName("appointmentId")
    val appointmentId: String
)
