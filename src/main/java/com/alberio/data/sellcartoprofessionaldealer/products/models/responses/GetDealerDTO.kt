/*
 * Maps one dealer entry from JSON: a Dealer, an optional distance and a list of DealerAppointment
 * items.
 */
package com.alberio.data.sellcartoprofessionaldealer.products.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Only distance is nullable here.
 */
data class GetDealerDTO(
    @SerializedName("dealer")
    val dealer: Dealer,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("schedule")
    val schedule: List<DealerAppointment>
)
