/*
 * Edits a numeric range with a "from" input and a "to" input and keeps field.value in the form
 * "from,to", where an empty input is stored as "0". Every text change in either input, including
 * the setText calls made while binding, runs updateFieldValue. That method checks the pair and
 * either writes the joined value or clears it and shows an error. bindField stores the field
 * before it fills the inputs, so the write-back during binding reaches the new field.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import timber.log.Timber

class MANumericRangeFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FieldView {
    /**
     * Nullable, so text changes before bindField update nothing.
     */
    private var field: Field? = null
    private val labelText by bindView<TextView>(R.id.label_text)
    private val fromInputEditText : TextInputEditText by bindView(R.id.fromInputEditText)
    private val fromTextInputLayout : TextInputLayout by bindView(R.id.fromTextInputLayout)
    private val toInputEditText : TextInputEditText by bindView(R.id.toInputEditText)
    private val toTextInputLayout : TextInputLayout by bindView(R.id.toTextInputLayout)
    private val errorsText : TextView by bindView(R.id.errors_text)
    private val fieldRow : LinearLayout by bindView(R.id.field_row)
    private val disabled : View by bindView(R.id.disabled)

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_numeric_range, this, true)
        fromInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })

        toInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })
    }

    private fun bindFieldValue(fieldValue: String?) {
        if (!fieldValue.isNullOrEmpty()) {
            val split = fieldValue.split(",")
            when {
                split.size != 2 -> {
                    // A malformed value such as "5" or "1,2,3" is logged, and both inputs keep
                    // their current text.
                    Timber.wtf(IllegalStateException("Split size == " + split.size))
                }

                else -> {
                    // "0" stands for an empty side, so "0,50" shows an empty "from" and 50 in
                    // "to"; the watchers then write "0,50" back.
                    fromInputEditText.setText(if (split[0] == "0") null else split[0])
                    toInputEditText.setText(if (split[1] == "0") null else split[1])
                }
            }
        }
        else {
            // Each setText fires the watchers, so after both calls field.value is rewritten as
            // "0,0".
            fromInputEditText.setText("")
            toInputEditText.setText("")
        }
    }

    private fun isValid(): Boolean {
        // Empty, non-numeric or out-of-range text all count as 0 here.
        val fromInt = fromInputEditText.text.toString().toIntOrNull() ?: 0
        val toInt = toInputEditText.text.toString().toIntOrNull() ?: 0

        // A "to" of 0 means no upper bound, so from 10 with to empty is valid, while from 10 with
        // to 5 is not.
        return toInt == 0 || toInt >= fromInt
    }

    private fun updateFieldValue() {
        if (isValid()) {
            errorsText.hide()
            // The raw text is stored, not the parsed number, so "007" is kept as typed.
            val from = fromInputEditText.text.toString().nullIfEmpty() ?: "0"
            val to = toInputEditText.text.toString().nullIfEmpty() ?: "0"

            field?.value = "$from,$to"
        } else {
            // An invalid pair leaves the field with no value until both inputs agree again.
            field?.value = ""
            errorsText.show()
            errorsText.setText(R.string.error_to_smaller_than_from)
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field

        labelText.showTextIfNotEmpty(field.label)
        bindFieldValue(field.value)
    }
}
