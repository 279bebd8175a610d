/*
 * Names the experiment feature and its tracked events, and builds the entity id used for both the
 * enable check and close tracking.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

object ConfirmShareMessageExperimentKeys {
    const val FEATURE = "confirm-share-message"
    const val EVENT_MODAL_SHARE = "senza_paura_share"
    const val EVENT_MODAL_DO_NOT_SHARE = "senza_paura_not_share"
    const val EVENT_PHONE_DETECTED = "senza_paura_phone_number_detected"
    /**
     * User u1, type ad, item 3 and partner 7 give "u1/ad3/7", with no separator between type and
     * id.
     */
    fun buildEntityId(userId: String, request: ConversationRequest) = "$userId/${request.itemType}${request.itemId}/${request.partnerId}"
}
