/*
 * Picks the platform setText overload matching the TextValue kind: resource ID or literal.
 */
package com.fenlelia.android.extensions.view

import android.widget.TextView

fun TextView.setText(textValue: TextValue) {
    when (textValue) {
        is ResString -> setText(textValue.value)
        is RawString -> setText(textValue.value)
    }
}
