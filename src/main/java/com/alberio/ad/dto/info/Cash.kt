/*
 * Maps a cash price from JSON: a label, an optional integer value and whether taxes are included.
 * Two instances are equal when all three fields match.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Cash {

    @SerializedName("includeTaxes")
    var includeTaxes: Boolean = false
        private set

    /**
     * The label is lateinit with a private setter, so only Gson assigns it. If the JSON lacks the
     * label key, equals, hashCode and toString throw when they read it.
     */
    @SerializedName("label")
    lateinit var label: String
        private set

    @SerializedName("value")
    val value: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cash) return false

        if (this.includeTaxes != other.includeTaxes) return false
        if (this.label != other.label) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.includeTaxes.hashCode()
        result = 31 * result + this.label.hashCode()
        result = 31 * result + this.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Cash(includeTaxes=$includeTaxes, label=$label, value=$value)"
    }
}
