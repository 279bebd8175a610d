/*
 * Holds one option: an id, an optional image resource and its display text.
 */
package com.alberio.components.ui.dialogs

import com.alberio.core.android.extensions.TextValue

data class DialogOption(val id: String, val image: Int?, val text: TextValue)
