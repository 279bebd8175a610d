/*
 * Input for refreshAauid: an optional current Aauid, the user ids and the consent.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.consent.AauidConsent
import com.fenlelia.android.saitama.domain.usersync.userid.UserId

data class RefreshAauidRequest(
    val aauid: Aauid?,
    val userIds: List<UserId>,
    val userConsent: AauidConsent
)
