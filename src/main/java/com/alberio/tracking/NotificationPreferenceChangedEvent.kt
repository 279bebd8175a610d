/*
 * Sealed set of notification preference changes: three subtypes each carry one toggle's enabled
 * flag, while All carries the news, suggestions and tips flags together.
 */
package com.alberio.tracking

sealed class NotificationPreferenceChangedEvent : TrackingAttribute() {
    data class News(val enabled: Boolean) : NotificationPreferenceChangedEvent()
    data class Suggestions(val enabled: Boolean) : NotificationPreferenceChangedEvent()
    data class Tips(val enabled: Boolean) : NotificationPreferenceChangedEvent()
    data class All(val news: Boolean, val suggestions: Boolean, val tips: Boolean) : NotificationPreferenceChangedEvent()
}
