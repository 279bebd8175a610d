/*
 * Shows a picker field's current choice inside a non-editable MaInputText. The stored value is
 * matched against the field's dataItems to find the text to display. The first error message
 * becomes the input's error, and the hint is shown as helper text only when there are no errors.
 * Each bind also installs a new click listener that captures that bind's field and actions.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.components.ui.form.v2.TextInputErrorViewModel
import com.alberio.components.ui.form.v2.TextInputViewModel
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

/**
 * Field view that shows the selected value of a picker field in a non-editable input.
 * Clicking it opens the picker unless the field is disabled.
 */
class PickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr),
    FieldView {

    private val inputTextView by bindView<MaInputText>(R.id.inputTextView)

    private var actions: FieldActions? = null
    private var field: PickerField? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_picker, this, true)
        // Editing is turned off, so the value can only change through the picker.
        inputTextView.disableEditing()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        // The field must be a PickerField; any other type makes this cast throw.
        this.field = field as PickerField

        val value = getDisplayValue(field)

        inputTextView.update(
            TextInputViewModel(
                id = field.id,
                value = value,
                hint = field.label,
                isDisabled = field.isDisabled,
                error = field.errorMessages?.takeIf { errors ->
                    errors.isNotEmpty()
                }?.let { errors ->
                    TextInputErrorViewModel(errors.first())
                }
            )
        )

        // For example, a hint with the errors ["Required"] clears the helper text so that only the
        // error shows.
        if (field.hint.isNotNullOrEmpty() && field.errorMessages.isEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            inputTextView.setHelperText(null)
        }
        inputTextView.setClickListener {
            // isDisabled is read at the moment of the click, on the field captured by the latest
            // bind.
            if (!field.isDisabled) {
                actions.onOpenActivity(field)
            }
        }
    }

    /**
     * The match ignores case, so a value of "ABC" selects the item whose value is "abc". When
     * several items match, the first wins, and an empty or unmatched value yields null, which
     * leaves the input blank.
     */
    private fun getDisplayValue(field: PickerField): String? {
        return if (field.value.isNullOrEmpty()) {
            null
        } else {
            field.dataItems.firstOrNull {
                it.value.equals(field.value, true)
            }?.text
        }
    }
}
