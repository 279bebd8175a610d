/*
 * Rating summary from the trust signals response; both fields may be absent.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.trustsignals.dto

data class RatingApiResult(
    val amount: Int?,
    val average: Double?,
)
