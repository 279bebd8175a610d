/*
 * Base for bottom sheet entries: a label resource, an icon and an optional description.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class MABottomSheetMenuItem(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val descResId: Int? = null
)
