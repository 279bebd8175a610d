/*
 * Gson fills in this wrapper, which groups an offer with its ad and partner info and has
 * hand-written value equality.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName
import com.alberio.paymentDelivery.shipping.httpModels.OfferHttpResponse

class DetailedOfferHttpResponse {

    /**
     * These are lateinit with private setters, so only Gson's reflection fills them; reading one
     * that was absent from the JSON throws UninitializedPropertyAccessException.
     */
    @SerializedName("offer")
    lateinit var offer: OfferHttpResponse
        private set

    @SerializedName("ad")
    lateinit var ad: OfferAdInfoHttpResponse
        private set

    @SerializedName("partner")
    lateinit var partner: OfferPartnerInfoHttpResponse
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedOfferHttpResponse) return false

        if (offer != other.offer) return false
        if (ad != other.ad) return false
        if (partner != other.partner) return false

        return true
    }

    /**
     * Folds the three hashes with multiplier 31; for example, hashes 1, 2 and 3 give 31*(31*1+2)+3
     * = 1026.
     */
    override fun hashCode(): Int {
        return 31 * (31 * offer.hashCode() + ad.hashCode()) + partner.hashCode()
    }

    override fun toString(): String {
        return "DetailedOfferHttpResponse(offer=$offer, ad=$ad, partner=$partner)"
    }
}
