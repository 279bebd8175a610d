/*
 * Turns messaging-library events into app tracking calls. trackEvent passes every event to four
 * private handlers, and each handler checks the event's runtime type and returns if it does not
 * match. The handlers cover a first message sent, a view presented with from 0, trust signals
 * shown and a user report, and each one dispatches a single event or screen; any of them with a
 * null itemId sends nothing. Extra values come from the optional string map in ExtraTrackingData,
 * read through extension helpers that fall back to null, a default or "unknown". The dispatcher is
 * the class's only state.
 */
package com.alberio.messaging.tracking

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.data.tracking.MessagingTracker
import com.fenlelia.messaging.core.common.data.tracking.events.MessagingBaseEvent
import com.fenlelia.messaging.core.common.data.tracking.events.ReportUserEvent
import com.fenlelia.messaging.core.common.data.tracking.events.SendMessageEvent
import com.fenlelia.messaging.core.common.data.tracking.events.TrustSignalsShownEvent
import com.fenlelia.messaging.core.common.data.tracking.events.ViewPresentedEvent
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.domain.search.tracking.toTracking
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.messaging.MessagingFirstMessageSentEvent
import com.alberio.tracking.events.messaging.MessagingTrustSignalsShownEvent
import com.alberio.tracking.events.messaging.ReportChatUserEvent
import com.alberio.tracking.screens.MessagingConversationScreen
import timber.log.Timber

class AlberioMessagingEventTracker(
    private val trackingDispatcher: TrackingDispatcher
) : MessagingTracker<MessagingBaseEvent>(
    MessagingBaseEvent::class.java,
) {
    /**
     * Every event goes through all four handlers, and their type checks decide which ones dispatch
     * anything.
     */
    override suspend fun trackEvent(event: MessagingBaseEvent) {
        trackLead(event)
        trackConversationScreen(event)
        trackTrustSignals(event)
        trackReportUser(event)
    }

    private fun trackLead(event: MessagingBaseEvent) {
        if (event is SendMessageEvent && event.isFirstMessage()) {
            // A first message with no itemId is not tracked at all, because the lead event needs
            // an adId.
            val itemId = event.itemId ?: return

            // All three extras come from the same map, which may be null. The origin ends up null
            // when it is missing or does not name a SearchOrigin, while provinces and label fall
            // back to "unknown".
            val origin = event.extraTrackingData.getSearchOrigin()
            val filteredProvinces = event.extraTrackingData.getFilteredProvinces()
            val label = event.extraTrackingData.getLabel()

            // When from is 3, any context stored in the map is ignored. Otherwise the map value is
            // used, and AD_DETAIL applies when it is missing; for example, from 1 with null extra
            // data gives AD_DETAIL.
            val context: ContactScreenContext = when (event.from) {
                // message sent from a notification
                3 -> ContactScreenContext.NOTIFICATION
                else -> {
                    event.extraTrackingData.getContactScreenContext()
                        ?: ContactScreenContext.AD_DETAIL
                }
            }

            val leadTrackEvent = MessagingFirstMessageSentEvent(
                adId = itemId,
                contactScreenContext = context,
                searchOrigin = origin?.toTracking(),
                filteredProvinces = filteredProvinces,
                label = label
            )

            trackingDispatcher.trackEvent(leadTrackEvent)
        }
    }

    /**
     * The comparison with true makes a null isNewConversation count as not first, and status must
     * also equal 6 for the result to be true.
     */
    private fun SendMessageEvent.isFirstMessage(): Boolean {
        val isNew = isNewConversation
        val status = status
        return isNew == true && status == 6
    }

    private fun trackConversationScreen(event: MessagingBaseEvent) {
        // Only a from value of 0 records the screen. The context is passed as read, so it may be
        // null because no default is applied here, unlike in trackLead.
        if (event is ViewPresentedEvent && event.from == 0) {
            val itemId = event.itemId ?: return
            val contactScreenContext = event.extraTrackingData.getContactScreenContext()

            trackingDispatcher.trackScreen(MessagingConversationScreen(itemId, contactScreenContext))
        }
    }

    private fun trackTrustSignals(event: MessagingBaseEvent) {
        if (event is TrustSignalsShownEvent) {
            // The elvis return inside the argument list leaves trackTrustSignals before the event
            // is built, so nothing is dispatched without an itemId. Every other field is copied
            // unchanged.
            trackingDispatcher.trackEvent(
                MessagingTrustSignalsShownEvent(
                    messageId = event.messageId,
                    itemType = event.itemType,
                    adId = event.itemId ?: return,
                    partnerId = event.partnerId,
                    conversationId = event.conversationId,
                    from = event.from,
                    status = event.status,
                    amountReviews = event.amountReviews,
                    ratingAverage = event.ratingAverage,
                    replyTime = event.replyTime,
                    profilePictureShown = event.profilePictureShown,
                    onlinePresenceShown = event.onlinePresenceShown
                )
            )
        }
    }

    private fun trackReportUser(event: MessagingBaseEvent) {
        if (event is ReportUserEvent) {
            val itemId = event.itemId ?: return

            trackingDispatcher.trackEvent(
                ReportChatUserEvent(itemId, event.reasonText)
            )
        }
    }

    /**
     * A null map, a missing key or a null value gives null. Otherwise the stored string goes to
     * valueOf as is, with no empty check or catch, unlike getSearchOrigin.
     */
    private fun ExtraTrackingData?.getContactScreenContext(): ContactScreenContext? {
        val context = this?.map?.get(MESSAGING_NAVIGATION_SCREEN_CONTEXT_KEY) ?: return null

        return ContactScreenContext.valueOf(context)
    }

    private fun ExtraTrackingData?.getSearchOrigin(): SearchOrigin? {
        val origin = this?.map?.get(MESSAGING_SEARCH_ORIGIN_KEY)

        // When takeIfNotEmpty returns null, the safe call skips the enum lookup and the origin is
        // null.
        return origin.takeIfNotEmpty()?.safeValueOf()
    }

    /**
     * A null map or a missing key reaches the elvis operator and yields "unknown".
     */
    private fun ExtraTrackingData?.getFilteredProvinces(): String {
        return this?.map?.get(MESSAGING_FILTERED_PROVINCES_KEY).takeIfNotEmpty() ?: UNKNOWN_VALUE
    }

    private fun ExtraTrackingData?.getLabel(): String {
        return this?.map?.get(MESSAGING_LABEL_KEY).takeIfNotEmpty() ?: UNKNOWN_VALUE
    }

    /**
     * Only the IllegalArgumentException from valueOf is caught, which happens when no constant has
     * this exact name. It is logged and null is returned, so the lead event is still sent without
     * an origin; for example, "FOO" logs "No enum value found for search origin with text 'FOO'".
     */
    private fun String.safeValueOf(): SearchOrigin? {
        val enumName: String = this

        return try {
            @Suppress("USELESS_CAST")
            SearchOrigin.valueOf(enumName) as SearchOrigin?
        } catch (exception: IllegalArgumentException) {
            Timber.wtf(NO_ENUM_VALUE_ERROR + this + END_STRING)
            null
        }
    }

    /**
     * Each map key is the same text as its constant name. UNKNOWN_VALUE is the fallback for
     * provinces and label.
     */
    private companion object {
        private const val MESSAGING_NAVIGATION_SCREEN_CONTEXT_KEY = "MESSAGING_NAVIGATION_SCREEN_CONTEXT_KEY"
        private const val MESSAGING_SEARCH_ORIGIN_KEY = "MESSAGING_SEARCH_ORIGIN_KEY"
        private const val MESSAGING_FILTERED_PROVINCES_KEY = "MESSAGING_FILTERED_PROVINCES_KEY"
        private const val MESSAGING_LABEL_KEY = "MESSAGING_LABEL_KEY"
        private const val UNKNOWN_VALUE = "unknown"
        private const val NO_ENUM_VALUE_ERROR = "No enum value found for search origin with text '"
        private const val END_STRING = "'"
    }
}
