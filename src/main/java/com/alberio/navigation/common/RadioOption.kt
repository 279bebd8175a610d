/*
 * One radio dialog entry with an id, its text and whether it is selected.
 */
package com.alberio.navigation.common

import com.alberio.core.android.extensions.TextValue

data class RadioOption(val id: String, val text: TextValue, val isSelected: Boolean)
