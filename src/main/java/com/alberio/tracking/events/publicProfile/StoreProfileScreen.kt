/*
 * A single shared instance identifies the store profile screen for tracking.
 */
package com.alberio.tracking.events.publicProfile

import com.alberio.tracking.TrackingScreen

object StoreProfileScreen : TrackingScreen
