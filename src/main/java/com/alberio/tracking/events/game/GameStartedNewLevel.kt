package com.alberio.tracking.events.game

/**
 * The protected constructor means the level event is built only from inside the class or a
 * subclass, never directly by callers.
 */
data class GameStartedNewLevel protected constructor(
    val currentLevel: Int
) : GameTrackingEvent()
