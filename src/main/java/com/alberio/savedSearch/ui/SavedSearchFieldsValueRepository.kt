/*
 * Supplies the form builder with starting values taken from one stored saved search, while clear
 * and set requests succeed without doing anything. getFieldsValue finds the logged-in user, loads
 * the saved search by id and maps each search value to a field id and form value, using the form's
 * data items to turn make names into item values.
 */
package com.alberio.savedSearch.ui

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.formbuilder.utils.getField
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FieldsValueRepository
import io.reactivex.rxjava3.core.Single

internal class SavedSearchFieldsValueRepository(
    private val savedSearchId: String,
    private val savedSearchesRepository: SavedSearchesRepository,
    private val sessionRepository: SessionRepository
) : FieldsValueRepository {

    override fun clearFieldsValue(form: Form) = Single.just(true)

    override fun getFieldsValue(form: Form): Single<Map<String, Any>> {
        // With no user id the stream fails with UserNotLoggedException before any lookup is made.
        val userId = sessionRepository.getUserId() ?: return Single.error(UserNotLoggedException)
        return savedSearchesRepository.getSavedSearch(userId, savedSearchId)
            .map { savedSearch ->
                savedSearch.search.mapSearch(form)
            }
    }

    override fun setFieldsValue(form: Form): Single<Boolean> {
        return Single.just(true)
    }

    private fun Search.mapSearch(form: Form): Map<String, String> {
        // If two values share a field id, associate keeps the later one.
        return values.associate { value ->
            value.mapField(form)
        }
    }

    // Converts a saved search value into the value expected by the form field
    private fun SearchValue.mapField(form: Form) = when {
        // Strips one trailing "0" if present, so "280" becomes "28" while "28" stays unchanged; a
        // null value becomes an empty string.
        fieldId == FIELD_ID_PROVINCE -> {
            fieldId to fieldValue?.removeSuffix(ZERO).orEmpty()
        }
        // Make fields are matched by text only for text values; other value kinds fall through to
        // the plain branch below.
        fieldId == CARMAKE_FIELD_ID && this is TextSearchValue -> {
            fieldId to getFieldDataItemWithTextValue(form, CARMAKE_FIELD_ID, fieldValue)
        }
        fieldId == MOTORBIKE_MAKE_FIELD_ID && this is TextSearchValue -> {
            fieldId to getFieldDataItemWithTextValue(form, MOTORBIKE_MAKE_FIELD_ID, fieldValue)
        }
        fieldId == CATEGORY_FIELD_ID -> {
            // Stores the id of the category decoded from the saved value, or an empty string when
            // there is no value.
            fieldId to fieldValue?.let { SearchCategoryBuilder.decode(it).id }.orEmpty()
        }
        else -> {
            fieldId to fieldValue.orEmpty()
        }
    }

    // Returns the value of the field's data item whose text matches, ignoring case
    private fun getFieldDataItemWithTextValue(
        form: Form,
        formBuilderSearchField: String,
        originalValue: String?
    ) : String {
        originalValue ?:
            return ""
        // A missing value, a field absent from the form or no matching data item all give an empty
        // string; the first item whose text matches wins, so a saved "seat" picks the value of an
        // item with text "SEAT".
        val field = form.getField(formBuilderSearchField) ?: return ""
        return field.dataItems
            .firstOrNull {
                it.text.equals(originalValue, ignoreCase = true)
            }?.value.orEmpty()
    }

    private companion object {
        const val CATEGORY_FIELD_ID = "cat"
        const val CARMAKE_FIELD_ID = "carMake"
        const val MOTORBIKE_MAKE_FIELD_ID = "motorbikeMake"
        const val FIELD_ID_PROVINCE = "province"
        const val ZERO = "0"
    }
}
