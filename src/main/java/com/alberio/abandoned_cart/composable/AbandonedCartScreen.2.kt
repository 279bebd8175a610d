package com.alberio.abandoned_cart.composable

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.alberio.core.R

/**
 * Kept as a top-level value so the same lambda instance is reused on each recomposition; the back
 * label comes from the shared core resources.
 */
private val backIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.label_back)
    )
}
