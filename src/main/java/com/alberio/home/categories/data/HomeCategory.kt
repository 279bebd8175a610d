package com.alberio.home.categories.data

import androidx.annotation.DrawableRes

import com.alberio.core.android.extensions.TextValue

/**
 * Entry shown in the home categories grid. The name is a TextValue so it can hold a resource
 * string, and the icon must be a drawable resource id.
 */
data class HomeCategory(
    val id: String,
    val name: TextValue,
    @DrawableRes val icon: Int
) {
    // The "all categories" entry is the one with an empty id
    val isAllCategories = id == ""
}
