/*
 * Describes one toolbar option by its id, drawable and string resources, and whether it shows as
 * an action.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolbarOptionViewModel(
    val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val showAsAction: Boolean,
)
