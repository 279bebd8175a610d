/*
 * Maps a dated entry with a current flag, description and from/to strings, and supplies the
 * Experience contract through the overridden properties. Gson fills the fields from JSON, and
 * equality, hashing and toString cover all four fields.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Education : Experience() {

    @SerializedName("current")
    val current: Boolean? = null

    @SerializedName("description")
    override val description: String? = null

    @SerializedName("from")
    override val from: String? = null

    @SerializedName("to")
    override val to: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring Education here means a Background with the same four values still compares
        // unequal.
        if (other !is Education) return false

        if (this.current != other.current) return false
        if (this.description != other.description) return false
        if (this.from != other.from) return false
        if (this.to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an entry whose fields are all null hashes to 0.
        var result = this.current.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.from.hashCode()
        result = 31 * result + this.to.hashCode()
        return result
    }

    override fun toString(): String {
        return "Education(current=$current, description=$description, from=$from, to=$to)"
    }
}
