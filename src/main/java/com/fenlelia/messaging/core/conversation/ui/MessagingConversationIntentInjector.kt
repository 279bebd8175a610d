/*
 * Fills a conversation-opening intent with its extras, either for an existing conversation given
 * by id or for one still to be created. Both paths set the intent action to the current time from
 * TimeProvider. The create path also persists the integration to open before it adds the extras.
 */
package com.fenlelia.messaging.core.conversation.ui

import android.content.Intent

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.ui.base.ConversationIntentInjector
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.integration.data.usecase.PersistOpenIntegration

class MessagingConversationIntentInjector(
    private val timeProvider: TimeProvider,
    private val persistOpenIntegration: PersistOpenIntegration
) : ConversationIntentInjector {
    override fun execute(
        intent: Intent,
        conversationId: String,
        partnerId: String?,
        itemData: ItemData?,
        trackingData: ExtraTrackingData?,
    ): Intent =
        intent.apply {
            // Whatever reads these extras must use the same string keys, so renaming one here
            // breaks that reader.
            putExtra("CONVERSATION_ID", conversationId)
            putExtra("PARTNER_ID", partnerId)
            putExtra("ITEM_DATA", itemData)
            putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData)
            // A time-based action makes intents built at different times unequal under
            // Intent.filterEquals, which ignores extras.
            action = timeProvider.time.toString()
        }

    override fun execute(
        intent: Intent,
        createConversationData: CreateConversationData,
        itemData: ItemData?,
        trackingData: ExtraTrackingData?,
    ): Intent =
        intent.apply {
            // Runs as a side effect on each call, before any extra is written, even though it sits
            // inside apply on the intent.
            persistOpenIntegration.execute(createConversationData.integrationToOpen)
            putExtra("CREATE_CONVERSATION_DATA", createConversationData)
            putExtra("ITEM_DATA", itemData)
            putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData)
            action = timeProvider.time.toString()
        }
}
