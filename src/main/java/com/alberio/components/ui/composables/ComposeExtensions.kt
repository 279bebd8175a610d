/*
 * Compose helpers for reading text resources and building styled text. The string and plural
 * functions read resources during composition, and TextValue is resolved by its resource or raw
 * kind. The Modifier helpers add a modifier only when a condition holds or a value is non-null.
 * The styling helpers all go through applySpan, which finds the span text ignoring case and
 * accents, styles that range and can tag it with a URL string annotation. withLink instead adds a
 * LinkAnnotation on an exact match.
 */
package com.alberio.components.ui.composables

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.withStyle
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.TextValue
import java.text.Normalizer

/**
 * The formatting overload is used only when there are arguments, so a resource containing a
 * literal % is returned as written when none are given.
 */
@Composable
@ReadOnlyComposable
fun string(@StringRes id: Int, vararg arguments: Any): String {
    return if (arguments.isEmpty()) {
        stringResource(id)
    } else {
        stringResource(id, *arguments)
    }
}

/** The plural form of [id] for [count], formatted with [arguments]. */
@Composable
@ReadOnlyComposable
fun plural(@PluralsRes id: Int, count: Int, vararg arguments: Any): String =
    pluralStringResource(id, count, *arguments)

@Composable
@ReadOnlyComposable
fun string(textValue: TextValue): String {
    // Resource values are looked up in the resources, and raw values are returned unchanged.
    return when (textValue) {
        is ResString -> string(textValue.value)
        is RawString -> textValue.value
    }
}

/** The same text lookups called on the value: textValue.string(), R.string.x.string(). */
@Composable
@ReadOnlyComposable
@JvmName("stringOf")
fun TextValue.string(): String = string(this)

/**
 * Allows R.string.x.string(). JvmName gives it a JVM name distinct from the top-level string
 * functions.
 */
@Composable
@ReadOnlyComposable
@JvmName("stringOf")
fun @receiver:StringRes Int.string(): String = string(this)

/**
 * The condition is evaluated on every call. When it is false the receiver is returned unchanged,
 * so modifiers chained after this one still attach.
 */
fun Modifier.thenIf(condition: () -> Boolean, modifier: Modifier.() -> Modifier): Modifier {
    return if (condition()) {
        this.modifier()
    } else {
        this
    }
}

fun <T> Modifier.thenIfNotNull(
    nullableElement: T?,
    modifier: Modifier.(T) -> Modifier
): Modifier {
    return if (nullableElement != null) {
        this.modifier(nullableElement)
    } else {
        this
    }
}

/**
 * The provider is called once. A null listener, as from { null }, leaves the element
 * non-clickable.
 */
fun Modifier.clickableIfNotNull(listenerProvider: () -> (() -> Unit)?): Modifier {
    return thenIfNotNull(listenerProvider()) {
        clickable(onClick = it)
    }
}

/**
 * Bolds the part matched the way applySpan matches it, with no string annotation.
 */
fun String.boldText(pieceOfBoldText: String, fontWeight: FontWeight = FontWeight.Bold): AnnotatedString {
    return AnnotatedString(this).applySpan(pieceOfBoldText, SpanStyle(fontWeight = fontWeight))
}

fun boldText(string: String, bold: String): AnnotatedString = string.boldText(bold)

/** The text with its first occurrence of [link] styled by [linkStyle] and clickable, running [onClick]. */
fun String.withLink(link: String, linkStyle: SpanStyle, onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    append(this@withLink)
    val start = this@withLink.indexOf(link)
    // Only the first exact, case-sensitive occurrence gets a link. If link is absent, the plain
    // text is returned.
    if (start >= 0) addLink(LinkAnnotation.Clickable(link, TextLinkStyles(linkStyle)) { onClick() }, start, start + link.length)
}

fun AnnotatedString.boldText(pieceOfBoldText: String): AnnotatedString {
    return applySpan(pieceOfBoldText, SpanStyle(fontWeight = FontWeight.Bold))
}

fun String.spanText(pieceOfSpannableText: String, spanStyle: SpanStyle): AnnotatedString {
    return AnnotatedString(this).applySpan(pieceOfSpannableText, spanStyle)
}

fun String.clickableText(pieceOfClickableText: String, color: Color): AnnotatedString {
    return clickableText(pieceOfClickableText, SpanStyle(color = color))
}

/**
 * Styles the matched range and adds a string annotation tagged URL_TAG over it, so a click offset
 * can be looked up by tag.
 */
fun String.clickableText(
    pieceOfClickableText: String,
    spanStyle: SpanStyle,
    annotation: String = LINK_ANNOTATION
): AnnotatedString {
    return AnnotatedString(this).applySpan(pieceOfClickableText, spanStyle, true, annotation = annotation)
}

fun AnnotatedString.clickableText(
    pieceOfClickableText: String,
    spanStyle: SpanStyle,
    annotation: String
): AnnotatedString {
    return applySpan(pieceOfClickableText, spanStyle, true, annotation = annotation)
}

private fun AnnotatedString.applySpan(
    spanText: String,
    spanStyle: SpanStyle,
    shouldAddStringAnnotation: Boolean = false,
    tag: String = URL_TAG,
    annotation: String = LINK_ANNOTATION
): AnnotatedString {
    // This folded copy is used only for searching. Its indices are then applied to the original
    // text.
    val availableText = normalizeAccents(toLowerCase())
    // Longest prefix of the span text that appears in this text, ignoring case and accents
    val pieceOfInputString = normalizeAccents(spanText.lowercase()).run {
        indices
            .reversed()
            .map { substring(0, it + 1) }
            .firstOrNull { availableText.contains(it) } ?: ""
    }
    // For the empty match, indexOf gives 0, so the range is 0..0 and nothing is styled.
    val startIndex = availableText.indexOf(pieceOfInputString)
    val endIndex = startIndex + pieceOfInputString.length
    return buildAnnotatedString {
        // This keeps the range inside the original text, whose length can differ from the folded
        // copy. Otherwise the text is copied without styling.
        when (startIndex >= 0 && endIndex <= this@applySpan.length) {
            true -> {
                if (startIndex > 0) {
                    // subSequence of an AnnotatedString keeps existing spans, so styling from an
                    // earlier boldText call survives.
                    append(subSequence(0, startIndex))
                }
                withStyle(spanStyle) {
                    append(subSequence(startIndex, endIndex))
                }
                if (endIndex < this@applySpan.length) {
                    append(subSequence(endIndex, this@applySpan.length))
                }
            }
            else -> {
                append(this@applySpan)
            }
        }
        if (shouldAddStringAnnotation) {
            addStringAnnotation(tag, annotation, startIndex, endIndex)
        }
    }
}

/**
 * NFD splits accented letters into a base letter plus combining marks, and the regex removes those
 * marks, so "é" matches "e".
 */
private fun normalizeAccents(text: CharSequence): String =
    Normalizer.normalize(text, Normalizer.Form.NFD).replace(REGEX_UNACCENT.toRegex(), "")

/**
 * The tag and the default annotation item used by clickableText and applySpan.
 */
const val REGEX_UNACCENT = "\\p{InCombiningDiacriticalMarks}+"
const val LINK_ANNOTATION = "link"
const val URL_TAG = "URL"
