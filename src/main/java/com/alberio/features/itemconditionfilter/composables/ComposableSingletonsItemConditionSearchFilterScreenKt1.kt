/*
 * Draws the auto-mirrored back arrow, which flips in right-to-left layouts, with a localized
 * content description so accessibility services can announce it.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.alberio.features.itemconditionfilter.R

@Composable
fun BackNavigationIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.label_back),
    )
}
