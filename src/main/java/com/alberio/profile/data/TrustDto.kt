/*
 * Groups a profile's trust sections, each read from its own JSON key and nullable.
 */
package com.alberio.profile.data

import com.google.gson.annotations.SerializedName

/**
 * Badges use List<Any>, so Gson yields untyped maps, lists or primitives.
 */
data class TrustDto(

    @SerializedName("identity")
    var identity: UserIdentity?,

    @SerializedName("communication")
    var communication: UserCommunication?,

    @SerializedName("reputation")
    var reputation: UserReputation?,

    @SerializedName("presence")
    var presence: UserPresence?,

    @SerializedName("badges")
    var badges: List<Any>?
)
