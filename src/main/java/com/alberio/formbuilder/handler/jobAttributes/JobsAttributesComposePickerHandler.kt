/*
 * Opens a picker activity for multi-picker fields whose display matches a fixed tag, and writes
 * the picked item back into the form when that activity returns. onOpenPicker starts the activity
 * under a fixed request code, which the requestCode property exposes so the result can be routed
 * back here. onActivityResult acts only on an OK result that carries data. It replaces the field's
 * items with the single returned item and passes that item's value to the presenter.
 */
package com.alberio.formbuilder.handler.jobAttributes

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class JobsAttributesComposePickerHandler :
    PickerHandler<MultiPickerField> {

    override fun onOpenPicker(
        fragment: Fragment,
        field: MultiPickerField
    ) {
        if (field.display == FIELD_DISPLAY) {
            // No activity is started when the fragment has no context.
            fragment.context?.let {
                fragment.startActivityForResult(
                    JobsAttributesComposePickerActivity.newInstance(
                        it,
                        field
                    ),
                    FROM_FILTER_PICKER
                )
            }
        }
    }

    override fun getRequestCode() = FROM_FILTER_PICKER

    override fun getFieldType() = FieldType.MULTIPICKER

    override fun onActivityResult(
        presenter: FormPresenter,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (data != null && Activity.RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    override fun getFieldDisplay() = FIELD_DISPLAY

    companion object {
        private const val FIELD_DISPLAY = "JOBATTRIBUTES"
        private const val FROM_FILTER_PICKER = 5454
    }

    private fun setFieldValue(
        presenter: FormPresenter,
        data: Intent
    ) {
        val dataItem = data.nullableParcelableExtra("RESULT", DataItem::class.java)
        val fieldExtra = data.getStringExtra("FIELD")
        // Both extras must be present, and the field id must exist in the form; otherwise
        // requireNotNull throws IllegalArgumentException.
        requireNotNull(dataItem)
        val field = requireNotNull(fieldExtra)
        val fieldValue = requireNotNull(
            presenter.form!!.allFields.find { it.id == field }
        ).dataItems
        // Clearing first leaves exactly one selected item, even on a multi-picker field.
        fieldValue.clear()
        fieldValue.add(dataItem)
        presenter.setValueField(field, dataItem.value)
    }
}
