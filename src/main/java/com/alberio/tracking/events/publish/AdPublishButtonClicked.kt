/*
 * Publish-button click event, tagged with the AdPublishButtonHitOrigin it came from.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class AdPublishButtonClicked(val origin: AdPublishButtonHitOrigin) : TrackingEvent
