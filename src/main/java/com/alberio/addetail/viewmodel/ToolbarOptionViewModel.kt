/*
 * Describes one toolbar option: an id, drawable and string resource ids checked by the Android
 * annotations, and whether it shows as an action.
 */
package com.alberio.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolbarOptionViewModel(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val showAsAction: Boolean
)
