/*
 * Possible outcomes of sending a rating: accepted, already sent, or expired.
 */
package com.alberio.features.trust.common.rateuser

sealed class RatingResult {
    data object Success : RatingResult()
    data object RatingAlreadySent : RatingResult()
    data object RatingExpired : RatingResult()
}
