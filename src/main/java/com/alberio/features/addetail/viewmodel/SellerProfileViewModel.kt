/*
 * Holds the seller details shown as one item on the ad detail screen, with flags that choose which
 * seller elements appear.
 */
package com.alberio.features.addetail.viewmodel

data class SellerProfileViewModel(
    val userName: String,
    val image: String?,
    val adReplyTime: String?,
    val userVerified: Boolean,
    val publicProfileEnabled: Boolean,
    val userScore: Float,
    val isOnline: Boolean,
    val showUserRating: Boolean,
    val showShopImage: Boolean,
    val showShopVerified: Boolean,
) : DetailItemViewModel()
