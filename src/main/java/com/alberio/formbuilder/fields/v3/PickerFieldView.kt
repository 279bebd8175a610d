/*
 * Shows a PickerField as a read-only MaInputText whose click asks FieldActions to open an activity
 * for that field. bindField stores the field and actions, turns the stored value into the text of
 * the matching data item, and pushes the id, label, disabled state and first error into one
 * TextInputViewModel. Afterwards it sets the helper text and the click listener.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.form.v2.TextInputErrorViewModel
import com.alberio.components.ui.form.v2.TextInputViewModel
import com.alberio.components.ui.views.v2.MaInputText
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class PickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val inputTextView: MaInputText by bindView(R.id.inputTextView)
    private lateinit var field: PickerField
    private lateinit var actions: FieldActions

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_new, this, true)
        // Editing is disabled so the shown text can only be the data item text set by bindField.
        inputTextView.disableEditing()
    }

    private fun getDisplayValue(field: PickerField): String? {
        // A null or empty value gives null, and so does a value with no matching data item;
        // matching ignores case, so value abc finds an item whose value is ABC and returns that
        // item's text.
        return field.value?.takeIf { it.isNotEmpty() }?.let { value ->
            field.dataItems.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }?.text
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field as PickerField

        val id = field.id
        val value = getDisplayValue(field)
        val isDisabled = field.isDisabled
        val label = field.label
        // Only the first error message is shown; a null or empty list gives no error.
        val error = field.errorMessages?.let { errors ->
            errors.ifEmpty {
                null
            }?.let { errorsList ->
                TextInputErrorViewModel(errorsList.first())
            }
        }

        inputTextView.update(
            TextInputViewModel(
                id = id,
                value = value,
                hint = label,
                isDisabled = isDisabled,
                error = error
            )
        )

        // The hint is used as helper text only while there are no errors; otherwise the helper
        // text is cleared so an earlier hint isn't left on the view.
        if (field.hint.isNotNullOrEmpty() && field.errorMessages.isEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            inputTextView.setHelperText(null)
        }

        inputTextView.setClickListener {
            // Clicks on a disabled field do nothing.
            if (!field.isDisabled) {
                actions.onOpenActivity(field)
            }
        }
    }
}
