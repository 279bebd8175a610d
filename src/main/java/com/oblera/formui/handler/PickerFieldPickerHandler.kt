package com.oblera.formui.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.view.extras.filteredlist.FilteredListActivity

/**
 * Opens the filtered list of a "FILTER" picker field and writes the picked option's value into
 * the field the list reports back.
 */
open class PickerFieldPickerHandler : PickerHandler<PickerField> {

    override fun getFieldType(): FieldType = FieldType.PICKER

    override fun getFieldDisplay(): String = "FILTER"

    override fun getRequestCode(): Int = REQUEST_CODE

    override fun onOpenPicker(fragment: Fragment, field: PickerField) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(FilteredListActivity.newInstance(context, field), requestCode)
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        val fieldId = data.getStringExtra(FilteredListActivity.FIELD_ID_KEY) ?: return
        val value = data.getStringExtra(FilteredListActivity.SELECTED_VALUE_KEY) ?: return
        presenter.setValueField(fieldId, value)
    }

    companion object {
        const val REQUEST_CODE = 4602
    }
}
