/*
 * Maps a province with an id, a name and a private slug. The id is a public var, so unlike in City
 * and Region it can be reassigned after parsing.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Province {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("slug")
    private var slug: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Province) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        // The mutable id feeds the hash, so changing it on a Province already stored in a hash set
        // or used as a map key makes it unfindable.
        var result = this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.slug.hashCode()
        return result
    }

    override fun toString(): String {
        return "Province(id=$id, name=$name, slug=$slug)"
    }
}
