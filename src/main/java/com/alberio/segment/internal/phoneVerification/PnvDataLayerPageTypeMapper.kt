/*
 * Maps a phone-verification context to the data-layer page type; only the publish-ad context has
 * one.
 */
package com.alberio.segment.internal.phoneVerification

import com.alberio.segment.internal.data.values.SegmentDataLayerPageType
import com.alberio.tracking.events.phoneVerification.TrackingPhoneVerificationContext

/**
 * Returns null for CONTACT, so contact-flow verification events go out with no publish-ad page
 * type.
 */
internal fun TrackingPhoneVerificationContext.toSegmentDataLayerPageType(): SegmentDataLayerPageType? {
    return when (this) {
        TrackingPhoneVerificationContext.CONTACT -> null
        TrackingPhoneVerificationContext.PTA -> SegmentDataLayerPageType.PublishAd
    }
}
