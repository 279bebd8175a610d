package com.alberio.profile.data

/**
 * Review summary pairing a score with its review count; zero reviews is representable.
 */
data class Rating(val score: Float, val numberOfReviews: Int)
