/*
 * Lets the links of a TextView's text (HTML anchors, URL spans) open when tapped.
 */
package com.alberio.components.ui.extensions

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.makeLinksClickable() {
    movementMethod = LinkMovementMethod.getInstance()
}
