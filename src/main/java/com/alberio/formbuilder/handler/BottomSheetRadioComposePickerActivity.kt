/*
 * Shows a single-choice picker as a Compose bottom sheet in its own activity and returns the
 * chosen item to the caller as an activity result. Callers build the launch intent with
 * newInstance, which puts the field id and label in extras and also stores the PickerField in
 * companion state, because onCreate reads the field from there and not from the intent. Choosing
 * an item sets RESULT_OK with the item value and field id and then closes with no animation.
 * Dismissing the sheet closes without setting a result.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.formbuilder.fields.compose.FilterPickerBottomSheet
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField
import org.koin.android.ext.android.inject

class BottomSheetRadioComposePickerActivity : AppCompatActivity() {
    private val environmentRepository: EnvironmentRepository by inject()
    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val title: String by stringExtra(FIELD_ID_TITLE)

    /**
     * Finishes and replaces the close animation with none: API 34 and up use
     * overrideActivityTransition, older versions use the deprecated overridePendingTransition.
     */
    private fun closeActivity() {
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * The result carries the item value and the field id, so the caller can tell which field it
     * answers. setResult has to run before closeActivity finishes the activity, or the result is
     * not delivered.
     */
    private fun setActivityResult(dataItem: DataItem) =
        with(Intent()) {
            putExtra(SELECTED_DATA_ITEM_KEY, dataItem.value)
            putExtra(FIELD_ID_KEY, fieldId)
            setResult(Activity.RESULT_OK, this)
            closeActivity()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only show the picker for the field handed over by newInstance
        val field = staticField
        // A null stored field, or one whose id differs from the id extra, ends the activity
        // without a result.
        if (field == null || fieldId != field.id) return finish()
        setContent { renderTheme(field) }
    }

    @Composable
    private fun renderTheme(field: PickerField) {
        MATheme { renderPickerContent(field) }
    }

    @Composable
    private fun renderPickerContent(field: PickerField) {
        // remSheet decides whether the sheet is composed at all. It starts true, and both
        // callbacks set it false, which removes the sheet.
        val remSheet = remember { mutableStateOf(true) }
        // Starts from the field's current value, which is passed to the sheet as the selected
        // value.
        val selectedItem = remember { mutableStateOf(field.value) }

        if (remSheet.isSheetShown) {
            FilterPickerBottomSheet(
                title,
                field.dataItems,
                false,
                environmentRepository.get(Backend.FRONTEND),
                selectedItem.selectedValue,
                remember(this) { { dismissSheet(remSheet) } },
                remember(this) { { dataItem: DataItem -> onDataItemSelected(selectedItem, remSheet, dataItem) } },
            )
        }
    }

    private fun dismissSheet(remSheet: MutableState<Boolean>) {
        remSheet.isSheetShown = false
        closeActivity()
    }

    private fun onDataItemSelected(
        selectedItem: MutableState<String>,
        remSheet: MutableState<Boolean>,
        dataItem: DataItem,
    ) {
        // Stores the value, sets the result and finishes, and then hides the sheet.
        selectedItem.setSelectedValue(dataItem.value)
        setActivityResult(dataItem)
        remSheet.isSheetShown = false
    }

    companion object {
        /**
         * Holds only the most recently launched field, so a later newInstance call replaces it.
         */
        private var staticField: PickerField? = null
        private var staticFieldIcons: Map<String, Int> = emptyMap()

        const val FIELD_ID_KEY = "FIELD"
        const val SELECTED_DATA_ITEM_KEY = "RESULT"

        const val FIELD_ID_TITLE = "TITLE"

        private var MutableState<Boolean>.isSheetShown: Boolean
            get() = this.value
            set(value) {
                this.value = value
            }

        @set:JvmName("putSelectedValue")
        private var MutableState<String>.selectedValue: String
            get() = this.value
            set(value) {
                this.value = value
            }

        private fun MutableState<String>.setSelectedValue(value: String) {
            this.selectedValue = value
        }

        /**
         * For example, a field with id "size" puts "size" under FIELD_ID_KEY, and onCreate shows
         * the sheet only if staticField.id is also "size".
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            pickerField: PickerField,
            fieldIcons: Map<String, Int> = emptyMap(),
        ) = Intent(context, BottomSheetRadioComposePickerActivity::class.java).apply {
            putExtra(FIELD_ID_KEY, pickerField.id)
            putExtra(FIELD_ID_TITLE, pickerField.label)

            staticField = pickerField
            staticFieldIcons = fieldIcons
        }
    }
}
