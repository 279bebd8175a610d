package com.alberio.components.ui.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Price field of the payment-and-delivery price selectors: decimal input, read and written as a
 * Float amount in value (a comma is taken as the decimal separator; an empty or unreadable field
 * reads null).
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    var value: Float?
        get() = text?.toString()?.replace(',', '.')?.toFloatOrNull()
        set(value) {
            setText(value?.let { if (it % 1f == 0f) it.toLong().toString() else it.toString() }.orEmpty())
            setSelection(length())
        }
}
