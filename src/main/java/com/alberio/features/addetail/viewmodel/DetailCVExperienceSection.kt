/*
 * Groups experience items under an icon and a title, both referenced by Android resource ids.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class DetailCVExperienceSection(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int, val items: List<DetailCVExperienceItem>)
