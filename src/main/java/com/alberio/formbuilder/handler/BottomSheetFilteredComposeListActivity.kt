/*
 * Shows a picker field's options in the Compose bottom sheet with its search box, so a long list
 * (colours, environmental labels, filter pickers) can be narrowed by typing. Choosing an option
 * returns its value and the field id as the activity result; dismissing closes without one. As in
 * BottomSheetRadioComposePickerActivity, newInstance keeps the field in companion state.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.components.ui.theme.MATheme
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.formbuilder.fields.compose.FilterPickerBottomSheet
import com.alberio.formbuilder.handler.BottomSheetRadioComposePickerActivity.Companion.FIELD_ID_KEY
import com.alberio.formbuilder.handler.BottomSheetRadioComposePickerActivity.Companion.SELECTED_DATA_ITEM_KEY
import com.oblera.formbuilder.entities.PickerField
import org.koin.android.ext.android.inject

class BottomSheetFilteredComposeListActivity : AppCompatActivity() {
    private val environmentRepository: EnvironmentRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the field handed over by newInstance is shown; any other ends without a result.
        val field = staticField?.takeIf { it.id == intent.getStringExtra(FIELD_ID_KEY) } ?: return finish()
        setContent {
            MATheme {
                FilterPickerBottomSheet(
                    title = field.label,
                    options = field.dataItems,
                    searchable = true,
                    basePath = environmentRepository.get(Backend.FRONTEND),
                    selectedValue = field.value,
                    onDismiss = ::finish,
                    onOptionSelected = { dataItem ->
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(SELECTED_DATA_ITEM_KEY, dataItem.value).putExtra(FIELD_ID_KEY, field.id),
                        )
                        finish()
                    },
                )
            }
        }
    }

    companion object {
        private var staticField: PickerField? = null

        @JvmStatic
        fun newInstance(context: Context, pickerField: PickerField): Intent =
            Intent(context, BottomSheetFilteredComposeListActivity::class.java)
                .putExtra(FIELD_ID_KEY, pickerField.id)
                .also { staticField = pickerField }
    }
}
