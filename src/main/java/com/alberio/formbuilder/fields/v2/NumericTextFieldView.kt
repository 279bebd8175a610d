/*
 * Binds a Field to an MaInputText that accepts number input, with a length counter, a helper hint
 * and a unit icon chosen by the field's display type. bindField detaches the previous text
 * watcher, pushes the label, value, disabled state and first error into the input, and then
 * attaches a fresh watcher for the new field. Each edit that differs from the stored value goes to
 * FieldActions.setValueField and clears the error. For MONEY, KM and HP displays the watcher also
 * adds the unit icon once text is typed.
 */
package com.alberio.formbuilder.fields.v2

import androidx.core.widget.doAfterTextChanged
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.alberio.components.ui.form.v2.TextInputErrorViewModel
import com.alberio.components.ui.form.v2.TextInputViewModel
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class NumericTextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    FieldView {

    /**
     * Resolved lazily from the layout, so it is usable only after init has inflated
     * mafb_field_text.
     */
    private val inputTextView: MaInputText by bindView(R.id.inputTextView)

    private lateinit var actions: FieldActions
    private lateinit var field: Field
    private var textWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_text, this, true)
        inputTextView.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    private fun showCounterIfNeeded(field: Field) {
        // Uses the first MaxLengthConstraint among the constraints; with none, or with null
        // constraints, the counter is switched off so a reused view does not keep an old limit.
        val maxLength = field.constraints?.firstNotNullOfOrNull { it as? MaxLengthConstraint }
        if (maxLength != null) {
            inputTextView.setCounterMaxLength(maxLength.maxLength)
            inputTextView.setCounterEnabled(true)
        } else {
            inputTextView.setCounterEnabled(false)
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Removes the watcher from a previous bind so that edits are not reported against the old
        // field when the view is rebound.
        textWatcher?.let { inputTextView.editText?.removeTextChangedListener(it) }
        this.actions = actions
        this.field = field

        val viewModel = TextInputViewModel(
            id = field.id,
            value = field.value,
            hint = field.label,
            isDisabled = field.isDisabled,
            error = field.errorMessages
                ?.takeIf { it.isNotEmpty() }
                ?.let { TextInputErrorViewModel(it.first()) },
        )
        // The input is updated before the new watcher is attached, so setting the value here does
        // not echo back to setValueField.
        inputTextView.update(viewModel)

        if (field.hint.isNotNullOrEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            inputTextView.setHelperText(null)
        }

        showCounterIfNeeded(field)

        // doAfterTextChanged returns the TextWatcher it adds; keeping it allows the removal at the
        // start of the next bind.
        textWatcher = inputTextView.editText?.doAfterTextChanged(onInputTextChanged(field, actions, this))

        // Money, kilometers and horsepower fields get a custom end icon
        inputTextView.setEndIconDrawable(null)
        // Display is matched case-insensitively, and the unit icon appears only when a value is
        // present; an empty MONEY field gets the custom mode with no drawable, and the watcher
        // adds the icon once text is entered.
        when (field.display.uppercase()) {
            "MONEY" -> {
                inputTextView.setEndIconMode(END_ICON_CUSTOM)
                if (field.value.isNotEmpty()) inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_euro)
            }
            "KM" -> {
                inputTextView.setEndIconMode(END_ICON_CUSTOM)
                if (field.value.isNotEmpty()) inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_kilometers)
            }
            "HP" -> {
                inputTextView.setEndIconMode(END_ICON_CUSTOM)
                if (field.value.isNotEmpty()) inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_horsepower)
            }
            else -> inputTextView.setEndIconDrawable(null)
        }
    }

    companion object {
        private fun onInputTextChanged(
            field: Field,
            formActions: FieldActions,
            numericTextFieldView: NumericTextFieldView,
        ): (Editable?) -> Unit {
            return { editable ->
                if (editable.toString() != field.value) {
                    formActions.setValueField(field, editable.toString())
                    numericTextFieldView.inputTextView.setErrorEnabled(false)
                }

                // we want to add the icon for money, kms or hp at the end if the endIconDrawable is not already there
                if (numericTextFieldView.inputTextView.getEndIconDrawable() == null) {
                    when (field.display.uppercase()) {
                        "MONEY" -> numericTextFieldView.inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_euro)
                        "KM" -> numericTextFieldView.inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_kilometers)
                        "HP" -> numericTextFieldView.inputTextView.setEndIconDrawable(R.drawable.formbuilder_ic_horsepower)
                    }
                }
            }
        }
    }
}
