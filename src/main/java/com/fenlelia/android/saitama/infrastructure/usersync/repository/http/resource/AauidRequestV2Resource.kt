/*
 * Serializable body of the aauid POST; only aauid is nullable, and it stays null when the domain
 * request carries no aauid.
 */
package com.fenlelia.android.saitama.infrastructure.usersync.repository.http.resource

import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.ConsentsResource
import com.fenlelia.android.saitama.infrastructure.usersync.repository.shared.resource.UserIdResource
import kotlinx.serialization.Serializable

@Serializable
internal data class AauidRequestV2Resource(
    val site: String,
    val device: String,
    val consents: ConsentsResource,
    val aauid: String? = null,
    val userIds: List<UserIdResource>
)
