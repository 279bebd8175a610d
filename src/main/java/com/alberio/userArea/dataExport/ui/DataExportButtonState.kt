/*
 * Data-export button state: Active or Disabled, each carrying its own label text.
 */
package com.alberio.userArea.dataExport.ui

sealed class DataExportButtonState(open val text: String) {
    data class Active(override val text: String) : DataExportButtonState(text = text)
    data class Disabled(override val text: String) : DataExportButtonState(text = text)
}
