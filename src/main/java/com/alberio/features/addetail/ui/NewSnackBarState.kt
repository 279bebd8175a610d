/*
 * With the defaults, the snack bar does not auto dismiss and reports SEND.
 */
package com.alberio.features.addetail.ui

data class NewSnackBarState(
    val autoDismiss: Boolean = false,
    val result: NewSnackBarResult = NewSnackBarResult.SEND
)
