/*
 * Data-export tracking events: a button click, and a request carrying whether it succeeded.
 */
package com.alberio.tracking.events.dataExport

import com.alberio.tracking.TrackingEvent

sealed class DataExportEvent : TrackingEvent {
    object DataExportButtonClickEvent : DataExportEvent()
    data class DataExportRequestEvent(private val success: Boolean): DataExportEvent()
}
