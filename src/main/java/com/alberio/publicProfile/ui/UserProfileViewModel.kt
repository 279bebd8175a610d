/*
 * Display data for a user's public profile. Here memberSince is always a string, possibly empty,
 * and sales is null when it is below 5.
 */
package com.alberio.publicProfile.ui

data class UserProfileViewModel(
    override val name: String?,
    val image: String?,
    val location: String?,
    val memberSince: String,
    val sales: Int?,
    val replyTime: String?,
    val isUserVerified: Boolean,
    val ratingScore: Float,
    val numberOfReviews: Int,
    val isOnline: Boolean,
    val isTrustedUser: Boolean

) : ProfileViewModel()
