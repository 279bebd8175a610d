/*
 * Connects the search filter form to a fixed set of picker handlers, opening pickers for fields
 * and feeding picker results back to the form presenter. A field's picker is chosen by matching
 * its type and display, while results are matched by request code and dropped unless RESULT_OK.
 * Before its picker opens, the location field is rebuilt as a text field whose serialized location
 * carries the category id from the "cat" field of the hosting SearchFiltersFragment.
 */
package com.alberio.searchFilters.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.searchFilters.custom.CategoryFilterPickerHandler
import com.alberio.searchFilters.custom.ItemConditionFilterPickerHandler
import com.alberio.searchFilters.custom.LocationFilterPickerHandler
import com.alberio.searchFilters.handler.SearchLocationBuilder
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.base.handler.PickerHandlerExtensions
import com.oblera.formui.handler.ImageFieldPickerHandler
import com.oblera.formui.handler.PickerFieldPickerHandler

class SearchOpenActivitiesManager : OpenActivitiesManager {
    /**
     * Built with mutableSetOf, which keeps insertion order, so if two handlers match the same
     * field the one listed earlier wins.
     */
    private val pickerHandlers: Set<PickerHandler<out Field>> = mutableSetOf(
        ImageFieldPickerHandler(),
        PickerFieldPickerHandler(),
        LocationFilterPickerHandler(),
        CategoryFilterPickerHandler(),
        ItemConditionFilterPickerHandler()
    )

    override fun onActivityResult(
        presenter: FormPresenter,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Cancelled or failed picker results return without touching the presenter.
        if (resultCode != Activity.RESULT_OK) return
        // A request code that no handler claims is ignored.
        val handler = PickerHandlerExtensions.handlerByRequestCode(pickerHandlers, requestCode) ?: return
        handler.onActivityResult(presenter, requestCode, resultCode, data)
    }

    override fun onOpenActivity(fragment: Fragment, field: Field) {
        val type: FieldType = field.type
        val display: String = field.display

        val handler = pickerHandlers.handlerByTypeAndDisplay<Field>(
            type,
            display
        ) ?: return
        // The handler gets the possibly rewritten field, not the original.
        handler.onOpenPicker(fragment, field.getField(fragment))
    }

    // The location field is passed on with the currently selected category attached
    private fun Field.getField(fragment: Fragment): Field {
        return if (id == "location") {
            val categoryId = fragment.getCategoryId()
            // The current value is decoded, given the category and serialized again; with no "cat"
            // value the category id set is "".
            val location = SearchLocationBuilder.decode(value)
            SearchLocationBuilder.setCategoryId(location, categoryId)
            copyTextFieldWithValue(this, SearchLocationBuilder.toSerializedString(location))
        } else {
            this
        }
    }

    private fun Fragment.getCategoryId(): String {
        // Yields "" when the fragment isn't a SearchFiltersFragment, the presenter or form is
        // null, or there is no "cat" field or value.
        return (this as? SearchFiltersFragment)?.getPresenter()?.form?.allFields?.find { it.id == "cat" }
            ?.value
            ?: ""
    }

    /**
     * Always returns a TextField whatever the original field's class, so only the ten properties
     * listed here carry over.
     */
    private fun copyTextFieldWithValue(field: Field, newValue: String): TextField {
        return TextField(
            field.id,
            field.display,
            field.label,
            field.hint,
            newValue,
            field.constraints,
            field.tooltip,
            field.isHidden,
            field.isDisabled,
            field.isRequired
        )
    }

    fun <T : Field> Set<PickerHandler<out Field>>.handlerByTypeAndDisplay(fieldType: FieldType, display: String): PickerHandler<T>? {
        // The generic cast is unchecked at runtime, so any matching handler comes back typed as
        // PickerHandler<T> for whatever T the caller names.
        return firstOrNull { it.fieldType == fieldType && it.fieldDisplay == display } as? PickerHandler<T>
    }
}
