/*
 * Opens BottomSheetRadioPickerActivity for picker fields with an empty display and stores the
 * picked value in the form. Launch and result are linked by the request code that getRequestCode
 * also reports. On RESULT_OK, the "FIELD" and "RESULT" extras are passed to
 * FormPresenter.setValueField.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class RadioBottomSheetPickerHandler : PickerHandler<PickerField> {

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = ""

    override fun getRequestCode(): Int = 1234

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        // Fields with any other display, or a fragment with no context, open nothing.
        if (field.display == "") {
            fragment.context?.let {
                val intent = BottomSheetRadioPickerActivity.newInstance(it, field)
                fragment.startActivityForResult(intent, 1234)
            }
        }
    }

    /**
     * requestCode is ignored. Missing data or a result other than RESULT_OK changes nothing.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, it)
            }
        }
    }

    /**
     * The field id comes from the returned intent, and both extras must be present before the form
     * is touched.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val id = data.getStringExtra("RESULT")
        val fieldId = data.getStringExtra("FIELD")
        if (null != fieldId && null != id) {
            presenter.setValueField(fieldId, id)
        }
    }
}
