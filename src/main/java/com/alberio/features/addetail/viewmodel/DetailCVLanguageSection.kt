/*
 * Groups language items under an icon and title given by resource ids.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Defaults supply the languages icon, the languages title and an empty list, so callers may pass
 * only the items.
 */
data class DetailCVLanguageSection(
    @DrawableRes val iconResId: Int = com.alberio.features.addetail.R.drawable.ic_languages,
    @StringRes val titleResId: Int = com.alberio.features.addetail.R.string.detail_label_languages_title,
    val items: List<DetailCVLanguageItem> = emptyList()
)
