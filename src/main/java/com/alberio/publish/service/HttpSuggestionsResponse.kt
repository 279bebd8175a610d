/*
 * Groups four optional vehicle suggestion parts (color, make, model and year) that other code can
 * read but only this class can set. Equality and hashing compare all four parts by value, and two
 * nulls count as equal.
 */
package com.alberio.publish.service

class HttpSuggestionsResponse {
    var color: HttpColorResponse? = null; private set
    var make: HttpMakeResponse? = null; private set
    var model: HttpModelResponse? = null; private set
    var year: HttpYearResponse? = null; private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpSuggestionsResponse) return false
        return color == other.color &&
            make == other.make &&
            model == other.model &&
            year == other.year
    }

    /**
     * Folds each part's hash in with factor 31, and a null part adds 0. For example, a color hash
     * of 1 with the other parts null gives 1*31*31*31 = 29791.
     */
    override fun hashCode(): Int {
        var result = color?.hashCode() ?: 0
        result = result * 31 + (make?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + (year?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "HttpSuggestionsResponse(color=$color, make=$make, model=$model, year=$year)"
}
