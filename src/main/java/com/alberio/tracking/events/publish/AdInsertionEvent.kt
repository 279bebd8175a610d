/*
 * Tracking event that bundles the published ad info with an optional screen context and several
 * boolean flags.
 */
package com.alberio.tracking.events.publish

import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.tracking.TrackingEvent

data class AdInsertionEvent(
    val publishedAdInfo: PublishedAdInfo,
    private val screenContext: PublishAdScreenContext?,
    val isPriceRecommended: Boolean?,
    val isPriceRecommendedUsed: Boolean?,
    val isC2B: Boolean,
    val isContentSharing: Boolean
) : TrackingEvent
