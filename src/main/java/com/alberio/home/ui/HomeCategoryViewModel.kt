/*
 * Holds one home category's id, display name and drawable resource for the UI.
 */
package com.alberio.home.ui

import androidx.annotation.DrawableRes
import com.alberio.core.android.extensions.TextValue

data class HomeCategoryViewModel(
    val id: String,
    val name: TextValue,
    @DrawableRes val image: Int,
)
