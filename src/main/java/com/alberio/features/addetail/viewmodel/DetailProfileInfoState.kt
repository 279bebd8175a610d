/*
 * Immutable seller data for the ad detail profile, where numberOfReviews, sales and memberSince
 * are nullable and may be absent.
 */
package com.alberio.features.addetail.viewmodel

import java.util.Date

data class DetailProfileInfoState(
    val userName: String,
    val userVerified: Boolean,
    val userType: UserType,
    val userScore: Float,
    val numberOfReviews: Int?,
    val showUserRating: Boolean,
    val sales: Int?,
    val memberSince: Date?,
    val trustedUser: Boolean
) {
    enum class UserType {
        PRIVATE, PROFESSIONAL, SHOP
    }
}
