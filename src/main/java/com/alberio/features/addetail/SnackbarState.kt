/*
 * Snackbar state defaults to hidden and not auto-dismissed, with SEND as its result.
 */
package com.alberio.features.addetail

internal data class SnackbarState(
    val visible: Boolean = false,
    val autoDismiss: Boolean = false,
    val result: SnackbarResult = SnackbarResult.SEND
)
