/*
 * Holds what one snackbar displays: a required title plus an optional description, intent, icon
 * and action label.
 */
package com.alberio.components.ui.composables.snackbar

import androidx.annotation.DrawableRes

/**
 * The icon default comes from the intent parameter, which is declared first; passing iconResId
 * explicitly, even as null, replaces that default.
 */
class MASnackbarVisuals(
    val title: String,
    val description: String? = null,
    val intent: MASnackbarIntent = MASnackbarIntent.Default,
    @DrawableRes val iconResId: Int? = intent.getIconByIntent(),
    val actionLabel: String? = null
)
