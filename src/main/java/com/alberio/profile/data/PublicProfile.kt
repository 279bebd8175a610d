/*
 * Carries a user's public profile as a Parcelable value whose Parcel code Parcelize generates, so
 * each property type must itself be parcelable.
 */
package com.alberio.profile.data

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class PublicProfile(
    val isEmailVerified: Boolean,
    val memberSince: Date?,
    val name: String,
    val profileLocation: ProfileLocation?,
    val image: String?,
    val rating: Rating,
    val sales: Int,
    val replyTime: String,
    val isOnline: Boolean,
    val userId: String,
    val trustedUser: Boolean
) : Parcelable {
    /**
     * The empty companion gives PublicProfile.Companion as a receiver for extensions.
     */
    companion object
}
