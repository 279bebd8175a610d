/*
 * Data-export screen state combining the export email, button state and confirmation text with
 * icon.
 */
package com.alberio.userArea.dataExport.ui

data class DataExportViewModel(
    val exportEmail: String,
    val buttonState: DataExportButtonState,
    val exportConfirmationTextAndIcon: ExportConfirmationTextAndIcon
)
