/*
 * Holds one outgoing message with an optional sender number, subject and tracking data, carried to
 * the worker as JSON.
 */
package com.fenlelia.messaging.core.conversation.ui.worker

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

data class SendMessageRequestModel(
    val message: MessageModel,
    val from: Int = -1,
    val subject: String? = null,
    val extraTrackingData: ExtraTrackingData? = null
)
