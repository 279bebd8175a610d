/*
 * Opens BottomSheetLocationPickerActivity for picker fields displayed as "LOCATION" and, on
 * RESULT_OK, writes the picked locality into the form: the returned item joins the field's items
 * (so its text can be shown) and its value goes to FormPresenter.setValueField. Launch and result
 * share the request code that getRequestCode reports.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class LocationBottomSheetPickerHandler : PickerHandler<PickerField> {

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = FIELD_DISPLAY

    override fun getRequestCode(): Int = FROM_LOCATION_PICKER

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // A display other than "LOCATION", or a fragment without a context, opens nothing.
        if (field.display == FIELD_DISPLAY) {
            fragment.context?.let {
                fragment.startActivityForResult(BottomSheetLocationPickerActivity.newInstance(it, field), FROM_LOCATION_PICKER)
            }
        }
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && Activity.RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    /**
     * Both extras must be present; otherwise the form stays unchanged.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val dataItem = data.nullableParcelableExtra(BottomSheetLocationPickerActivity.SELECTED_DATA_ITEM_KEY, DataItem::class.java)
        val fieldId = data.getStringExtra(BottomSheetLocationPickerActivity.FIELD_ID_KEY)
        if (dataItem == null || fieldId == null) return
        presenter.form?.allFields?.find { it.id == fieldId }?.dataItems
            ?.takeIf { items -> items.none { it.value == dataItem.value } }
            ?.add(dataItem)
        presenter.setValueField(fieldId, dataItem.value)
    }

    companion object {
        private const val FIELD_DISPLAY = "LOCATION"
        private const val FROM_LOCATION_PICKER = 4343
    }
}
