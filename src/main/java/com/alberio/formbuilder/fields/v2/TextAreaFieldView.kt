/*
 * Shows a form field as a four-line text input and keeps the field's value in step with what the
 * user types. bindField pushes the field's value, label, disabled flag and first error into the
 * input, then refreshes the helper text and the length counter. It then installs a fresh
 * after-text watcher that reports each change through FieldActions and the listener given to
 * setAfterTextChangeListener. The watcher from the previous bind is removed first, so only one
 * watcher writes back at a time.
 */
package com.alberio.formbuilder.fields.v2

import androidx.core.widget.doAfterTextChanged
import android.text.TextWatcher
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
import com.oblera.formbuilder.entities.constraint.Constraint
import com.oblera.formbuilder.entities.constraint.MaxLengthConstraint
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class TextAreaFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), FieldView {
    private val inputTextView: MaInputText by bindView(R.id.inputTextView)
    private var actions: FieldActions? = null
    private lateinit var field: Field
    /**
     * Defaults to a no-op; the watcher reads this property at each change, so a block set at any
     * time applies to later edits.
     */
    private var afterTextChangeListener: (String) -> Unit = {}
    private var textWatcher: TextWatcher? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_text, this, true)
        inputTextView.setLines(4)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // Removing the previous bind's watcher keeps it from firing with an old field and old
        // actions when this view is rebound, for example on reuse.
        textWatcher?.let { inputTextView.editText?.removeTextChangedListener(it) }
        this.actions = actions
        this.field = field

        inputTextView.update(
            viewModel = TextInputViewModel(
                id = field.id,
                value = field.value,
                hint = field.label,
                isDisabled = field.isDisabled,
                error = field.errorMessages?.ifEmpty { null }?.run {
                    TextInputErrorViewModel(this.first())
                },
            ),
        )
        // setHintIfNeeded reads the lateinit field, so it must run after the assignment above.
        setHintIfNeeded()
        showCounterIfNeeded(field)
        // The watcher captures this bind's field and actions. Text equal to the stored value is
        // ignored; a real edit reports the value, clears the error and re-evaluates the helper
        // text.
        textWatcher = inputTextView.editText?.doAfterTextChanged { value ->
            if (value.toString() != field.value) {
                actions.setValueField(field, value.toString())
                afterTextChangeListener(value.toString())
                inputTextView.setErrorEnabled(false)
                setHintIfNeeded()
            }
        }
    }

    private fun showCounterIfNeeded(field: Field) {
        // Only the first MaxLengthConstraint counts; with none, the counter is turned off, which
        // also resets a counter left on by an earlier bind.
        val maxLengthConstraint = field.constraints?.firstOrNull {
            it is MaxLengthConstraint
        } as? MaxLengthConstraint

        maxLengthConstraint?.let {
            inputTextView.setCounterMaxLength(it.maxLength)
            inputTextView.setCounterEnabled(true)
        } ?: run {
            inputTextView.setCounterEnabled(false)
        }
    }

    private fun setHintIfNeeded() {
        // The hint shows as helper text only while there are no error messages, so hint and error
        // never appear together.
        if (field.hint.isNotNullOrEmpty() && field.errorMessages.isEmpty()) {
            inputTextView.setHelperText(field.hint)
        } else {
            inputTextView.setHelperText(null)
        }
    }

    fun setAfterTextChangeListener(block: (String) -> Unit) {
        afterTextChangeListener = block
    }
}
