/*
 * Marks the user account screen as a trackable screen with no data.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingScreen

object UserAccountScreen : TrackingScreen
