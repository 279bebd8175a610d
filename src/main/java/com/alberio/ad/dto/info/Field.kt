/*
 * Holds one value in raw and formatted string forms, and two instances are equal only when both
 * strings match.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Field {

    /**
     * Both properties are lateinit with private setters, so only Gson assigns them. If either key
     * is missing, equals, hashCode and toString throw.
     */
    @SerializedName("formatted")
    lateinit var formatted: String
        private set

    @SerializedName("raw")
    lateinit var raw: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Field) return false

        if (this.formatted != other.formatted) return false
        if (this.raw != other.raw) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.formatted.hashCode()
        result = 31 * result + this.raw.hashCode()
        return result
    }

    override fun toString(): String {
        return "Field(formatted=$formatted, raw=$raw)"
    }
}
