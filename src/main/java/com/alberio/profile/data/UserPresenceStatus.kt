/*
 * Presence states Gson maps from the exact strings ONLINE and OFFLINE.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

enum class UserPresenceStatus {
    @SerializedName("ONLINE")  ONLINE,
    @SerializedName("OFFLINE") OFFLINE,
}
