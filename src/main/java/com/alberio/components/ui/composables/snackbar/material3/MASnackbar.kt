/*
 * Turns MASnackbarVisuals into arguments for the lower-level MASnackbar overload. It takes the
 * container colour from the intent and wraps each text in an AnnotatedString.
 */
package com.alberio.components.ui.composables.snackbar.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.colorContainer

@Composable
fun MASnackbar(
    visuals: MASnackbarVisuals,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // A missing description or action label stays null instead of becoming an empty
    // AnnotatedString, so the overload can tell it is absent.
    MASnackbar(
        background = visuals.intent.colorContainer(),
        iconResId = visuals.iconResId,
        title = AnnotatedString(visuals.message),
        description = visuals.description?.let { AnnotatedString(it) },
        actionLabel = visuals.actionLabel?.let { AnnotatedString(it) },
        modifier = modifier,
        onAction = onAction,
        onClose = onDismiss
    )
}
