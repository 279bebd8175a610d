/*
 * Builds a CategoriesSynonyms index from publish category trees, mapping each synonym to every
 * category that lists it. build walks each root depth-first and handles a node's children before
 * its own synonyms.
 */
package com.alberio.category.mapper

import com.alberio.category.entities.AdCategory
import com.alberio.category.entities.PublishAdCategory

class SynonymMapBuilder {

    private fun addCategorySynonymsToMap(
        adCategory: PublishAdCategory,
        synonyms: MutableMap<String, List<AdCategory>>,
    ) {
        if (adCategory.hasChildren()) {
            adCategory.publishChildCategories.forEach {
                addCategorySynonymsToMap(it, synonyms)
            }
        }
        // Null or empty synonyms add nothing; after the null check, forEach runs on the non-null
        // list.
        if (adCategory.synonyms?.isNotEmpty() == true) {
            adCategory.synonyms.forEach { synonym ->
                addSynonym(synonym, adCategory, synonyms)
            }
        }
    }

    private fun addSynonym(
        synonym: String,
        category: PublishAdCategory,
        synonyms: MutableMap<String, List<AdCategory>>,
    ) {
        val categoryListHolder = synonyms[synonym] ?: emptyList<AdCategory>().also {
            synonyms[synonym] = it
        }
        // Each addition makes a new list, so a synonym shared by two categories ends up with both,
        // children before their parent.
        synonyms[synonym] = categoryListHolder + category
    }

    fun build(publishCategories: List<PublishAdCategory>): CategoriesSynonyms {
        val synonymMap = mutableMapOf<String, List<AdCategory>>()
        publishCategories.forEach {
            addCategorySynonymsToMap(it, synonymMap)
        }
        return CategoriesSynonyms(synonymMap)
    }
}
