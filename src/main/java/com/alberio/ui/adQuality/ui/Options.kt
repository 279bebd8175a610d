/*
 * Groups a result string resource with three flags; only hasNewFlag defaults to true.
 */
package com.alberio.ui.adQuality.ui

import androidx.annotation.StringRes

data class Options(
    @StringRes val onSendResText: Int,
    val hasNewFlag: Boolean = true,
    val showQualityLabel: Boolean = false,
    val showSticky: Boolean = false
)
