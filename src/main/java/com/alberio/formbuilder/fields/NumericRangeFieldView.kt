/*
 * Edits a numeric from–to range and keeps the bound form Field's value in the string form
 * "from,to". bindField stores the field and loads its value into the two inputs. Text watchers on
 * both inputs call updateFieldValue after every change, and these changes include the setText
 * calls made while binding. updateFieldValue checks the pair with isValid and either writes the
 * pair or clears the value and shows an error.
 */
package com.alberio.formbuilder.fields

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
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView
import timber.log.Timber

class NumericRangeFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldView {

    private val labelText: TextView by bindView(R.id.label_text)
    private val fromInputEditText: TextInputEditText by bindView(R.id.fromInputEditText)
    private val fromTextInputLayout: TextInputLayout by bindView(R.id.fromTextInputLayout)
    private val toInputEditText: TextInputEditText by bindView(R.id.toInputEditText)
    private val toTextInputLayout: TextInputLayout by bindView(R.id.toTextInputLayout)
    private val errorsText: TextView by bindView(R.id.errors_text)
    private val fieldRow: LinearLayout by bindView(R.id.field_row)
    private val disabled: View by bindView(R.id.disabled)

    /**
     * Set by bindField; until then, typing still runs updateFieldValue, but the safe call writes
     * nothing.
     */
    private var field: Field? = null

    init {
        // The layout is inflated first because the views read through bindView come from it.
        LayoutInflater.from(context).inflate(R.layout.field_numeric_range, this, true)
        // Both watchers fire on every edit, so field.value is recomputed after each character.
        fromInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?): Unit = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int): Unit = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })
        toInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?): Unit = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int): Unit = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        labelText.text = field.label
        bindFieldValue(field.value)
    }

    fun bindFieldValue(value: String?) {
        if (value == null || value.isEmpty()) {
            // Clearing fires the watchers, which then store "0,0" into the field.
            fromInputEditText.setText("")
            toInputEditText.setText("")
        } else {
            // "10,50" splits to "10" and "50"; "5" or "1,2,3" gives size 1 or 3, which is logged
            // and leaves both inputs as they were.
            val split = value.split(",")
            if (split.size != 2) {
                Timber.wtf(IllegalStateException("Split size == ${split.size}"))
                return
            }
            // Setting from first runs updateFieldValue with the old to text; field.value matches
            // the bound pair only after the second setText.
            fromInputEditText.setText(split[0])
            toInputEditText.setText(split[1])
        }
    }

    fun isValid(): Boolean {
        // Empty, non-numeric or beyond-Int text counts as 0.
        val from = fromInputEditText.text.toString().toIntOrNull() ?: 0
        val to = toInputEditText.text.toString().toIntOrNull() ?: 0

        // A to of 0 passes whatever from is: from 100 with to 50 fails, but with to 100 or empty
        // it passes.
        return to == 0 || to >= from
    }

    fun updateFieldValue() {
        if (isValid()) {
            errorsText.hide()
            // The raw text is stored, not the parsed number, and empty inputs become "0": from
            // "10" with an empty to gives "10,0".
            val from = fromInputEditText.text.toString().nullIfEmpty() ?: "0"
            val to = toInputEditText.text.toString().nullIfEmpty() ?: "0"
            field?.value = "$from,$to"
        } else {
            // An invalid pair clears the value rather than keeping the last valid one.
            field?.value = ""
            errorsText.show()
            errorsText.setText(R.string.error_to_smaller_than_from)
        }
    }
}
