/*
 * User actions interrupted by the login requirement. Each keeps the ids and screen context needed
 * to replay it later, and being sealed lets a handler cover every case exhaustively.
 */
package com.alberio.navigation

import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.messaging.ConversationNavigationParams

sealed class AfterLoginTask : AfterLoginAction() {
    data class Favorite(
        val adId: String,
        val context: AdActionScreenContext
    ) : AfterLoginTask()

    data class ContactViaMessage(
        val adId: String,
        val screenContext: ContactScreenContext,
        val searchOrigin: SearchOrigin?
    ) : AfterLoginTask()

    /**
     * Unlike ContactViaMessage, this carries filteredProvinces and names its ad id field id.
     * searchOrigin is nullable in both, so the origin may be absent.
     */
    data class Call(
        val id: String,
        val screenContext: ContactScreenContext,
        val searchOrigin: SearchOrigin?,
        val filteredProvinces: String
    ) : AfterLoginTask()

    /**
     * Keeps the whole conversation parameter object rather than copying out its fields.
     */
    data class MessagingConversation(
        val conversationNavigationParams: ConversationNavigationParams
    ) : AfterLoginTask()

    data class PTA(
        val publishAdScreenContext: PublishAdScreenContext
    ) : AfterLoginTask()
}
