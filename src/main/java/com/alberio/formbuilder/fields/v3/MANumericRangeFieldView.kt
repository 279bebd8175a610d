/*
 * Edits a numeric range as two inputs, "from" and "to", held in the field's value as one "from,to"
 * string. bindField splits the value into the inputs and picks an end icon from the field id.
 * Every text change in either input runs updateFieldValue, which validates the pair and writes the
 * string back, or clears the value and shows an error. Callers can also hear committed text
 * through focus-loss and IME Done hooks. They can push text in from outside without disturbing an
 * input the user is focused on.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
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
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FieldView {
    /**
     * Null until bindField; updates made before then are dropped by the safe calls.
     */
    private var field: Field? = null

    private val labelText: TextView by bindView(R.id.label_text)
    private val fromTextInputLayout: TextInputLayout by bindView(R.id.fromTextInputLayout)
    private val fromInputEditText: TextInputEditText by bindView(R.id.fromInputEditText)
    private val toTextInputLayout: TextInputLayout by bindView(R.id.toTextInputLayout)
    private val toInputEditText: TextInputEditText by bindView(R.id.toInputEditText)
    private val errorsText: TextView by bindView(R.id.errors_text)

    companion object {
        private const val SQUARE_METERS_ID = "squareMeters"
        private const val BOAT_LENGTH_ID = "eslorah"
        private const val CC_ID = "cc"
        private const val KMS_ID = "kms"
        private const val PRICE_ID = "price"
        private const val HORSE_POWER_ID = "potencia"
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.mafb_field_numeric_range_v2, this, true)
        // onTextChanged also fires for the setText calls in bindFieldValue. Because bindField
        // assigns field first, binding rewrites field.value in its normalized form.
        fromInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })
        toInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateFieldValue()
            }
        })
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field
        labelText.showTextIfNotEmpty(field.label)
        bindFieldValue(field.value, fieldId = field.id)
    }

    fun getFromText(): String = fromInputEditText.text.toString()

    fun getToText(): String = toInputEditText.text.toString()

    fun setFromText(fromText: String) {
        // A focused input is skipped so outside updates never overwrite what the user is typing.
        // Equal text is skipped too, which avoids a redundant change event and another run of
        // updateFieldValue.
        if (fromInputEditText.isFocused.not() && fromText != fromInputEditText.text.toString()) {
            fromInputEditText.setText(fromText)
        }
    }

    fun setToText(toText: String) {
        if (toInputEditText.isFocused.not() && toText != toInputEditText.text.toString()) {
            toInputEditText.setText(toText)
        }
    }

    /**
     * The block gets the text when the input loses focus or on IME Done. Both setters replace any
     * earlier listener, so the latest block wins.
     */
    fun onFromInputTextChangeListener(block: (String) -> Unit) {
        onFocusChange(fromInputEditText, block)
        onActionDone(fromInputEditText, block)
    }

    /**
     * Installs no-op blocks rather than removing the listeners.
     */
    fun cleanTextChangeListener() {
        onFromInputTextChangeListener {}
        onToInputTextChangeListener {}
    }

    fun onToInputTextChangeListener(block: (String) -> Unit) {
        onFocusChange(toInputEditText, block)
        onActionDone(toInputEditText, block)
    }

    fun hideLabel() {
        labelText.hide()
    }

    private fun bindFieldValue(value: String?, fieldId: String?) {
        // A null or empty value clears both inputs.
        if (value.isNullOrEmpty()) {
            fromInputEditText.setText("")
            toInputEditText.setText("")
        } else {
            val splitByComma = value.split(",")
            // A value without exactly one comma, such as "100" or "1,2,3", is logged and leaves
            // both inputs as they were.
            if (splitByComma.size != 2) {
                Timber.wtf(IllegalStateException("Split size == ${splitByComma.size}"))
            } else {
                // "0" in either slot means no bound and shows as an empty input. For example,
                // "0,5000" shows an empty from and 5000 in to.
                fromInputEditText.setText(if (splitByComma[0] == "0") null else splitByComma[0])
                toInputEditText.setText(if (splitByComma[1] == "0") null else splitByComma[1])
            }
        }

        setEndIconDrawable(fromTextInputLayout, fieldId)
        setEndIconDrawable(toTextInputLayout, fieldId)
    }

    // An empty upper bound, or one with a leading or trailing "+", is stored as "0".
    private fun checkToText(toText: String): String = toText.nullIfEmpty()?.run {
        // A leading or trailing '+' marks an open upper bound, e.g. "+100" or "100+" is stored as
        // "0" and "2000" stays "2000".
        this.takeUnless { it.first() == '+' || it.last() == '+' }
    } ?: "0"

    /**
     * Empty or non-integer text counts as 0, and an upper bound of 0 means open. The pair is
     * therefore invalid only when to is a nonzero integer below from. For example, from 500 to 100
     * fails, while from 500 with to empty or "100+" passes.
     */
    private fun isValid(): Boolean {
        val fromValue = fromInputEditText.text.toString().toIntOrNull() ?: 0
        val toValue = toInputEditText.text.toString().toIntOrNull() ?: 0
        return if (toValue != 0) toValue >= fromValue else true
    }

    private fun onActionDone(editText: TextInputEditText, block: (String) -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                block(editText.text.toString())
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
    }

    private fun onFocusChange(editText: TextInputEditText, block: (String) -> Unit) {
        editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                block(editText.text.toString())
            }
        }
    }

    private fun setEndIconDrawable(inputTextLayout: TextInputLayout, fieldId: String?) {
        // Ids not listed get no end icon; setting it to null also clears an icon left from a
        // previous bind.
        when (fieldId) {
            SQUARE_METERS_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_square_meters)
            BOAT_LENGTH_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_meters)
            CC_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_cc)
            KMS_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_kilometers_v2)
            PRICE_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_euro_v2)
            HORSE_POWER_ID -> inputTextLayout.setEndIconDrawable(R.drawable.formbuilder_ic_horsepower_v2)
            else -> inputTextLayout.endIconDrawable = null
        }
    }

    private fun updateFieldValue() {
        if (isValid()) {
            errorsText.hide()
            // An empty from becomes "0". For example, from "" and to "100+" store "0,0", while
            // from "10" and to "200" store "10,200".
            val minValue = getFromText().nullIfEmpty() ?: "0"
            val maxValue = checkToText(getToText())
            field?.value = "$minValue,$maxValue"
        } else {
            // An invalid pair empties the value, so the field holds no range while the error text
            // is visible.
            field?.value = ""
            errorsText.show()
            errorsText.setText(R.string.error_to_smaller_than_from)
        }
    }

}
