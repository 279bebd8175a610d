/*
 * Online and offline states; Gson reads any other status string as null.
 */
package com.fenlelia.trust.profile.core

import com.google.gson.annotations.SerializedName

enum class UserPresenceStatus {
    @SerializedName("ONLINE")
    ONLINE,
    @SerializedName("OFFLINE")
    OFFLINE
}
