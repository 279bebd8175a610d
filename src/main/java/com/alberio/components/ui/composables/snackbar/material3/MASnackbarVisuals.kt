/*
 * Holds the text, intent, icon and optional action callback that MASnackbarHost reads to draw a
 * custom snackbar. It implements SnackbarVisuals so SnackbarHostState can queue it.
 */
package com.alberio.components.ui.composables.snackbar.material3

import androidx.annotation.DrawableRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.getIconByIntent

/**
 * iconResId defaults from the intent declared before it. Passing only an intent therefore also
 * picks its icon, unless iconResId is given explicitly.
 */
class MASnackbarVisuals (
    val description: String? = null,
    val intent: MASnackbarIntent = MASnackbarIntent.Default,
    @DrawableRes
    val iconResId: Int? = intent.getIconByIntent(),
    override val message: String,
    override val actionLabel: String? = null,
    override val duration: SnackbarDuration = SnackbarDuration.Short,
    override val withDismissAction: Boolean = false,
    val onPerformAction: (() -> Unit)? = null
) : SnackbarVisuals
