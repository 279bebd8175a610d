package com.renvivan.adplacementmanager.infrastructure.mushroom

/**
 * List of available ad events for ad tracking with Mushroom.
 */
enum class AdEvent {
    /**
     * Constant names are emitted as the event string, so renaming one changes tracked data.
     */
    AD_REQUEST,
    AD_ERROR,
    AD_DISPLAY
}
