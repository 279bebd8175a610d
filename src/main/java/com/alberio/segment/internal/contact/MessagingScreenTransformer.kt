/*
 * Builds Segment PageViewed events for the messaging conversation and inbox screens. Both use the
 * messaging channel and the messaging page type. The conversation event also carries the chat
 * contact event name and, from the screen's ad tracking data, the ad's categories and vertical.
 */
package com.alberio.segment.internal.contact

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.segment.internal.data.values.SegmentDataLayerEventName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageName
import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.screens.FullMessagingConversationScreen
import com.alberio.tracking.screens.MessagingInboxScreen

internal object MessagingScreenTransformer {

    /**
     * The four seed entries come first. addCategories and vertical then add the entries derived
     * from adTrackingData to the map.
     */
    fun transform(trackingScreen: FullMessagingConversationScreen) = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = dataLayer(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.MessagingConversation,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.Messaging,
            SegmentDataLayerKey.EventName to SegmentDataLayerEventName.ContactFormChat,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.Messaging
        )
            .addCategories(trackingScreen.adTrackingData)
            .vertical(trackingScreen.adTrackingData)
    )

    /**
     * Unlike the conversation event, the inbox map gets no event name and no categories or
     * vertical. It is only page name, channel and page type.
     */
    fun transform(trackingScreen: MessagingInboxScreen) = SegmentEvent(
        id = SegmentEventId.PageViewed,
        values = dataLayer(
            SegmentDataLayerKey.PageName to SegmentDataLayerPageName.MessagingInbox,
            SegmentDataLayerKey.Channel to SegmentDataLayerChannel.Messaging,
            SegmentDataLayerKey.PageType to SegmentDataLayerPageType.Messaging
        )
    )
}
