/*
 * Routes ad-insertion form fields to the picker handler that opens and fills them. Opening a field
 * finds the handler whose field type and display string both match the field, and that handler
 * opens its picker. A returned activity result goes to the handler matched by request code, which
 * then updates the FormPresenter. The handler set is built once per manager.
 */
package com.alberio.publishAd.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.formbuilder.handler.FilteredBottomSheetPickerHandler
import com.alberio.formbuilder.handler.JobsMultipickerPickerHandler
import com.alberio.formbuilder.handler.LocationBottomSheetPickerHandler
import com.alberio.formbuilder.handler.RadioBottomSheetPickerHandler
import com.alberio.formbuilder.handler.RadioButtonListPickerHandler
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.base.handler.handlerByRequestCode
import com.oblera.formui.handler.ImageFieldPickerHandler
import timber.log.Timber

class AdInsertionOpenActivitiesManager : OpenActivitiesManager {

    /**
     * mutableSetOf keeps insertion order, so if two handlers match the same lookup, find returns
     * the one listed first.
     */
    private val pickerHandlers: MutableSet<PickerHandler<out Field>> = mutableSetOf(
        ImageFieldPickerHandler(),
        FilteredBottomSheetPickerHandler(),
        LocationBottomSheetPickerHandler(),
        RadioBottomSheetPickerHandler(),
        RadioButtonListPickerHandler(),
        JobsMultipickerPickerHandler()
    )

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or any other non-OK result is dropped without reaching a handler, so the form
        // keeps its previous value.
        if (Activity.RESULT_OK == resultCode) {
            pickerHandlers.handlerByRequestCode(requestCode)?.onActivityResult(presenter, requestCode, resultCode, data)
        }
    }

    override fun onOpenActivity(fragment: Fragment, field: Field) {
        // A field with no matching handler opens nothing; the problem is logged through Timber.wtf
        // instead of throwing.
        pickerHandlers.handlerByTypeAndDisplay<Field>(field.type, field.display)
            ?.onOpenPicker(fragment, field)
            ?: Timber.wtf(IllegalStateException("No handler for field ${field.id}"))
    }

    /**
     * Both fieldType and fieldDisplay must be equal, so a field whose type matches but whose
     * display string differs gets null.
     */
    fun <T : Field> Set<PickerHandler<out Field>>.handlerByTypeAndDisplay(
        fieldType: FieldType, display: String
    ): PickerHandler<T>? =
        find { it.fieldType == fieldType && it.fieldDisplay == display } as? PickerHandler<T>
}
