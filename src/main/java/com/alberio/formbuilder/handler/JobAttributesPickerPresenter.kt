package com.alberio.formbuilder.handler

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.oblera.formbuilder.entities.MultiPickerField

/**
 * Presenter of the job attributes picker screen; it holds the field the screen edits.
 */
class JobAttributesPickerPresenter : BasePresenter<BaseUi>() {

    lateinit var pickerField: MultiPickerField
        private set

    fun setPickerField(field: MultiPickerField) {
        pickerField = field
    }
}
