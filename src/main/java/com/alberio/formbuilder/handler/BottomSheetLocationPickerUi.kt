/*
 * Callbacks the picker presenter uses to push list rows and to return the chosen item.
 */
package com.alberio.formbuilder.handler

import com.alberio.core.base.BaseUi
import com.oblera.formbuilder.entities.DataItem

interface BottomSheetLocationPickerUi : BaseUi {

    fun update(viewModels: List<LocationItemViewModel>)

    fun setResult(dataItem: DataItem)
}
