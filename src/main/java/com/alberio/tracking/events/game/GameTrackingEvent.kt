/*
 * Sealed root of game events, so a when over it can be exhaustive.
 */
package com.alberio.tracking.events.game

import com.alberio.tracking.TrackingEvent

sealed class GameTrackingEvent : TrackingEvent
