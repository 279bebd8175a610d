package com.alberio.core.android.extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows [html] as styled text: its tags (bold, links...) become spans. */
fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
