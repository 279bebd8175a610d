/*
 * Models the ways saving a search can fail as a sealed hierarchy of IOException subtypes, so
 * callers can branch exhaustively with a when over not-logged-in, duplicate, limit-reached,
 * missing-filter and generic cases.
 */
package com.alberio.savedsearch.errors

import java.io.IOException

/**
 * The message is forwarded to IOException; only GenericException passes one, so every other
 * subtype reports a null message.
 */
sealed class SaveSearchException(override val message: String? = null) : IOException(message) {
    class UserNotLoggedException : SaveSearchException()
    class DuplicatedSearchException : SaveSearchException()
    /**
     * Being a data class, two instances with the same limit compare equal.
     */
    data class SaveSearchLimitException(val limit: Int) : SaveSearchException()
    /**
     * Nesting the missing-filter cases under one sealed parent lets a caller catch them all with a
     * single branch or tell each one apart.
     */
    sealed class FiltersRequiredException : SaveSearchException() {
        class Unknown : FiltersRequiredException()
        class Car : FiltersRequiredException()
        class Job : FiltersRequiredException()
        class RealEstate : FiltersRequiredException()
        class Location : FiltersRequiredException()
        class TransactionType : FiltersRequiredException()
        class Price : FiltersRequiredException()
        class Year : FiltersRequiredException()
        class MinimumFields : FiltersRequiredException()
        class DeeperLocation : FiltersRequiredException()
        class DeeperCategoryLevelOrKeyword : FiltersRequiredException()
    }

    data class GenericException(override val message: String? = null) : SaveSearchException(message)
}
