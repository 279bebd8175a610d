/*
 * A closed set of snackbar intents; because the interface is sealed, a when over it can cover
 * every case without an else branch.
 */
package com.alberio.components.ui.composables.snackbar

sealed interface MASnackbarIntent {
    data object Default : MASnackbarIntent
    data object Success : MASnackbarIntent
    data object Error : MASnackbarIntent
    data object Warning : MASnackbarIntent
    data object Info : MASnackbarIntent
}
