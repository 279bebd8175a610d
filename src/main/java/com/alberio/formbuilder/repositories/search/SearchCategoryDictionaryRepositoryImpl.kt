/*
 * Resolves the category field of the search form. Only the "cat" resource is supported: its
 * encoded value is decoded to an id and looked up through AdCategoryAgent, and the found
 * category's id and name become the field's value and label. With no category value, the field
 * falls back to the all-categories entry.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.category.AdCategoryAgent
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.FieldData
import io.reactivex.rxjava3.core.Single

class SearchCategoryDictionaryRepositoryImpl(private val adCategoryAgent: AdCategoryAgent) :
    SearchCategoryDictionaryRepository {
    override fun getFieldData(resource: String, fieldsValue: Map<String, String>): Single<FieldData> {
        return getNewCategoryFieldData(resource, fieldsValue)
    }

    private fun getNewCategoryFieldData(resource: String, fieldsValue: Map<String, String>): Single<FieldData> {
        if ("cat" == resource) {
            return getNewFieldDataForCategory(fieldsValue["cat"])
        } else {
            // Other resources fail through the returned Single instead of throwing, so callers see
            // the error only on subscribe.
            return Single.error(NotImplementedError("resource $resource not implemented"))
        }
    }

    private fun getNewFieldDataForCategory(category: String?): Single<FieldData> {
        return if (category != null) {
            adCategoryAgent.get(SearchCategoryBuilder.decode(category).id)
                .map { categoryFieldData(it.id, it.name) }
        } else {
            // A missing category yields null here, and the elvis turns that null into the
            // all-categories field.
            null
        } ?: Single.just(allCategoriesFieldData())
    }

    private fun categoryFieldData(value: String, label: String) = FieldData(
        value,
        label,
        null,
        emptyList(),
        false,
        false,
        true,
        emptyMap(),
        emptyList()
    )

    private fun allCategoriesFieldData() = FieldData(
        SearchCategoryDictionaryRepository.ALL_CATEGORIES_ID,
        SearchCategoryDictionaryRepository.ALL_CATEGORIES_LABEL,
        null,
        emptyList(),
        false,
        false,
        true,
        emptyMap(),
        emptyList()
    )

    /**
     * Uses the same "cat" check as getNewCategoryFieldData, so any resource accepted there reports
     * true here.
     */
    override fun isCategoryField(resource: String): Boolean {
        return "cat" == resource
    }
}
