/*
 * Event recording whether email notifications are on or off through the enabled flag.
 */
package com.alberio.tracking.screens

import com.alberio.tracking.TrackingEvent

data class EmailNotificationStatusChanged(val enabled: Boolean) : TrackingEvent
