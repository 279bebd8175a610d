/*
 * Stream user helpers that find the other channel member, read the profile image from extra data,
 * and pick a partner id.
 */
package com.alberio.domain.messagingstream.model

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

/**
 * Returns the first member with a different user id; a null receiver matches the first member.
 */
fun User?.findCorespondentMember(channel: Channel): Member? = channel.members.find { it.user.id != this?.id }

val User.extraDataWrapper: UserExtraData?
    get() {
        val extraDataMap = extraData["extra_data"] as? Map<*, *> ?: return null

        val image = extraDataMap["profileImage"] as? String

        return UserExtraData(
            image = image
        )
    }

/**
 * Any id other than buyerId returns buyerId.
 */
fun String.getPartnerId(buyerId: String?, sellerId: String?): String? =
    if (this == buyerId) sellerId else buyerId
