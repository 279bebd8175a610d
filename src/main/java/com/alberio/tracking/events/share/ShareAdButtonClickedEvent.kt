/*
 * Ad share prompt events: Shared and Declined each fix their label and pass their origin up to the
 * base.
 */
package com.alberio.tracking.events.share

import com.alberio.tracking.TrackingEvent

public sealed class ShareAdButtonClickedEvent(
    public val label: String,
    public val origin: Origin
) : TrackingEvent {

    /**
     * Each origin maps to the string it is tracked under, e.g. SCREEN_SHOT gives screenshot.
     */
    public enum class Origin(public val value: String) {
        FAVORITE("AdFavorited"),
        SCREEN_SHOT("screenshot")
    }

    public data class Shared(private val originScreen: Origin) :
        ShareAdButtonClickedEvent("shared_disabled", originScreen)

    public data class Declined(private val originScreen: Origin) :
        ShareAdButtonClickedEvent("shared_declined", originScreen)
}
