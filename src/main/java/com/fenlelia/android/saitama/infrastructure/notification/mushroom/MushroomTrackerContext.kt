/*
 * Holds the configuration id and layout that MushroomTrackerWrapper.update puts into a new
 * tracker.
 */
package com.fenlelia.android.saitama.infrastructure.notification.mushroom

data class MushroomTrackerContext(
    val configurationLoadedTimestamp: Long = 0,
    val configurationId: String,
    val layout: String
)
