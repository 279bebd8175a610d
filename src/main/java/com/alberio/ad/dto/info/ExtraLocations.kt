/*
 * Wraps a single Province and delegates equality and hashing to it, so two wrappers match when
 * their provinces do.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class ExtraLocations {

    /**
     * The JSON must supply this key, because reading the property while unset throws.
     */
    @SerializedName("province")
    lateinit var province: Province
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraLocations) return false

        if (this.province != other.province) return false

        return true
    }

    override fun hashCode(): Int {
        return this.province.hashCode()
    }

    override fun toString(): String {
        return "ExtraLocations(province=$province)"
    }
}
