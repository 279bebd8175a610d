/*
 * Carries a seller's profile as a detail item. Unlike the summary item it has no defaults, so
 * every field must be supplied, though image and adReplyTime may be null.
 */
package com.alberio.addetail.viewmodel

data class SellerProfileViewModel(
    val userName: String,
    val image: String?,
    val adReplyTime: String?,
    val userVerified: Boolean,
    val publicProfileEnabled: Boolean,
    val userScore: Float,
    val isOnline: Boolean,
    val showUserRating: Boolean
) : DetailItemViewModel()
