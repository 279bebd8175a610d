/*
 * Listens to a real-time message bus and turns each kind of incoming message into a local data
 * update: presence and typing status, read receipts (which are also tracked), blocking and
 * conversation deletion. execute starts one collector per message type, and all of them run in a
 * single scope built from the injected coroutine context. That scope is stored so closeSession can
 * cancel every collector at once. Presence and typing collectors start only when their constructor
 * flags are set, and a new execute after closeSession builds a fresh scope.
 */
package com.fenlelia.messaging.core.rtm.usecase

import com.fenlelia.messaging.core.common.data.action.ComposingStatusDatasource
import com.fenlelia.messaging.core.common.data.repositories.source.rtm.RtmMessageBus
import com.fenlelia.messaging.core.common.data.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.RtmPartnerReceivedInMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrackingEventStatus
import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.DeleteConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateRtmConversationDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.partner.UpdatePartnerDAO
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.rtm.model.`in`.RtmBlockedUserInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmComposingInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmDeleteConversationInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPartnerReceivedInMessage
import com.fenlelia.messaging.core.rtm.model.`in`.RtmPresenceInMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class RegisterToRtmEvents(
    private val isActiveTypingIndicator: Boolean,
    private val isActivePresenceIndicator: Boolean,
    private val rtmMessageBus: RtmMessageBus,
    private val updateRtmConversationDAO: UpdateRtmConversationDAO,
    private val trackerManager: TrackerManager,
    private val updateMessageDAO: UpdateMessageDAO,
    private val updatePartnerDAO: UpdatePartnerDAO,
    private val deleteConversationDAO: DeleteConversationDAO,
    private val composingStatusDatasource: ComposingStatusDatasource,
    private val coroutineContext: CoroutineContext
) : CloseSession {

    /**
     * Reports a completed tracking event keyed by the read receipt's message URI and conversation
     * id.
     */
    private fun trackRtmPartnerReceivedInMessage(rtmPartnerReceivedInMessage: RtmPartnerReceivedInMessage) {
        trackerManager.trackEvent(
            RtmPartnerReceivedInMessageEvent(
                messageId = rtmPartnerReceivedInMessage.messageUri,
                conversationId = rtmPartnerReceivedInMessage.conversationId,
                status = TrackingEventStatus.STATUS_COMPLETED
            )
        )
    }

    /**
     * Null until execute first runs; after closeSession it still holds the cancelled scope, which
     * is why execute checks isActive rather than null.
     */
    private var scope: CoroutineScope? = null

    /**
     * Does nothing if execute has never run.
     */
    override fun closeSession() {
        scope?.cancel()
    }

    fun execute() {
        // Without this guard a second call would add a second set of collectors, so each message
        // would be handled twice.
        if (scope?.isActive == true) return
        // The local val shadows the property so the collectors below share this exact non-null
        // scope.
        val scope = CoroutineScope(coroutineContext).also { this.scope = it }
        if (isActivePresenceIndicator) {
            rtmMessageBus.flow().filterIsInstance<RtmPresenceInMessage>()
                .onEach {
                    // Presence messages missing any of the status, user id or JID are dropped
                    // without an update.
                    if (it.hasUserStatus && it.hasFromUserId && it.hasFromJid) {
                        updateRtmConversationDAO.execute(
                            realTimeStatus = it.userStatus, realTimeJid = it.rtmInMessage.fromJid,
                            partnerId = it.rtmInMessage.getFromUserId()
                        )
                    }
                }
                .launchIn(scope)
        }
        rtmMessageBus.flow().filterIsInstance<RtmPartnerReceivedInMessage>().onEach {
            if (it.hasMessageUri) {
                // Marking read and tracking both happen only when a URI is present, so receipts
                // without one are neither stored nor tracked.
                updateMessageDAO.markRead(it.messageUri)
                trackRtmPartnerReceivedInMessage(it)
            }
        }.launchIn(scope)
        if (isActiveTypingIndicator) {
            // Clears leftover typing state once per run, in its own coroutine so it does not delay
            // starting the collectors.
            scope.launch {
                updateRtmConversationDAO.invalidateStaleTyping()
            }
            rtmMessageBus.flow().filterIsInstance<RtmComposingInMessage>().onEach {
                if (it.hasItemId && it.hasFromJidAndFromUserId) {
                    // isTyping true stores "typing"; false stores "connected", keyed by sender
                    // JID, user id and item id.
                    composingStatusDatasource.updateStatus(
                        if (it.isTyping) "typing" else "connected",
                        it.rtmInMessage.fromJid, it.rtmInMessage.getFromUserId(), it.itemId
                    )
                }
            }.launchIn(scope)
        }
        rtmMessageBus.flow().filterIsInstance<RtmBlockedUserInMessage>().onEach { message ->
            if (message.hasBlockedUserId) {
                // The isBlocked flag is passed through, so the same message type both blocks and
                // unblocks a partner.
                updatePartnerDAO.markAsBlocked(message.getBlockedUserId(), message.isBlocked)
            }
        }.launchIn(scope)

        rtmMessageBus.flow().filterIsInstance<RtmDeleteConversationInMessage>().onEach {
            // Messages with a null conversation id are skipped.
            it.conversationId?.let { conversationId ->
                deleteConversationDAO.execute(
                    ConversationRequest(
                        conversationId
                    )
                )
            }
        }.launchIn(scope)
    }

}
