/*
 * Enumerates two focus causes: Keyboard, or any Other source.
 */
package com.alberio.components.ui.composables

enum class FocusReason {
    Keyboard, Other
}
