package com.alberio.userArea.dataExport.ui

import androidx.annotation.DrawableRes

/**
 * The line under the export button once an export is asked for: its text and the icon beside it.
 */
data class ExportConfirmationTextAndIcon(
    val text: String,
    @DrawableRes val icon: Int
)
