/*
 * Outcomes of a one-button dialog: its right button pressed, or dismissed.
 */
package com.alberio.components.ui.dialogs

enum class OneButtonDialogResult {
    RIGHT_BUTTON,
    DISMISS
}
