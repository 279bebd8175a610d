/*
 * Calls back with the new text of an EditText after each change.
 */
package com.alberio.core.android.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

fun EditText.onChange(onChange: (String) -> Unit) {
    doAfterTextChanged { onChange(it?.toString().orEmpty()) }
}
