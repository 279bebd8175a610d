/*
 * Maps a dated entry with a current flag, description and from/to strings, and supplies the
 * Experience contract through the overridden properties. Gson fills the fields from JSON. equals,
 * hashCode and toString all use the same four fields, so instances can serve as set members or map
 * keys.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Background : Experience() {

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
        // The type check is on Background itself, so an Education holding identical values never
        // equals it.
        if (other !is Background) return false

        if (this.current != other.current) return false
        if (this.description != other.description) return false
        if (this.from != other.from) return false
        if (this.to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes to 0 through Kotlin's nullable hashCode, so an entry with all four
        // fields null hashes to 0.
        var result = this.current.hashCode()
        result = 31 * result + this.description.hashCode()
        result = 31 * result + this.from.hashCode()
        result = 31 * result + this.to.hashCode()
        return result
    }

    override fun toString(): String {
        return "Background(current=$current, description=$description, from=$from, to=$to)"
    }
}
