package com.oblera.spain.prado.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * Runs onBackPressed on a system back press while this composable is shown.
 */
@Composable
public fun OnBackPressed(onBackPressed: () -> Unit) {
    BackHandler(onBack = onBackPressed)
}
