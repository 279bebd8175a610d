/*
 * Marks a request as shown in the datasource, then sends a view-presented tracking event carrying
 * the request's identifiers.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ViewPresentedEvent
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

class OnConfirmShareMessageShownUseCase(
    private val confirmShareMessageDatasource: ConfirmShareMessageDatasource,
    private val trackerManager: TrackerManager
) {
    fun execute(request: ConversationRequest) {
        // After this, isShown returns true for the request, unless its
        // hasNoItemTypeItemIdAndPartnerId flag makes setShown skip it.
        confirmShareMessageDatasource.setShown(request)
        trackerManager.trackEvent(
            ViewPresentedEvent(
                itemType = request.itemType,
                itemId = request.itemId,
                partnerId = request.partnerId,
                conversationId = request.conversationId,
                from = 5
            )
        )
    }
}
