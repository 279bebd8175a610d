/*
 * Top-level trust signals response; rating and reply time are declared non-null, user optional.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class TrustSignalsApiResult(
    val rating: RatingApiResult,
    val replyTime: ReplyTimeApiResult,
    val user: UserApiResult?
)
