/*
 * User details from the response; verification, membership start and location may each be null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class UserApiResult(
    val isVerified: Boolean?,
    val memberSince: String?,
    val location: String?
)
