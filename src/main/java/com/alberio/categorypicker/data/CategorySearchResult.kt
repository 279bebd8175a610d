/*
 * Pairs a matched category with its search text and suggestion text.
 */
package com.alberio.categorypicker.data

import com.alberio.category.entities.AdCategory

data class CategorySearchResult(
    val adCategory: AdCategory,
    val searchText: String,
    val suggestionText: String
)
