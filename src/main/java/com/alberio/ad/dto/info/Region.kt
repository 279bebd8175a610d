/*
 * Maps a region whose id, name and slug are all private, so outside code sees its contents only
 * through equals, hashCode and toString.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Region {

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("slug")
    private var slug: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Region) return false

        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, id 7 with a null name and slug gives 7, then 31*7 = 217, then 31*217 =
        // 6727, since a null field adds 0.
        var result = this.id.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.slug.hashCode()
        return result
    }

    override fun toString(): String {
        return "Region(id=$id, name=$name, slug=$slug)"
    }
}
