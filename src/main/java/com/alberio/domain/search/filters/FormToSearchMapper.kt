/*
 * Converts a filled form into a Search and emits it through a Single. map turns every form field
 * into a search value according to its field type. fixLocation then rewrites the location value so
 * that it carries the category id decoded from the "cat" value. Picker values keep the selected
 * item's text as their display name, and range values holding empty placeholders become null.
 */
package com.alberio.domain.search.filters

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.RangeSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.entities.RangeField

import io.reactivex.rxjava3.core.Single

class FormToSearchMapper {

    /**
     * A range with both bounds blank, written as "," or "0,0", is stored as null rather than as a
     * placeholder string.
     */
    private fun clearEmptyValues(field: RangeField) =
        if (field.value == "0,0" || field.value == ",") null else field.value

    /**
     * Only the first "location" value is decoded, but every value with that id is replaced by the
     * re-serialized one; when there is no "cat" value, an empty string is decoded to get the
     * category id.
     */
    private fun fixLocation(list: List<SearchValue>): List<SearchValue> {
        val location = list.firstOrNull { it.fieldId == "location" }?.fieldValue
        return if (location != null) {
            val catId = getCategoryId(list.firstOrNull { it.fieldId == "cat" }?.fieldValue.orEmpty())

            val searchLocation = SearchLocationBuilder.decode(location)
            SearchLocationBuilder.setCategoryId(searchLocation, catId.orEmpty())

            list.map {
                if (it.fieldId == "location") TextSearchValue(it.fieldId, SearchLocationBuilder.toSerializedString(searchLocation)) else it
            }
        } else list
    }

    private fun getCategoryId(fieldValue: String): String? =
        SearchCategoryBuilder.decode(fieldValue).id

    /**
     * Fields that are neither picker nor range fall back to a plain text value holding the raw
     * field value.
     */
    private fun mapField(field: Field) = when (field) {
        is PickerField -> PickerSearchValue(
            id = field.id,
            value = field.value,
            fieldText = field.getSelectedDataItem()?.text
        )
        is RangeField -> RangeSearchValue(
            id = field.id,
            value = clearEmptyValues(field)
        )
        else -> TextSearchValue(
            id = field.id,
            value = field.value
        )
    }

    /**
     * The search values keep the order of form.allFields.
     */
    fun map(form: Form): Single<Search> {
        val fields = form.allFields
        val searchValues = fields.map(::mapField)
        val result = fixLocation(searchValues)
        return Search(result).toSingle()
    }
}

private fun PickerField.getSelectedDataItem(): DataItem? =
    getDataItem(value)
