/*
 * An ad category tree counts as a predefined-phrase category when any of its ids is in the fixed
 * list below.
 */
package com.alberio.domain.contact

import com.alberio.domain.common.category.LocalCategoryTree

private val PREDEFINED_PHRASES_CATEGORIES_LIST =
    arrayOf("83", "9", "2", "13", "14", "32")

internal fun LocalCategoryTree.isPredefinedPhraseCategory() =
    ids.any { it in PREDEFINED_PHRASES_CATEGORIES_LIST }
