/*
 * Tracking event that records whether mobile push notifications are enabled.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingEvent

data class MobilePushNotificationStatusChanged(val enabled: Boolean) : TrackingEvent
