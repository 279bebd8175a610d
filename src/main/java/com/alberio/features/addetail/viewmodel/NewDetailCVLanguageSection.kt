/*
 * Holds the language block of a CV detail: an icon and title resource plus language entries, with
 * equality written out by hand so two sections compare by content, the list element by element,
 * rather than by identity.
 */
package com.alberio.features.addetail.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.alberio.features.addetail.R

class NewDetailCVLanguageSection(
    @DrawableRes
    val iconResId: Int = R.drawable.ic_languages,
    @StringRes
    val titleResId: Int = R.string.new_detail_label_languages_title,
    val items: List<NewDetailCVLanguageItem> = emptyList(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewDetailCVLanguageSection) return false

        if (iconResId != other.iconResId) return false
        if (titleResId != other.titleResId) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Mixes fields with the 31 multiplier: iconResId 1, titleResId 2 and an empty list (hash 1)
     * give 31*(31*1+2)+1 = 1024.
     */
    override fun hashCode(): Int {
        var result = iconResId.hashCode()
        result = 31 * result + titleResId
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewDetailCVLanguageSection(iconResId=$iconResId, titleResId=$titleResId, items=$items)"
    }
}
