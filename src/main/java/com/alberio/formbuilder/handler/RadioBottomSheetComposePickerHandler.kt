package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class RadioBottomSheetComposePickerHandler : PickerHandler<PickerField> {

    companion object {

        private const val FROM_FILTER_PICKER = 4321

        private const val FIELD_DISPLAY = ""
        private const val ENVIRONMENTAL_LABEL_KEY = "environmentalLabel"
        private const val COLOR_KEY = "color"
    }

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = FIELD_DISPLAY

    override fun getRequestCode(): Int = FROM_FILTER_PICKER

    /**
     * Fields with another display are ignored. A fragment with no context (for example, detached)
     * also leads to nothing being opened.
     */
    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        if (field.display == FIELD_DISPLAY) {
            fragment.context?.let {
                val intent = getIntent(it, field)
                fragment.startActivityForResult(intent, FROM_FILTER_PICKER)
            }
        }
    }

    /**
     * Example: field.id "color" or "environmentalLabel" opens
     * BottomSheetFilteredComposeListActivity, and any other id, such as "brand", opens
     * BottomSheetRadioComposePickerActivity.
     */
    private fun getIntent(context: Context, field: PickerField) =
        if (field.id == ENVIRONMENTAL_LABEL_KEY || field.id == COLOR_KEY) {
            BottomSheetFilteredComposeListActivity.newInstance(context, field)
        } else {
            BottomSheetRadioComposePickerActivity.newInstance(context, field)
        }

    /**
     * requestCode is not checked here. A null data intent or any result other than RESULT_OK
     * leaves the form unchanged.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, it)
            }
        }
    }

    /**
     * The target field comes from the returned "FIELD" extra, not from the field that was opened.
     * If either extra is missing, nothing is set.
     */
    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val id = data.getStringExtra("RESULT")
        val fieldId = data.getStringExtra("FIELD")
        if (null != fieldId && null != id) {
            presenter.setValueField(fieldId, id)
        }
    }
}
