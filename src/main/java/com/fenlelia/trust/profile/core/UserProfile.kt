/*
 * Top-level profile response joining identity, communication, reputation, presence and badges,
 * each optional, read by Gson and extending HalModel.
 */
package com.fenlelia.trust.profile.core

import com.fenlelia.trust.common.core.http.hal.HalModel
import com.fenlelia.trust.feedback.output.publiclisting.Badge
import com.google.gson.annotations.SerializedName

data class UserProfile(
    @SerializedName("identity")
    val identity: UserIdentity?,
    @SerializedName("communication")
    val communication: UserCommunication?,
    @SerializedName("reputation")
    val reputation: UserReputation?,
    @SerializedName("presence")
    val presence: UserPresence?,
    @SerializedName("badges")
    val badges: List<Badge>?
) : HalModel()
