/*
 * Writes a pared-down Channel into an Android Parcel and rebuilds it, so a UI state holding one
 * can be saved and restored; write and create must handle the fields in the same order: null flag,
 * id, type, member count, then one user id per member.
 */
package com.alberio.messagingstream.presentation.inbox

import android.os.Parcel

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

// Only the channel id, type and the members' user ids are kept; a leading 1 marks a null channel.
object ChannelParceler {

    fun create(parcel: Parcel): Channel? {
        val isNull = parcel.readInt() == 1
        if (isNull) return null

        // readString can return null, so a missing id or type comes back as an empty string.
        val id = parcel.readString().orEmpty()
        val type = parcel.readString().orEmpty()

        val numberOfMembers = parcel.readInt()
        val members = mutableListOf<Member>()
        (0 until numberOfMembers).forEach { _ ->
            val user = User(id = parcel.readString().orEmpty())
            // Only the user id is restored, so every other field of the rebuilt Member and User
            // keeps its default value.
            val member = Member(user = user)
            members.add(member)
        }

        return Channel(
            id = id,
            type = type,
            members = members,
        )
    }

    fun Channel?.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (this == null) 1 else 0)
        if (this == null) return

        parcel.writeString(id)
        parcel.writeString(type)

        parcel.writeInt(members.size)
        members.forEach { member -> parcel.writeString(member.user.id) }
    }
}
