/*
 * Top-level offers response: Gson fills the list of detailed offers, and equality, hashing and
 * toString all delegate to that list.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

class GetOffersHttpResponse {
    @SerializedName("detailedOffers")
    lateinit var detailedOffers: List<DetailedOfferHttpResponse>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetOffersHttpResponse) return false

        // List equality compares the elements in order using DetailedOfferHttpResponse.equals.
        if (detailedOffers != other.detailedOffers) return false

        return true
    }

    override fun hashCode(): Int {
        return detailedOffers.hashCode()
    }

    override fun toString(): String {
        return "GetOffersHttpResponse(detailedOffers=$detailedOffers)"
    }
}
