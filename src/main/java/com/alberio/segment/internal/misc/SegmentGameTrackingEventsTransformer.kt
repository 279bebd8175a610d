/*
 * Maps game tracking events to Segment events. Reaching a new level becomes GameLevelReached with
 * the current level in the data layer. Leaving the game becomes GameExit with only its id.
 */
package com.alberio.segment.internal.misc

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.asDataLayerValue
import com.alberio.tracking.events.game.GameExit
import com.alberio.tracking.events.game.GameStartedNewLevel
import com.alberio.tracking.events.game.GameTrackingEvent

internal object SegmentGameTrackingEventsTransformer {

    fun transform(trackingEvent: GameTrackingEvent): SegmentEvent {
        // The when has no else and must cover every GameTrackingEvent subtype. GameExit is matched
        // by equality, not with is, so it is a single object.
        return when (trackingEvent) {
            is GameStartedNewLevel -> SegmentEvent(
                id = SegmentEventId.GameLevelReached,
                values = dataLayer(
                    SegmentDataLayerKey.GameLevel to trackingEvent.currentLevel.asDataLayerValue()
                )
            )

            GameExit -> SegmentEvent(
                id = SegmentEventId.GameExit
            )
        }
    }
}
