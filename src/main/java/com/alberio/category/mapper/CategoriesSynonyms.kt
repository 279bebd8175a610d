/*
 * Holds a map from synonym text to categories; EMPTY is a shared instance with no entries.
 */
package com.alberio.category.mapper

import com.alberio.category.entities.AdCategory

class CategoriesSynonyms(private val synonyms: Map<String, List<AdCategory>> = mapOf()) {

    companion object {
        val EMPTY = CategoriesSynonyms()
    }
}
