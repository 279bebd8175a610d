/*
 * Holds optional user details (name, profile URL and email preference) so they can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same order: two strings, then the encoded boolean.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

class CreateConversationUserData(
    val name: String? = null,
    val profileUrl: String? = null,
    val receiveEmail: Boolean? = null
) : Parcelable {

    // receiveEmail is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
    )

    fun hasName(): Boolean {
        // Blank counts as missing, so a name of spaces only gives false.
        return !name.isNullOrBlank()
    }

    fun hasProfileUrl(): Boolean {
        return !profileUrl.isNullOrBlank()
    }

    fun hasReceiveEmail(): Boolean {
        // Only null counts as unset; an explicit false still returns true.
        return receiveEmail != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        // The inner writeInt(1) runs first, because the argument is evaluated before the outer
        // call. true is written as 1,1, false as 1,0, and null as a single 0, which the
        // constructor reads as absent without reading a second int.
        parcel.writeInt(receiveEmail?.run {
            parcel.writeInt(1)
            if (this) 1 else 0
        } ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateConversationUserData> {
        override fun createFromParcel(parcel: Parcel): CreateConversationUserData {
            return CreateConversationUserData(parcel)
        }

        override fun newArray(size: Int): Array<CreateConversationUserData?> {
            return arrayOfNulls(size)
        }
    }
}
