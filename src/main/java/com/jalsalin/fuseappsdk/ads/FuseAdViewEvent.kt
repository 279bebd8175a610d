/*
 * Lists the events an ad view reports to its listener: loading-state changes, rewards,
 * impressions, and failures carrying the Throwable that caused them.
 */
package com.jalsalin.fuseappsdk.ads

/**
 * Being sealed, listeners can match every event exhaustively; Error covers loading failures, while
 * DisplayTimeout and DisplayError cover ads that loaded but were not shown.
 */
sealed class FuseAdViewEvent {
    /**
     * The user's reward has changed.
     *
     * @param type Reward item string
     * @param amount Reward item amount
     */
    data class Reward(val type: String, val amount: Double) : FuseAdViewEvent()

    /**
     * The loading state has changed to [Loading]
     */
    data object Loading : FuseAdViewEvent()

    /**
     * The loading state has changed to [Loaded]
     */
    data object Loaded : FuseAdViewEvent()

    /**
     * The loading state has changed to [Dismissed]
     */
    data object Dismissed : FuseAdViewEvent()

    /**
     * The ad view could not be loaded. Inspect [error] for details
     */
    data class Error(val error: Throwable) : FuseAdViewEvent()

    /**
     * The ad view could be loaded, but not displayed within the required timeframe
     */
    data object DisplayTimeout : FuseAdViewEvent()

    /**
     * The ad view was loaded and displayed on screen, and an impression was scored
     */
    data object Impression : FuseAdViewEvent()

    /**
     * The ad view could not be displayed. Inspect [error] for details
     */
    data class DisplayError(val error: Throwable) : FuseAdViewEvent()
}
