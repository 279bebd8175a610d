/*
 * Holds one recommended price as an integer that defaults to 0. Equality, hashing and printing use
 * only that value.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

class PriceRecommenderResponse {
    @SerializedName("price")
    val price: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceRecommenderResponse) return false
        return price == other.price
    }

    override fun hashCode(): Int = price.hashCode()

    override fun toString() = "PriceRecommenderResponse(price=$price)"
}
