package com.fenlelia.messaging.core.common.ui.base.error

/**
 * Shows an error to the user.
 */
interface ErrorWidget {
    fun showError(uiError: UiError)
}
