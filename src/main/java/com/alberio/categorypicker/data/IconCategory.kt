/*
 * Icon entry pairing a category id with string and drawable resources; hasChildren defaults to
 * true.
 */
package com.alberio.categorypicker.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class IconCategory(val id: String, @StringRes val name: Int, @DrawableRes val icon: Int, val hasChildren: Boolean = true)
