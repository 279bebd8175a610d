/*
 * Screen contract that receives complete IconCategoryPickerViewModel snapshots through update and
 * is closed with finish.
 */
package com.alberio.categorypicker.ui

import com.alberio.categorypicker.ui.viewModels.IconCategoryPickerViewModel
import com.alberio.core.base.BaseUi

interface IconCategoryPickerUI : BaseUi {
    fun update(iconCategoryPickerViewModel: IconCategoryPickerViewModel)
    fun finish()
}
