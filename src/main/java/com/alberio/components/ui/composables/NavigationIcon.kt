/*
 * Navigation icons for the app bar's navigation slot.
 */
package com.alberio.components.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.runtime.Composable
import com.alberio.components.ui.R

object NavigationIcon {
    /** The iOS-style back chevron. */
    @Composable
    fun defaultIos64() {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBackIos, contentDescription = string(R.string.label_back))
    }
}
