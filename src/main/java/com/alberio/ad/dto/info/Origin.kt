/*
 * Maps a pair of nullable name and provider strings, with equality, hashing and toString over
 * both.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Origin {

    @SerializedName("name")
    val name: String? = null

    @SerializedName("provider")
    val provider: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Origin) return false

        if (this.name != other.name) return false
        if (this.provider != other.provider) return false

        return true
    }

    override fun hashCode(): Int {
        // A null name or provider hashes to 0. For example, both null gives 0, then 31*0+0 = 0.
        var result = this.name.hashCode()
        result = 31 * result + this.provider.hashCode()
        return result
    }

    override fun toString(): String {
        return "Origin(name=$name, provider=$provider)"
    }
}
