/*
 * Maps a language entry from JSON: a private raw name and proficiency, plus a public formatted
 * display version of each.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

class Languages {

    @SerializedName("formattedName")
    val formattedName: String? = null

    @SerializedName("formattedProficiency")
    val formattedProficiency: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("proficiency")
    private var proficiency: String? = null

    /**
     * All four strings must match, so two entries with the same formattedName but a different
     * private name are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Languages) return false

        if (this.formattedName != other.formattedName) return false
        if (this.formattedProficiency != other.formattedProficiency) return false
        if (this.name != other.name) return false
        if (this.proficiency != other.proficiency) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field hashes to 0, so an entry with all four fields null stays 0 at every
        // step.
        var result = this.formattedName.hashCode()
        result = 31 * result + this.formattedProficiency.hashCode()
        result = 31 * result + this.name.hashCode()
        result = 31 * result + this.proficiency.hashCode()
        return result
    }

    override fun toString(): String {
        return "Languages(formattedName=$formattedName, formattedProficiency=$formattedProficiency, name=$name, proficiency=$proficiency)"
    }
}
