/*
 * Holds the seller details shown on the ad detail screen. Review count, sales, reply time and join
 * date are nullable, so any of them may be absent.
 */
package com.alberio.features.addetail.viewmodel

import java.util.Date

data class NewDetailProfileInfoState(
    val userName: String,
    val userVerified: Boolean,
    val userType: UserType,
    val adReplyTime: String?,
    val userScore: Float,
    val numberOfReviews: Int?,
    val showUserRating: Boolean,
    val sales: Int?,
    val memberSince: Date?,
    val trustedUser: Boolean,
) {
    /**
     * These three values are the only seller kinds that userType can hold.
     */
    enum class UserType {
        PRIVATE, PROFESSIONAL, SHOP
    }
}
