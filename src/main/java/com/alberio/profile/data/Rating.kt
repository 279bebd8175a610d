/*
 * Holds a review score and review count as a Parcelable pair.
 */
package com.alberio.profile.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(val score: Float, val numberOfReviews: Int) : Parcelable
