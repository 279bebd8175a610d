/*
 * Builds the TrustSignalsShown event for a messaging screen, always tagged with Vertical.Misc.
 * Optional string, int and double fields each go through andIfNotNull, andIfIntNotNull or
 * andIfDoubleNotNull, picked to match the field's type. The two shown flags go through
 * andAsBoolean. The event's adId is written under the ItemId key.
 */
package com.alberio.segment.internal.messaging

import com.alberio.segment.internal.ad.andAsBoolean
import com.alberio.segment.internal.ad.andIfDoubleNotNull
import com.alberio.segment.internal.ad.andIfIntNotNull
import com.alberio.segment.internal.ad.andIfNotNull
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.vertical
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.messaging.FullMessagingTrustSignalsShownEvent

internal object FullMessagingTrustSignalsShownEventTransformer {
    internal fun transform(
        event: FullMessagingTrustSignalsShownEvent
    ): SegmentEvent {
        // The two flags use a separate key-and-value form of andAsBoolean instead of a pair and
        // come after all the optional fields. The trailing 2 is the third constructor argument,
        // the same value the login consent click events pass.
        return SegmentEvent(
            id = SegmentEventId.TrustSignalsShown,
            values = dataLayer()
                .vertical(Vertical.Misc)
                .andIfNotNull(SegmentDataLayerKey.MessageId to event.messageId)
                .andIfNotNull(SegmentDataLayerKey.ItemType to event.itemType)
                .andIfNotNull(SegmentDataLayerKey.ItemId to event.adId)
                .andIfNotNull(SegmentDataLayerKey.PartnerId to event.partnerId)
                .andIfNotNull(SegmentDataLayerKey.ConversationId to event.conversationId)
                .andIfIntNotNull(SegmentDataLayerKey.From to event.from)
                .andIfIntNotNull(SegmentDataLayerKey.Status to event.status)
                .andIfIntNotNull(SegmentDataLayerKey.AmountReviews to event.amountReviews)
                .andIfDoubleNotNull(SegmentDataLayerKey.RatingAverage to event.ratingAverage)
                .andIfNotNull(SegmentDataLayerKey.ReplyTime to event.replyTime)
                .andAsBoolean(SegmentDataLayerKey.ProfilePictureShown, event.profilePictureShown)
                .andAsBoolean(SegmentDataLayerKey.OnlinePresenceShown, event.onlinePresenceShown),
            2
        )
    }
}
