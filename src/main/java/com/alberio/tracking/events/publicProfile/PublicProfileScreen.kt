/*
 * Singleton screen marker used as the tracking screen for public profiles.
 */
package com.alberio.tracking.events.publicProfile

import com.alberio.tracking.TrackingScreen

object PublicProfileScreen : TrackingScreen
