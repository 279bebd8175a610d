/*
 * Singleton game event for leaving the game; it carries no data.
 */
package com.alberio.tracking.events.game

object GameExit : GameTrackingEvent()
