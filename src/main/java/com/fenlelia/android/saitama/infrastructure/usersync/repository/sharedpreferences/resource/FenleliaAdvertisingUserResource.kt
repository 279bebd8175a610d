/*
 * Holds one advertising user's aauid, consents, user IDs and creation time, with the creation time
 * kept as a plain string.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.sharedpreferences.resource

import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode this class only if the nested resource types are
 * serializable too.
 */
@Serializable
internal data class FenleliaAdvertisingUserResource(
    val aauid: String,
    val consents: ConsentsResource,
    val userIds: List<UserIdResource>,
    val createdAt: String,
)
