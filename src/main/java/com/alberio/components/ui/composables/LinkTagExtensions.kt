package com.alberio.components.ui.composables

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString

/** The text with its first occurrence of [link] styled by [linkStyle] and clickable under [tag], running [onClick]; chains. */
fun AnnotatedString.withLink(link: String, linkStyle: SpanStyle, tag: String, onClick: () -> Unit): AnnotatedString = buildAnnotatedString {
    append(this@withLink)
    val start = this@withLink.text.indexOf(link)
    if (start >= 0) addLink(LinkAnnotation.Clickable(tag, TextLinkStyles(linkStyle)) { onClick() }, start, start + link.length)
}

fun String.withLink(link: String, linkStyle: SpanStyle, tag: String, onClick: () -> Unit): AnnotatedString =
    AnnotatedString(this).withLink(link, linkStyle, tag, onClick)
