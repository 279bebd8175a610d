/*
 * Builds the search form's field values from the current live search and emits them as a Single
 * map of field id to value. Each SearchValue becomes one map entry, and some ids are reshaped.
 * Province values lose a leading zero. Make values are swapped for the value of a matching form
 * item. Category values are swapped for the decoded category id.
 */
package com.alberio.formbuilder.repositories.search

import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.formbuilder.utils.getField
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

class SearchFieldsValueRepositoryImpl(
    private val searchFiltersLiveRepository: SearchFiltersLiveRepository
) : com.alberio.formbuilder.repositories.search.SearchFieldsValueRepository {

    override fun getFieldsValue(form: Form): Single<Map<String, Any>> =
        searchFiltersLiveRepository.get().map { search -> mapSearch(search, form) }

    private fun mapSearch(search: Search, form: Form) =
        search.values.associate { mapField(it, form) }

    private fun mapField(searchValue: SearchValue, form: Form) =
        when {
            // removePrefix drops only one leading "0", so "08" becomes "8"; a null value becomes
            // an empty string.
            searchValue.fieldId == "province" -> searchValue.fieldId to (searchValue.fieldValue?.removePrefix("0")
                ?: "")

            // Make values that are not a TextSearchValue fall through to the else branch
            // unchanged.
            searchValue.fieldId == "carMake" && searchValue is TextSearchValue ->
                searchValue.fieldId to getFieldDataItemWithTextValue(
                    form, "carMake", searchValue.fieldValue
                )

            searchValue.fieldId == "motorbikeMake" && searchValue is TextSearchValue ->
                searchValue.fieldId to getFieldDataItemWithTextValue(
                    form, "motorbikeMake", searchValue.fieldValue
                )

            searchValue.fieldId == "cat" -> searchValue.fieldId to (searchValue.fieldValue?.let {
                SearchCategoryBuilder.decode(it).id
            } ?: "")

            else -> searchValue.fieldId to (searchValue.fieldValue ?: "")
        }

    private fun getFieldDataItemWithTextValue(
        form: Form,
        formBuilderSearchField: String,
        originalValue: String?
    ) =
        originalValue?.let {
            // Matches the item text ignoring case and returns that item's value. A missing field,
            // no match or a null input all give an empty string.
            form.getField(formBuilderSearchField)?.dataItems?.firstOrNull {
                it.text.equals(originalValue, ignoreCase = true)
            }?.value ?: ""
        } ?: ""

    override fun clearFieldsValue(form: Form): Single<Boolean> {
        return Single.just(true)
    }

    override fun setFieldsValue(form: Form): Single<Boolean> {
        return Single.just(true)
    }
}
