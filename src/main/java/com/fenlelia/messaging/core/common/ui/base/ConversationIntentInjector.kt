/*
 * Contract for adding conversation details to an Intent, either for an existing conversation by id
 * or for one described by CreateConversationData, with optional item and tracking data; both
 * variants return an Intent.
 */
package com.fenlelia.messaging.core.common.ui.base

import android.content.Intent
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData

interface ConversationIntentInjector {
    /**
     * Only intent and conversationId are required; the defaults declared here apply to callers of
     * every implementation, which Kotlin forbids from redeclaring them.
     */
    fun execute(
        intent: Intent,
        conversationId: String,
        partnerId: String? = null,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null,
    ): Intent

    fun execute(
        intent: Intent,
        createConversationData: CreateConversationData,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null,
    ): Intent
}
