/*
 * Declares how conversation details are put on an Intent, either for an existing conversation id
 * or for creating one from CreateConversationData.
 */
package com.oblera.domain.messaging.ui.base

import android.content.Intent

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.model.ExtraTrackingData
import com.oblera.domain.messaging.model.ItemData

interface ConversationIntentInjector {

    fun execute(
        intent: Intent,
        conversationId: String,
        partnerId: String? = null,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null
    ): Intent

    /**
     * Takes the same optional item and tracking data, but no partner id.
     */
    fun execute(
        intent: Intent,
        createConversationData: CreateConversationData,
        itemData: ItemData? = null,
        trackingData: ExtraTrackingData? = null
    ): Intent
}
