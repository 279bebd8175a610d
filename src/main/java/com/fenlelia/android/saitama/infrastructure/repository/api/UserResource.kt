/*
 * Serializable user record holding only an anonymous identifier, which may be null.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class UserResource(
    val anonymousId: String?,
)
