/*
 * Records a first message sent about an ad as a TrackingEvent value, with its screen context.
 */
package com.alberio.tracking.events.messaging

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.data.TrackingSearchOrigin

/**
 * Only searchOrigin may be null; filteredProvinces is one String.
 */
data class MessagingFirstMessageSentEvent(
    val adId: String,
    val contactScreenContext: ContactScreenContext,
    val searchOrigin: TrackingSearchOrigin?,
    val filteredProvinces: String,
    val label: String
) : TrackingEvent
