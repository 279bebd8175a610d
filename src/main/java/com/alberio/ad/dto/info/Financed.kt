/*
 * Maps a financed price with a public label and a private integer value. The value can be seen
 * only through equals, hashCode and toString.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Financed {

    @SerializedName("label")
    lateinit var label: String
        private set

    @SerializedName("value")
    private var value: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Financed) return false

        if (this.label != other.label) return false
        if (this.value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = this.label.hashCode()
        // A null value contributes 0, so the label alone then decides the hash.
        result = 31 * result + this.value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Financed(label=$label, value=$value)"
    }
}
