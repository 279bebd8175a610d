/*
 * Tracking event that holds a deep link string; as a data class, it is compared by that value.
 */
package com.alberio.deeplink

import com.alberio.tracking.TrackingEvent

data class UnknownDeepLinkEvent(
    val deepLink: String
) : TrackingEvent
