/*
 * One dialog entry with an id, text, an optional drawable resource and a selected flag; isNew
 * defaults to false, so callers may leave it out.
 */
package com.alberio.navigation.common

import androidx.annotation.DrawableRes
import com.alberio.core.android.extensions.TextValue

data class OptionV2(val id: String, val text: TextValue, @DrawableRes val image: Int?, val isSelected: Boolean, val isNew: Boolean = false)
