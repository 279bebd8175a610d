package com.alberio.tracking.events.game

/**
 * The constructor is protected, so callers build the level event through of.
 */
data class GameStartedNewLevel protected constructor(
    val currentLevel: Int
) : GameTrackingEvent() {
    companion object {
        fun of(currentLevel: Int): GameStartedNewLevel = GameStartedNewLevel(currentLevel)
    }
}
