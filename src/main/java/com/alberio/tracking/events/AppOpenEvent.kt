/*
 * Separates app opens from a deep link from opens from the launcher, as a closed set.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

sealed class AppOpenEvent : TrackingEvent {
    object FromDeepLink : AppOpenEvent()
    object FromLauncher : AppOpenEvent()
}
