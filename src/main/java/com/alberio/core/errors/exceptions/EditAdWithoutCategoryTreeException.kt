/*
 * An exception that holds an ad identifier and uses it alone for equality, hashing and its string
 * form.
 */
package com.alberio.core.errors.exceptions

class EditAdWithoutCategoryTreeException protected constructor() : MAException(null, null) {
    private lateinit var adId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditAdWithoutCategoryTreeException) return false
        // Two instances count as equal exactly when their adId strings match, since message and
        // cause are both null.
        return adId == other.adId
    }

    override fun hashCode(): Int = adId.hashCode()

    override fun toString(): String = "EditAdWithoutCategoryTreeException(adId=$adId)"
}
