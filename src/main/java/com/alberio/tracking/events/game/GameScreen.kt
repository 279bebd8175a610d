/*
 * Singleton marker for the game screen, usable wherever a TrackingScreen is expected.
 */
package com.alberio.tracking.events.game

import com.alberio.tracking.TrackingScreen

object GameScreen : TrackingScreen
