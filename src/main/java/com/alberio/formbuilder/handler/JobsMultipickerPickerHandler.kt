/*
 * Opens JobsAttributesPickerActivity for multi-picker fields displayed as "JOBATTRIBUTES" and, on
 * RESULT_OK, replaces the field's items with the single returned item and passes its value to
 * FormPresenter.setValueField. Launch and result share the request code that getRequestCode
 * reports.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class JobsMultipickerPickerHandler : PickerHandler<MultiPickerField> {

    override fun getFieldType(): FieldType = FieldType.MULTIPICKER

    override fun getFieldDisplay(): String = FIELD_DISPLAY

    override fun getRequestCode(): Int = FROM_JOBS_PICKER

    override fun onOpenPicker(fragment: Fragment, field: MultiPickerField) {
        // A display other than "JOBATTRIBUTES", or a fragment without a context, opens nothing.
        if (field.display == FIELD_DISPLAY) {
            fragment.context?.let {
                fragment.startActivityForResult(JobsAttributesPickerActivity.newInstance(it, field), FROM_JOBS_PICKER)
            }
        }
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && Activity.RESULT_OK == resultCode) {
            setFieldValue(presenter, data)
        }
    }

    /**
     * Both extras must be present and the field must be in the form; otherwise nothing is set.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val dataItem = data.nullableParcelableExtra(JobsAttributesPickerActivity.SELECTED_DATA_ITEM_KEY, DataItem::class.java)
        val fieldId = data.getStringExtra(JobsAttributesPickerActivity.FIELD_ID_KEY)
        if (dataItem == null || fieldId == null) return
        val field = presenter.form?.allFields?.find { it.id == fieldId } ?: return
        field.dataItems.clear()
        field.dataItems.add(dataItem)
        presenter.setValueField(fieldId, dataItem.value)
    }

    companion object {
        private const val FIELD_DISPLAY = "JOBATTRIBUTES"
        private const val FROM_JOBS_PICKER = 5454
    }
}
