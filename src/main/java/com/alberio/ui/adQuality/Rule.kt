/*
 * Represents ad-quality checks as a closed set of rule values, each carrying a fulfilled flag and,
 * for countable checks, lower and upper bounds.
 */
package com.alberio.ui.adQuality

/**
 * Each subclass overrides isFulfilled and passes it to this constructor, so both properties hold
 * the same value; every rule defaults to unfulfilled.
 */
sealed class Rule(open val isFulfilled: Boolean) {
    data class Description(
        override val isFulfilled: Boolean = false,
        val minCharsCounter: Int,
        val maxCharsCounter: Int
    ) : Rule(isFulfilled)

    data class Photo(
        override val isFulfilled: Boolean = false,
        val minPhotos: Int,
        val maxPhotos: Int
    ) : Rule(isFulfilled)

    data class Price(
        override val isFulfilled: Boolean = false,
        val minPrice: Int,
        val maxPrice: Int
    ) : Rule(isFulfilled)

    /**
     * Has no bounds and carries only the fulfilled flag.
     */
    data class ProductState(override val isFulfilled: Boolean = false) : Rule(isFulfilled)

    data class Title(
        override val isFulfilled: Boolean = false,
        val minCharsCounter: Int,
        val maxCharsCounter: Int
    ) : Rule(isFulfilled)
}
