/*
 * Icon and label resource ids, plus the count that AdStatisticItemView displays.
 */
package com.alberio.statistics.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AdStatisticItemViewModel(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
    val value: Int
)
