/*
 * Text view helpers: a TextValue set as text, and a text that shows the view only when there is
 * something to show.
 */
package com.alberio.core.android.extensions

import android.widget.TextView
import com.fenlelia.android.extensions.view.setText as setTextValue

fun TextView.setText(textValue: TextValue) = setTextValue(textValue)

/** Sets the text and shows the view; a null or empty text hides it (GONE). */
fun TextView.showTextIfNotEmpty(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}
