/*
 * Holds a single anonymousId string in a kotlinx-serializable class, so it serializes to exactly
 * one field.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable
internal data class UserRequest(val anonymousId: String)
