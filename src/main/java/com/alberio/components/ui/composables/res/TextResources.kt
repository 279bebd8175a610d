/*
 * Turns string resources that hold HTML-style markup, with optional format arguments, into Compose
 * AnnotatedStrings. Resource text and Spanned arguments are written out as HTML and formatted with
 * String.format. The result is then parsed back into spans, and each bold, italic, underline or
 * colour span becomes a SpanStyle over the same range.
 */
package com.alberio.components.ui.composables.res

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

@Composable
fun annotatedString(@StringRes id: Int, vararg arguments: Any): AnnotatedString {
    val context = LocalContext.current
    val text = context.resources.getText(id, *arguments)
    // The conversion is cached against the id and the vararg array. The text itself is read from
    // resources again on every composition.
    return remember(id, arguments) { text.toAnnotatedString() }
}

@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    val text = LocalContext.current.resources.getText(id)
    return remember(text) { text.toAnnotatedString() }
}

fun Resources.getText(@StringRes id: Int, vararg args: Any): CharSequence {
    // Spanned arguments are turned into HTML so their styling survives formatting and reparsing.
    // All other arguments reach String.format unchanged.
    val formatArgs = args.map { argument -> if (argument is Spanned) argument.toHtmlWithoutParagraphs() else argument }.toTypedArray()
    // Wrapping the text in SpannedString lets plain String resources go through toHtml as well.
    // Placeholders such as %1$s stay in the HTML until formatting.
    val message = SpannedString(getText(id)).toHtmlWithoutParagraphs()
    return HtmlCompat
        .fromHtml(String.format(message, *formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

private fun CharSequence.toAnnotatedString(): AnnotatedString {
    val builder = AnnotatedString.Builder().apply {
        append(this@toAnnotatedString.toString())
    }
    if (this@toAnnotatedString is Spanned) {
        // Span offsets index the same characters appended above, so they carry over directly.
        // Spans with no SpanStyle mapping are dropped.
        getSpans(0, builder.length, Any::class.java).forEach { span ->
            span.toSpanStyle()?.also {
                builder.addStyle(it, getSpanStart(span), getSpanEnd(span))
            }
        }
    }
    return builder.toAnnotatedString()
}

private fun Spanned.toHtmlWithoutParagraphs(): String {
    return HtmlCompat.toHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        .substringAfter("<p dir=\"ltr\">").removeSuffix("</p>\n")
}

/**
 * Only these span kinds carry over. A StyleSpan with any other style yields null.
 */
private fun Any.toSpanStyle(): SpanStyle? {
    return when (this) {
        is StyleSpan -> when (this.style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
            else -> null
        }
        is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
        is ForegroundColorSpan -> SpanStyle(color = Color(foregroundColor))
        else -> null
    }
}
