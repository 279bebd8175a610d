/*
 * Singleton tracking events for the limit dialog's two buttons, with data-object equality and
 * toString.
 */
package com.alberio.tracking.events.savedSearch

import com.alberio.tracking.TrackingEvent

sealed class SaveSearchLimitDialogEvent : TrackingEvent {
    data object CloseClicked : SaveSearchLimitDialogEvent()
    data object ManageAlertsClicked : SaveSearchLimitDialogEvent()
}
