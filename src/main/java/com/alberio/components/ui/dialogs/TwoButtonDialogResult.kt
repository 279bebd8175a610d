/*
 * Results a two-button dialog can emit: either button, or dismissal.
 */
package com.alberio.components.ui.dialogs

enum class TwoButtonDialogResult {
    RIGHT_BUTTON, LEFT_BUTTON, DISMISS
}
