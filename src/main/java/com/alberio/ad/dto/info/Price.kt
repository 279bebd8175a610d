/*
 * Maps a price with an optional cash part and an optional financed part.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Price {

    @SerializedName("cash")
    val cash: Cash? = null

    @SerializedName("financed")
    val financed: Financed? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Price) return false

        // This delegates to Cash.equals and Financed.equals, which read their lateinit labels, so
        // an unset label on either side can throw here.
        if (this.cash != other.cash) return false
        if (this.financed != other.financed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.cash.hashCode()
        result = 31 * result + this.financed.hashCode()
        return result
    }

    override fun toString(): String {
        return "Price(cash=$cash, financed=$financed)"
    }
}
