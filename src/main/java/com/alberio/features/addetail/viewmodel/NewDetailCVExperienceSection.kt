/*
 * Groups CV experience entries under a drawable icon and a string resource title.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The annotations restrict iconResId to drawable IDs and titleResId to string resource IDs.
 */
data class NewDetailCVExperienceSection(
    @DrawableRes val iconResId: Int,
    @StringRes val titleResId: Int,
    val items: List<NewDetailCVExperienceItem>
)
