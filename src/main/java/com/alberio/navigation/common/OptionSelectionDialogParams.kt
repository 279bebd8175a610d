/*
 * Carries the list of options that an option selection dialog should show.
 */
package com.alberio.navigation.common

data class OptionSelectionDialogParams(val options: List<Option>)
