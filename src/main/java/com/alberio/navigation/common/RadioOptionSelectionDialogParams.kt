/*
 * Options for a radio selection dialog, with a title that may be null.
 */
package com.alberio.navigation.common

import com.alberio.core.android.extensions.TextValue

data class RadioOptionSelectionDialogParams(val options: List<RadioOption>, val title: TextValue?)
