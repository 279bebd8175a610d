/*
 * Outcome of an option selection dialog: either None, or Some with the chosen value.
 */
package com.alberio.navigation.common

sealed class OptionSelectionDialogResult {
    object None : OptionSelectionDialogResult()
    data class Some(val selectedValue: String) : OptionSelectionDialogResult()
}
