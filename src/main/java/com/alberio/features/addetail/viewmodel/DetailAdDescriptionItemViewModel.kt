/*
 * Text for the ad description card: title, reference and description, each defaulting to an empty
 * string. It has value equality, so two items with the same three strings are equal.
 */
package com.alberio.features.addetail.viewmodel

class DetailAdDescriptionItemViewModel(
    val cardTitle: String = "",
    val reference: String = "",
    val description: String = ""
) : DetailItemViewModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailAdDescriptionItemViewModel) return false

        if (cardTitle != other.cardTitle) return false
        if (reference != other.reference) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Combines the three string hashes with multiplier 31, in the same field order that equals
     * checks, so equal items hash equally.
     */
    override fun hashCode(): Int {
        var result = cardTitle.hashCode()
        result = 31 * result + reference.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailAdDescriptionItemViewModel(" +
            "cardTitle=$cardTitle, " +
            "reference=$reference, " +
            "description=$description" +
            ")"
    }
}
