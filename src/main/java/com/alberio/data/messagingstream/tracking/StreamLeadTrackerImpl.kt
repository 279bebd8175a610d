/*
 * Decides whether a contact in a Stream chat channel is the sender's first message and, if so,
 * sends a first-message-sent tracking event. onContact loads the channel by cid, keeps only
 * messages of type "regular" and calls trackLeadEvent when the check passes. trackLeadEvent can
 * also be called on its own to send the event without any check.
 */
package com.alberio.data.messagingstream.tracking

import com.alberio.core.android.extensions.launchLoggingErrors
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.domain.messagingstream.tracking.StreamLeadTracker
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.data.TrackingSearchOrigin
import com.alberio.tracking.events.messaging.MessagingFirstMessageSentEvent
import io.getstream.chat.android.client.ChatClient
import kotlinx.coroutines.coroutineScope

class StreamLeadTrackerImpl(
    private val chatClient: ChatClient,
    private val trackingDispatcher: TrackingDispatcher,
) : StreamLeadTracker {
    override suspend fun onContact(
        cid: String,
        initialMessage: String,
        adId: String,
        contactScreenContext: ContactScreenContext,
        searchOrigin: TrackingSearchOrigin?,
        filteredProvinces: String,
        label: String,
    ) {
        coroutineScope {
            launchLoggingErrors {
                // The message limit of Int.MAX_VALUE asks for the channel's whole history so the
                // count below is complete. getOrNull turns a failed load into null, which the
                // check treats like an empty channel, so a failed load still sends the event.
                val channel = chatClient.getChannel(cid, Int.MAX_VALUE).await().getOrNull()
                val regularMessages = channel?.messages?.filter { it.type == "regular" }

                // A lead is tracked when there are no regular messages yet, or the only one is the initial message
                val isFirstMessage = regularMessages.isNullOrEmpty() ||
                    (regularMessages.size == 1 && regularMessages.firstOrNull()?.text == initialMessage)
                // Example: with no regular messages, or only one whose text equals initialMessage,
                // the event is sent. Two regular messages, or one with different text, mean the
                // conversation already existed, and nothing is sent.
                if (isFirstMessage) {
                    trackLeadEvent(adId, contactScreenContext, searchOrigin, filteredProvinces, label)
                }
            }
        }
    }

    override fun trackLeadEvent(
        adId: String,
        contactScreenContext: ContactScreenContext,
        searchOrigin: TrackingSearchOrigin?,
        filteredProvinces: String,
        label: String,
    ) {
        trackingDispatcher.trackEvent(
            MessagingFirstMessageSentEvent(adId, contactScreenContext, searchOrigin, filteredProvinces, label),
        )
    }
}
