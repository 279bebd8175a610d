/*
 * Domain form of a private profile; unlike PrivateProfileResponse, image is a plain string, rating
 * is non-null, and replyTime and isOnline are added.
 */
package com.alberio.profile.data

import org.threeten.bp.Instant

data class PrivateProfile(
    val id: String,
    val email: String,
    val isEmailVerified: Boolean,
    val memberSince: Instant,
    val name: String,
    val location: ProfileLocation?,
    val image: String?,
    val rating: Rating,
    val replyTime: String,
    val isOnline: Boolean,
    val accountType: AccountType?
)
