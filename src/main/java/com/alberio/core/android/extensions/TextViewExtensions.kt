/*
 * Text view helpers: a TextValue set as text, and a text that shows the view only when there is
 * something to show.
 */
package com.alberio.core.android.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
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

/** Paints the first occurrence of [piece] in the view's text in [color]; a text without it stays as it is. */
fun TextView.colorize(piece: String, @ColorInt color: Int) {
    val start = text.indexOf(piece)
    if (start < 0) return
    text = SpannableString(text).apply {
        setSpan(ForegroundColorSpan(color), start, start + piece.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Keeps the text to maxLines; when it does not fit, it is cut so that the given ellipsis (which
 * may carry text of its own, e.g. "… 10 km") ends the last line. Measured once the view is laid out.
 */
fun TextView.setCustomEllipsis(maxLines: Int, ellipsis: String) {
    this.maxLines = maxLines
    val fullText = text.toString()
    post {
        val width = width - totalPaddingLeft - totalPaddingRight
        if (width <= 0 || paint.measureText(fullText) <= width * maxLines) return@post
        val available = width * maxLines - paint.measureText(ellipsis)
        val fitting = paint.breakText(fullText, true, available.coerceAtLeast(0f), null)
        text = fullText.take(fitting).trimEnd() + ellipsis
    }
}
