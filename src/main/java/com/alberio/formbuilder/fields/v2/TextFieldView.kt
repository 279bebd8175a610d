/*
 * Binds a Field to a single-line text input, writing each edit back through
 * FieldActions.setValueField. bindField detaches the previous text listener, pushes the field's
 * id, value, label, disabled state and first error into the input, then sets the helper hint and
 * the length counter. Only after that does it attach a new listener tied to this field and
 * actions. The listener it attaches is kept, so the next bind can remove it.
 */
package com.alberio.formbuilder.fields.v2

import androidx.core.widget.doAfterTextChanged
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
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
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val inputTextView: MaInputText by bindView(R.id.inputTextView)

    /**
     * Set only in bindField. setHintIfNeeded reads it, so it must not run before the first bind.
     */
    private lateinit var field: Field
    private lateinit var actions: FieldActions
    private var textWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_text, this, true)

        inputTextView.setLines(1)
    }

    private fun handleTextChanged(field: Field, actions: FieldActions, view: TextFieldView, editable: Editable?) {
        // Text equal to the stored value is not written back, so unchanged text neither clears the
        // error nor resets the helper.
        if (editable.toString() != field.value) {
            actions.setValueField(field, editable.toString())
            // A real edit hides the shown error at once and re-evaluates the helper hint.
            view.inputTextView.isErrorEnabled = false
            view.setHintIfNeeded()
        }
    }

    private fun setHintIfNeeded() {
        // The hint is shown only while the field has no error messages, so a hint and an error
        // never appear together.
        if (field.hint.isNotNullOrEmpty() && field.errorMessages.isEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            inputTextView.setHelperText(null)
        }
    }

    private fun showCounterIfNeeded(field: Field) {
        // Only the first MaxLengthConstraint counts. For example, maxLength 50 sets the counter
        // limit to 50, and null constraints turn the counter off.
        val maxLengthConstraint = field.constraints?.firstOrNull { it is MaxLengthConstraint } as? MaxLengthConstraint

        if (maxLengthConstraint != null) {
            inputTextView.setCounterMaxLength(maxLengthConstraint.maxLength)
            inputTextView.isCounterEnabled = true
        } else {
            inputTextView.isCounterEnabled = false
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // The earlier bind's listener is removed first, so the new text set below is not written
        // into the field bound before.
        textWatcher?.let { inputTextView.editText?.removeTextChangedListener(it) }
        this.actions = actions
        this.field = field

        inputTextView.update(
            TextInputViewModel(
                field.id,
                field.value,
                field.label,
                field.isDisabled,
                field.errorMessages?.takeIf { it.isNotEmpty() }?.first()?.let {
                    TextInputErrorViewModel(it)
                }
            )
        )

        setHintIfNeeded()
        showCounterIfNeeded(field)
        // The listener is added after the text is set, so filling the input above does not trigger
        // a write. If there is no editText, textWatcher becomes null and nothing is removed on the
        // next bind.
        textWatcher = inputTextView.editText?.doAfterTextChanged { handleTextChanged(field, actions, this, it) }
    }
}
