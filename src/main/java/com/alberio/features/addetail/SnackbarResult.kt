/*
 * Lists the three outcomes a snackbar can report: save, send, or both.
 */
package com.alberio.features.addetail

internal enum class SnackbarResult {
    SAVE, SEND, SAVE_AND_SEND
}
