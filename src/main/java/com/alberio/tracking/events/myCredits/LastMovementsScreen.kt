/*
 * Stateless singleton screen marker, usable wherever a TrackingScreen is expected.
 */
package com.alberio.tracking.events.myCredits

import com.alberio.tracking.TrackingScreen

object LastMovementsScreen : TrackingScreen
