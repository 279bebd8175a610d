/*
 * Lets a search form's multi-picker field choose item conditions on a separate screen.
 * onOpenPicker packs the field id, its current value and its options into navigation parameters.
 * onActivityResult reads the returned data and field id and writes the joined values into that
 * field.
 */
package com.alberio.searchFilters.custom

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.features.itemconditionfilter.ItemConditionFilterActivity
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationParams
import com.alberio.navigation.itemcondition.ItemData
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.MultiPickerField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

class ItemConditionFilterPickerHandler : PickerHandler<MultiPickerField> {

    override fun getFieldDisplay(): String = "ITEMCONDITION"

    override fun getFieldType(): FieldType = FieldType.MULTIPICKER

    /**
     * The launch in onOpenPicker reads this code through the requestCode property.
     */
    override fun getRequestCode(): Int = 9876

    /**
     * The requestCode argument is not checked; only RESULT_OK with non-null data updates the form.
     */
    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (Activity.RESULT_OK == resultCode) {
                setFieldValue(presenter, data)
            }
        }
    }

    private fun setFieldValue(presenter: FormPresenter, data: Intent) {
        val result: ItemConditionPickerNavigationData? = data.nullableParcelableExtra(
            "ITEMCONDITION",
            ItemConditionPickerNavigationData::class.java
        )
        // The field id comes back from the result intent, so the value goes to whichever field the
        // screen reports.
        val fieldId = data.getStringExtra("ID")
        // A missing result or id throws IllegalStateException instead of being skipped.
        checkNotNull(result)
        checkNotNull(fieldId)
        // joinToString uses its default comma-and-space separator, so items with values 2 and 5
        // become "2, 5"; an empty list gives an empty string.
        presenter.setValueField(fieldId, result.items.joinToString { it.value })
    }

    override fun onOpenPicker(fragment: Fragment, field: MultiPickerField) {
        fragment.startActivityForResult(ItemConditionFilterActivity.newInstance(
            context = fragment.requireContext(),
            params = ItemConditionPickerNavigationParams(
                id = field.id,
                data = ItemConditionPickerNavigationData(
                    value = field.value,
                    items = field.dataItems.toItemData()
                )
            )
        ), requestCode)
    }

    /**
     * Maps each option one to one, in order, copying value, text and description; no options yield
     * an empty list.
     */
    private fun List<DataItem>.toItemData(): List<ItemData> = map { dataItem ->
        ItemData(
            value = dataItem.value,
            text = dataItem.text,
            description = dataItem.description
        )
    }
}
