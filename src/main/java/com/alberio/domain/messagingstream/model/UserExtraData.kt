/*
 * Holds a user's profile image from "extra_data", which is null when it is missing or not a
 * string.
 */
package com.alberio.domain.messagingstream.model

data class UserExtraData(
    val image: String?
)
