/*
 * Draws the back arrow, mirrored in right-to-left layouts; with no content description, the icon
 * supplies no accessibility label itself.
 */
package com.alberio.myadresses

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
internal fun MyAddressesBackIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = null
    )
}
