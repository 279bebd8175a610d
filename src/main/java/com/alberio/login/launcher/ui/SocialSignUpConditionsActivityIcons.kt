/*
 * Supplies slot content that draws the Material close icon, described for accessibility by the
 * back label string.
 */
package com.alberio.login.launcher.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.login.R

internal val closeIconContent: @Composable () -> Unit
    /**
     * Marked composable, so this property can only be read from composable code.
     */
    @Composable get() = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = R.string.label_back.string()
        )
    }
