/*
 * Holds an ad's shipping details, which Gson fills into private fields. Only equals, hashCode and
 * toString read them, and all three use the same three fields.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Shipping {
    @SerializedName("packageWeight")
    private var packageWeight: String? = null

    @SerializedName("shippable")
    private var shippable: Boolean = false

    @SerializedName("type")
    private var type: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shipping) return false
        if (packageWeight != other.packageWeight) return false
        if (shippable != other.shippable) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields together with multiplier 31, counting a null as 0, so objects that are
        // equal always hash alike.
        var result = packageWeight?.hashCode() ?: 0
        result = 31 * result + shippable.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Shipping(packageWeight=$packageWeight, shippable=$shippable, type=$type)"
    }
}
