/*
 * Reply time from the response, carried only as an optional localized string.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class ReplyTimeApiResult(
    val localized: String?
)
